/*
 * Feeds QR texts to QrScannerActivity's result handler and opens the DisplayResultActivity it
 * starts with that same intent. Each test checks the title, the detail rows and the action each
 * text type offers. The rows helper lays out the result list so its rows exist to be read, and the
 * tests click action layouts and read the intent each one starts.
 */
package com.calvetec.messengerpro.ui.qrscanner

import android.content.Intent
import android.view.View
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import qrscanner.listeners.ResultAdapter

@RunWith(RobolectricTestRunner::class)
class QrScannerActivityTest {

    /** Hands the scanner's result handler a code and opens the result screen it starts. */
    private fun scan(text: String): DisplayResultActivity {
        val scanner = Robolectric.buildActivity(QrScannerActivity::class.java).setup().get()
        // The raw bytes and result points are null, so only the text and the QR_CODE format reach
        // the handler.
        scanner.handleResult(Result(text, null, null, BarcodeFormat.QR_CODE))
        return Robolectric.buildActivity(DisplayResultActivity::class.java, shadowOf(scanner).nextStartedActivity).setup().get()
    }

    private fun rows(activity: DisplayResultActivity): List<String> {
        val list = activity.activityDisplayResultBinding.dataRcv
        // A RecyclerView creates no row views until it is measured and laid out, so an exact
        // 1080x1920 pass is forced here; only rows that fit in it are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { i ->
            val row = list.getChildViewHolder(list.getChildAt(i)) as ResultAdapter.DetailViewHolder
            // The two texts are joined with nothing between them, so the " : " in the expected
            // rows must come from the views' own text.
            row.typeView.text.toString() + row.detailView.text
        }
    }

    @Test
    fun scannedUrlIsShownAndOpensInTheWebView() {
        val result = scan("https://www.youtube.com/watch?v=qr")
        val binding = result.activityDisplayResultBinding
        assertEquals("Url", binding.toolbarTitle.text.toString())
        assertEquals(listOf("Url : https://www.youtube.com/watch?v=qr"), rows(result))
        assertEquals(View.VISIBLE, binding.urlTypeLayout.visibility)
        assertEquals(2131231545, shadowOf(binding.qrTypeIv.drawable).createdFromResId)

        binding.searchUrlLayout.performClick()
        val web = shadowOf(result).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://www.youtube.com/watch?v=qr", web.getStringExtra("url"))
        assertTrue(web.getBooleanExtra("isLink", false) && web.getBooleanExtra("fromQR", false))
    }

    @Test
    fun scannedMecardShowsOnlyTheFieldsItHas() {
        // "N:Doe,John" is expected as "John Doe", with the part after the comma first. Rows appear
        // only for the three fields the card holds.
        val result = scan("MECARD:N:Doe,John;TEL:+15551234567;EMAIL:john@example.com;;")
        assertEquals("Contact", result.activityDisplayResultBinding.toolbarTitle.text.toString())
        assertEquals(listOf("Name : John Doe", "Phn : +15551234567", "Email Id : john@example.com"), rows(result))

        result.activityDisplayResultBinding.callVcardLayout.performClick()
        // Only the scheme-specific part, the number, is checked; the intent's scheme and action
        // are not.
        assertEquals("+15551234567", shadowOf(result).nextStartedActivity.data!!.schemeSpecificPart)
    }

    @Test
    fun scannedEmailSharesAMailtoLinkWithSubjectAndBody() {
        val result = scan("MATMSG:TO:ann@example.com;SUB:Hi Ann;BODY:See you;;")
        assertEquals("Email", result.activityDisplayResultBinding.toolbarTitle.text.toString())
        result.activityDisplayResultBinding.shareEmailLayout.performClick()
        val shared = shadowOf(result).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!
        // Spaces in the subject and body become %20. Only the first line of the shared text is
        // compared.
        assertEquals("mailto:ann@example.com?subject=Hi%20Ann&body=See%20you", shared.substringBefore("\n"))
    }
}
