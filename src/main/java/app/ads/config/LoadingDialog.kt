package app.ads.config

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * A modal spinner shown while something loads.
 */
class LoadingDialog(activity: Activity) : Dialog(activity) {
    init {
        setCancelable(false)
        setContentView(ProgressBar(activity))
    }
}
