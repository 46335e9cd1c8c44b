package app.home.listeners

import android.content.Intent
import app.ads.config.ClickDispatcher
import com.calvetec.messengerpro.ui.prinotix.PrinoTixActivity

/**
 * "All Social" opens the list of all social apps.
 */
class AllSocialCallback(private val fragment: HomeFragment) : ClickDispatcher.ActionCallback {
    override fun execute() {
        fragment.startActivity(Intent(fragment.requireContext(), PrinoTixActivity::class.java))
    }
}
