package app.home.listeners

import android.content.Intent
import app.ads.config.ClickDispatcher
import com.calvetec.messengerpro.ui.qrscanner.QrScannerActivity

/**
 * Opens the QR scanner once the camera may be used.
 */
class QrScanCallback(private val fragment: HomeFragment) : ClickDispatcher.ActionCallback {
    override fun execute() {
        fragment.startActivity(Intent(fragment.requireContext(), QrScannerActivity::class.java))
    }
}
