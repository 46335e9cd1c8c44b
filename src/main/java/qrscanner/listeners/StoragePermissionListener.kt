/*
 * On click, requests read and write external storage on API 23 and later, where these are runtime
 * permissions, tagging the request with the activity's permissionRequestCode so its permission
 * callback can match the answer. Older versions grant them at install, so the gallery opens at
 * once.
 */
package qrscanner.listeners

import android.Manifest
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import com.calvetec.messengerpro.ui.qrscanner.QrScannerActivity

class StoragePermissionListener(val activity: QrScannerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) ActivityCompat.requestPermissions(
            activity, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ), activity.permissionRequestCode
        ) else activity.openGallery()
    }
}
