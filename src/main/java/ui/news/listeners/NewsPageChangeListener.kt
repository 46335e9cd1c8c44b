/*
 * Watches paging on the individual news screen. When scrolling lands on the last post it shows a
 * "no more stories" toast once, re-armed after the user scrolls away. Each page selection also
 * bumps the activity's page counter, and every tenth one is logged.
 */
package ui.news.listeners

import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.calvetec.messengerpro.ui.individualnews.IndividualNewsActivity
import messenger.allinonemessenger.messengerprolite.R
import tools.logging.analytics.AnalyticsLogger

class NewsPageChangeListener(val activity: IndividualNewsActivity) :
    ViewPager.OnPageChangeListener {
    /**
     * Keeps the last-page toast from repeating during the many scroll callbacks on that page.
     */
    private var lastPageNoticeShown = false

    /**
     * Runs on every scroll callback; the last-page toast shows once each time the last page is
     * reached.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // With an empty post list the last index is -1, which no position matches, so the toast
        // never shows.
        if (position != activity.mPosts.size - 1) lastPageNoticeShown = false
        else if (!lastPageNoticeShown) {
            lastPageNoticeShown = true
            Toast.makeText(activity, activity.getString(R.string.no_more_stories), Toast.LENGTH_LONG)
            .show()
        }
    }

    override fun onPageSelected(position: Int) {
        // This counts selections, not the page index, so swiping back and forth still raises it.
        activity.currentPage++
        // every tenth page viewed
        if (activity.currentPage % 10 == 0) {
            // For example, the 10th and 20th selections log "now 10" and "now 20".
            AnalyticsLogger.log("toshowad", "now "+activity.currentPage)
        }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
