/*
 * Opens the app's Telegram channel on click. It checks whether org.telegram.messenger or, failing
 * that, org.thunderdog.challegram is installed. If one is, it tries a tg resolve link with the
 * channel id and returns when that succeeds. If neither is installed, or that launch throws, it
 * opens a telegram.me web address built from the same id. An ActivityNotFoundException there is
 * only printed.
 */
package app.home.listeners

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.calvetec.messengerpro.ui.home.MainActivity
import com.safedk.android.utils.Logger
import messenger.allinonemessenger.messengerprolite.R

class TelegramClickListener(val activity: MainActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Either the official Telegram app or Telegram X opens the tg:// link
        val telegramInstalled = try {
            // getPackageInfo throws when the package is absent, and that exception is what turns
            // the result into false.
            activity.packageManager.getPackageInfo("org.telegram.messenger", 0)
            true
        } catch (e: Exception) {
            try {
                activity.packageManager.getPackageInfo("org.thunderdog.challegram", 0)
                true
            } catch (e2: Exception) {
                false
            }
        }
        if (telegramInstalled) {
            try {
                safedkActivityStartActivity(
                    activity,
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("tg://resolve?domain=" + activity.resources.getString(R.string.telegram_channel_id))
                    )
                )
                // Returning keeps the web fallback from opening too; any exception from the tg
                // launch is swallowed so the web link is tried next.
                return
            } catch (e: Exception) {
            }
        }
        try {
            safedkActivityStartActivity(
                activity,
                Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("http://www.telegram.me/" + activity.resources.getString(R.string.telegram_channel_id))
                )
            )
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    companion object {
        // Logs the call through SafeDK and skips null intents
        @JvmStatic
        fun safedkActivityStartActivity(activity: Activity, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            activity.startActivity(intent)
        }
    }
}
