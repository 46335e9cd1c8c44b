/*
 * Handles a tap on the QR scan entry. With camera permission and an Android version other than 8.0
 * or 8.1, it logs exploreClick and dispatches QrScanCallback through ClickDispatcher. On 8.0 or
 * 8.1 it shows a toast instead. Without the permission it requests CAMERA.
 */
package app.home.listeners

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsHolder
import app.ads.config.ClickDispatcher
import com.calvetec.messengerpro.ui.home.MainActivity

class QrScanClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val context = this.fragment.requireContext()
        // Every requested permission must already be granted
        val permissionsGranted = arrayOf("android.permission.CAMERA").all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
        if (permissionsGranted) {
            val sdk = Build.VERSION.SDK_INT
            // O and O_MR1 are API 26 and 27, so every other level, lower or higher, goes on to the
            // scanner.
            if (sdk != Build.VERSION_CODES.O && sdk != Build.VERSION_CODES.O_MR1) {
                val bundle = Bundle()
                // With this constant subject, the key logged is clickedOn_messengerPro with the
                // value QrScanner.
                when ("messengerpro") {
                    "mpro" -> bundle.putString("clickedOn_messengerGo", "QrScanner")
                    "messengertalk" -> bundle.putString("clickedOn_messengerTalk", "QrScanner")
                    "messengerpro" -> bundle.putString("clickedOn_messengerPro", "QrScanner")
                    else -> bundle.putString("clickedOn_smartSocial", "QrScanner")
                }
                if (AnalyticsHolder.context != null && AnalyticsHolder.firebaseAnalytics != null) {
                    AnalyticsHolder.firebaseAnalytics?.logEvent("exploreClick", bundle)
                }
                val callback = QrScanCallback(this.fragment)
                ClickDispatcher.dispatch(callback, this.fragment.requireActivity(), fragment.lifecycle)
                // This return limits the toast below to the granted-but-unsupported case.
                return
            }
            Toast.makeText(this.fragment.requireContext(), "OR Scanner not available for your device. Please update your Android Version!", Toast.LENGTH_SHORT).show()
            return
        }
        // The result returns under cameraRequestCode through the activity's permission callback.
        // This tap itself does not open the scanner.
        ActivityCompat.requestPermissions(
            (this.fragment.context as MainActivity),
            arrayOf(Manifest.permission.CAMERA),
            this.fragment.cameraRequestCode
        )
    }
}
