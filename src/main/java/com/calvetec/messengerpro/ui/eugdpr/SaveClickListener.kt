package com.calvetec.messengerpro.ui.eugdpr

import android.view.View
import app.prefs.PrefsManager

/**
 * Save on the GDPR screen: stores the data collection choice as the consent flow's
 * CollectionStatus and closes the screen.
 */
class SaveClickListener(private val activity: EUGdprActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        PrefsManager.getInstance().setCollectionStatus(activity.activityEugdprBinding.collectDataSwitch.isChecked)
        activity.finish()
    }
}
