/*
 * Mirrors the switch into the "NotificationSwitch" preference. It also shows or cancels the
 * activity's notification under its notificationId.
 */
package app.home.listeners

import android.widget.CompoundButton
import com.calvetec.messengerpro.ui.home.MainActivity
import app.notification.NotificationHelper

class NotificationSwitchListener(private val activity: MainActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        if (checked) {
            // If prefsManager is null, the preference write is skipped but the notification is
            // still shown; the same holds for cancelling when unchecked.
            activity.prefsManager?.putBoolean("NotificationSwitch", true)
            NotificationHelper.showNotification(activity, activity.notificationId)
        } else {
            activity.prefsManager?.putBoolean("NotificationSwitch",false)
            NotificationHelper.cancelNotification(activity, activity.notificationId)
        }
    }
}
