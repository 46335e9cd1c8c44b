package com.calvetec.messengerpro.ui.qrscanner.listeners

import android.content.Intent
import android.net.Uri
import android.view.View
import com.calvetec.messengerpro.ui.qrscanner.DisplayResultActivity

/**
 * Opens the SMS app on the scanned number, with the scanned message as its text unless the code
 * had none ("DISCARD").
 */
class SmsMessageListener(val activity: DisplayResultActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:" + Uri.encode(activity.qrData?.phone.orEmpty()))
            if (activity.qrData?.message != "DISCARD") putExtra("sms_body", activity.qrData?.message)
            activity.startActivity(this)
        }
    }
}
