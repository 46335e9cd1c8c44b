package com.calvetec.messengerpro.ui.qrscanner

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.calvetec.messengerpro.data.model.qrscanner.QrData
import com.calvetec.messengerpro.databinding.ActivityQrScannerBinding
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.client.result.AddressBookParsedResult
import com.google.zxing.client.result.EmailAddressParsedResult
import com.google.zxing.client.result.ResultParser
import com.google.zxing.client.result.SMSParsedResult
import com.google.zxing.client.result.TelParsedResult
import com.google.zxing.client.result.URIParsedResult
import com.google.zxing.common.HybridBinarizer
import me.dm7.barcodescanner.zxing.ZXingScannerView
import messenger.allinonemessenger.messengerprolite.R
import qrscanner.listeners.FlashToggleListener
import qrscanner.listeners.ScannerDismissListener
import qrscanner.listeners.StoragePermissionListener

/**
 * The camera scanner. Each code read from the camera or from a picked image is sorted into a
 * QrData and shown by DisplayResultActivity in its "DATA" extra.
 */
class QrScannerActivity : AppCompatActivity(), ZXingScannerView.ResultHandler {

    lateinit var activityQrScannerBinding: ActivityQrScannerBinding
    var flashOn = false
    val permissionRequestCode = 200

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityQrScannerBinding = ActivityQrScannerBinding.inflate(layoutInflater)
        setContentView(activityQrScannerBinding.root)
        activityQrScannerBinding.flashButton.setOnClickListener(FlashToggleListener(this))
        activityQrScannerBinding.galleryButton.setOnClickListener(StoragePermissionListener(this))
    }

    override fun onResume() {
        super.onResume()
        activityQrScannerBinding.scannerView.setResultHandler(this)
        activityQrScannerBinding.scannerView.startCamera()
    }

    override fun onPause() {
        super.onPause()
        activityQrScannerBinding.scannerView.stopCamera()
    }

    /**
     * The scanner stops its preview after each code; coming back here restarts the camera, and the
     * dialog's button resumes it.
     */
    override fun handleResult(rawResult: Result) {
        if (rawResult.text.isNullOrEmpty()) {
            showNotFound()
            return
        }
        startActivity(Intent(this, DisplayResultActivity::class.java).putExtra("DATA", toQrData(rawResult)))
    }

    /**
     * ZXing's result parsers sort the text (mailto:/MATMSG, vCard/MECARD, tel:, smsto:/sms:, URLs);
     * whatever else was scanned is shown as text. A contact field or SMS message the code lacks is
     * "DISCARD", which the result screen leaves out.
     */
    private fun toQrData(rawResult: Result): QrData =
        when (val parsed = ResultParser.parseResult(rawResult)) {
            is URIParsedResult -> QrData(type = 2, url = parsed.uri, urlSubType = urlSubType(parsed.uri))
            is EmailAddressParsedResult ->
                if (parsed.subject.isNullOrEmpty() && parsed.body.isNullOrEmpty()) {
                    QrData(type = 3, email = parsed.tos?.joinToString(","))
                } else {
                    QrData(type = 4, email = parsed.tos?.joinToString(",").orEmpty(),
                        subject = parsed.subject.orEmpty(), body = parsed.body.orEmpty())
                }
            is AddressBookParsedResult -> QrData(type = 1, name = parsed.names.field(0), altName = parsed.names.field(1),
                phone = parsed.phoneNumbers.field(0), email = parsed.emails.field(0), address = parsed.addresses.field(0))
            is TelParsedResult -> QrData(type = 5, phone = parsed.number, phoneSubType = 0)
            is SMSParsedResult -> QrData(type = 6, phone = parsed.numbers?.firstOrNull(),
                message = parsed.body?.takeIf { it.isNotEmpty() } ?: "DISCARD")
            else -> QrData(type = DisplayResultActivity.TYPE_TEXT, text = rawResult.text)
        }

    private fun Array<String>?.field(index: Int) = this?.getOrNull(index)?.takeIf { it.isNotBlank() } ?: "DISCARD"

    /**
     * 1 to 5 for the sites that have their own icon on the result screen, 0 for any other link.
     */
    private fun urlSubType(url: String): Int {
        val host = Uri.parse(url).host.orEmpty()
        return listOf("facebook.com", "linkedin.com", "twitter.com", "instagram.com", "youtube.com")
            .indexOfFirst { host == it || host.endsWith(".$it") } + 1
    }

    private fun showNotFound() {
        AlertDialog.Builder(this)
            .setMessage(R.string.qr_not_found)
            .setPositiveButton(R.string.qr_ok, ScannerDismissListener(this))
            .setCancelable(false)
            .show()
    }

    fun openGallery() {
        startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), permissionRequestCode)
    }

    /**
     * From Android 13 the storage permissions are never granted; the picker needs none there.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                    grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)) {
            openGallery()
        }
    }

    /**
     * Reads a code from the picked image; an image without one gets the same dialog as an empty scan.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode != permissionRequestCode || resultCode != RESULT_OK || uri == null) return
        val result = try {
            val bitmap = contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        } catch (e: Exception) {
            null
        }
        if (result == null) showNotFound() else handleResult(result)
    }
}
