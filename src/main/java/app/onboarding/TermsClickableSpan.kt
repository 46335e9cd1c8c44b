package app.onboarding

import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.calvetec.messengerpro.ui.onboarding.PermissionActivity
import com.calvetec.messengerpro.ui.privacypolicy.PrivacyPolicyActivity

/**
 * "See More" in the onboarding terms opens the privacy policy.
 */
class TermsClickableSpan(private val activity: PermissionActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(Intent(activity, PrivacyPolicyActivity::class.java))
    }
}
