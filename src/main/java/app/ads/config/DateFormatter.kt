package app.ads.config

import android.text.format.DateUtils
import java.util.Date

/**
 * Shows a post's time relative to now, e.g. "5 minutes ago".
 */
object DateFormatter {
    fun format(date: Date): String {
        return DateUtils.getRelativeTimeSpanString(date.time).toString()
    }
}
