/*
 * On tap, starts NewsActivity from the home fragment with no extras; requireContext throws if the
 * fragment is detached.
 */
package app.home.listeners

import android.content.Intent
import android.view.View
import com.calvetec.messengerpro.ui.topstories.NewsActivity

/**
 * The Stories card opens the top stories.
 */
class StoriesClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), NewsActivity::class.java))
    }
}
