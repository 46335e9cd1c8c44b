/*
 * Shows the decoded contents of one scanned QR code and wires the actions a user can take on it.
 * onCreate reads a QrData parcel from the launching intent and branches on its integer type: 0
 * text, 1 contact, 2 URL, 3 and 4 email, 5 phone, 6 SMS, as the toolbar titles show. Each branch
 * makes its own action panel visible, fills the RecyclerView with caption/value rows through
 * ResultAdapter, sets a type icon and attaches listener objects that receive this activity. The
 * public helpers below start dial, web view, contact insert, email, share and clipboard actions
 * from plain string arguments.
 */
package com.calvetec.messengerpro.ui.qrscanner

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.message.Notice
import app.util.StringUtils
import com.calvetec.messengerpro.data.model.qrscanner.QrData
import com.calvetec.messengerpro.databinding.DisplayResultBinding
import qrscanner.listeners.SendFullEmailListener
import qrscanner.listeners.SendEmailListener
import qrscanner.listeners.ContactSaveListener
import qrscanner.listeners.ShareUrlListener
import qrscanner.listeners.EmailContactListener
import qrscanner.listeners.FinishClickListener
import qrscanner.listeners.ShareContactListener
import qrscanner.listeners.OpenUrlListener
import qrscanner.listeners.MailtoListener
import qrscanner.listeners.ShareTextListener
import qrscanner.listeners.ResultAdapter
import qrscanner.listeners.CopyTextListener
import qrscanner.listeners.SearchTextListener
import qrscanner.listeners.SharePhoneListener
import qrscanner.listeners.CopyUrlListener
import com.calvetec.messengerpro.ui.qrscanner.listeners.SmsMessageListener
import qrscanner.listeners.ShareSmsListener
import qrscanner.listeners.ShareEmailListener
import qrscanner.listeners.CallPhoneListener
import qrscanner.listeners.CallContactListener
import qrscanner.listeners.AddPhoneContactListener
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import messenger.allinonemessenger.messengerprolite.R

class DisplayResultActivity : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate before any view is touched; reading it earlier throws
     * because it is lateinit.
     */
    lateinit var activityDisplayResultBinding : DisplayResultBinding
    /**
     * Stays null when the intent carries no "DATA" extra, in which case onCreate sets up only the
     * layout manager and back arrow. The contact branch rewrites its phone and email fields, so
     * anything reading this object afterward sees the changed values.
     */
    var qrData : QrData? = null
    /**
     * Replaced once per onCreate by whichever type branch runs; it stays null for a missing or
     * unknown type.
     */
    var adapter : ResultAdapter? = null
    /**
     * Only the contact branch writes this; for every other type it keeps the empty default.
     */
    var contactName = ""


    /**
     * The four extras are read by WebViewActivity under these exact keys; hideNavigation and
     * fromQR are always true from here, and only isLink and url vary per call.
     */
    fun openWebView(isLink : Boolean, url : String?) {
        Intent (this, WebViewActivity::class.java).apply {
            putExtra("isLink", isLink)
            putExtra("url", url)
            putExtra("hideNavigation", true)
            putExtra("fromQR", true)
            startActivity(this)
        }
    }

    /**
     * Uri.encode escapes characters that would break the tel: URI, for example "+1 555" becomes
     * "tel:%2B1%20555". ACTION_DIAL only opens the dialer with the number filled in and does not
     * place the call.
     */
    fun dialNumber(number : String?) {
        Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:" + Uri.encode(number))
            startActivity(this)
        }
    }

    /**
     * Closes the screen directly with finish() instead of calling the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityDisplayResultBinding = DisplayResultBinding.inflate(layoutInflater)
        setContentView(activityDisplayResultBinding.root)

        // The manager must be set before any branch assigns an adapter so the rows can be laid out
        // vertically.
        activityDisplayResultBinding.dataRcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        activityDisplayResultBinding.backArrow.setOnClickListener(FinishClickListener(this))

        // Yields null if the extra is missing or under another key, which the check below treats
        // as nothing to show.
        qrData = intent.getParcelableExtra("DATA")

        // A type outside 0 to 6 matches no branch, leaving every panel at its layout-file
        // visibility and the list empty.
        if (qrData != null && qrData!!.type != null) {
            when (qrData!!.type) {

                TYPE_TEXT -> {

                    activityDisplayResultBinding.toolbarTitle.text = "Text"

                    activityDisplayResultBinding.textTypeLayout.visibility = View.VISIBLE
                    activityDisplayResultBinding.urlTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.mailTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.vCardTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.phnTypeLayout.visibility = View.GONE

                    // Each branch hides or shows smsTypeLayout, then appends its rows to resultList.
                    StringUtils.setLayoutVisibility(activityDisplayResultBinding.smsTypeLayout, View.GONE)
                    val resultList = ArrayList<Notice>()

                    // Plain text gets an empty caption so the row shows only the scanned text.
                    resultList.add(Notice("", qrData?.text))
                    adapter = ResultAdapter(this, resultList)
                    activityDisplayResultBinding.dataRcv.adapter = adapter

                    activityDisplayResultBinding.copyTextLayout.setOnClickListener(CopyTextListener(this))
                    activityDisplayResultBinding.searchTextLayout.setOnClickListener(SearchTextListener(this))
                    activityDisplayResultBinding.shareTextLayout.setOnClickListener(ShareTextListener(this))

                    activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231542))
                }

                2 -> {

                    activityDisplayResultBinding.toolbarTitle.text = "Url"

                    activityDisplayResultBinding.textTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.urlTypeLayout.visibility = View.VISIBLE
                    activityDisplayResultBinding.mailTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.vCardTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.phnTypeLayout.visibility = View.GONE

                    StringUtils.setLayoutVisibility(activityDisplayResultBinding.smsTypeLayout, View.GONE)
                    val resultList = ArrayList<Notice>()

                    resultList.add(Notice("Url : ", qrData?.url))
                    adapter = ResultAdapter(this, resultList)
                    activityDisplayResultBinding.dataRcv.adapter = adapter

                    activityDisplayResultBinding.copyUrlLayout.setOnClickListener(CopyUrlListener(this))
                    activityDisplayResultBinding.searchUrlLayout.setOnClickListener(OpenUrlListener(this))
                    activityDisplayResultBinding.shareUrlLayout.setOnClickListener(ShareUrlListener(this))

                    // URL subtypes 0 to 5 each pick an icon; any other value, including null,
                    // falls back to the same icon as subtype 0.
                    when(qrData?.urlSubType) {
                        0 -> {
                            activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231507))
                        }
                        1 -> {
                            activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231489))
                        }
                        2 -> {
                            activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231502))
                        }
                        3 -> {
                            activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231543))
                        }
                        4 -> {
                            activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231497))
                        }
                        5 -> {
                            activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231545))
                        }
                        else -> {activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231507))}
                    }
                }

                // Type 3 is a bare address with send and share actions; type 4 further down uses
                // the same title and panel but also lists subject and body.
                3 -> {

                    activityDisplayResultBinding.toolbarTitle.text = "Email"

                    activityDisplayResultBinding.textTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.urlTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.mailTypeLayout.visibility = View.VISIBLE
                    activityDisplayResultBinding.vCardTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.phnTypeLayout.visibility = View.GONE

                    StringUtils.setLayoutVisibility(activityDisplayResultBinding.smsTypeLayout, View.GONE)
                    val resultList = ArrayList<Notice>()

                    resultList.add(Notice("Email Id : ", qrData?.email))
                    adapter = ResultAdapter(this, resultList)
                    activityDisplayResultBinding.dataRcv.adapter = adapter

                    activityDisplayResultBinding.sendMailLayout.setOnClickListener(SendEmailListener(this))
                    activityDisplayResultBinding.shareEmailLayout.setOnClickListener(ShareEmailListener(this))

                    activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231513))
                }

                // Fields equal to "DISCARD" are left out of the list. For the name, altName is
                // checked second, so when both are kept contactName ends up holding altName.
                1 -> {

                    activityDisplayResultBinding.toolbarTitle.text = "Contact"

                    activityDisplayResultBinding.textTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.urlTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.mailTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.vCardTypeLayout.visibility = View.VISIBLE
                    activityDisplayResultBinding.phnTypeLayout.visibility = View.GONE

                    StringUtils.setLayoutVisibility(activityDisplayResultBinding.smsTypeLayout, View.GONE)
                    val resultList = ArrayList<Notice>()

                    // A name that is not the marker is unwrapped with !!, so this branch expects
                    // name to be non-null whenever it is not "DISCARD".
                    if (qrData?.name != "DISCARD") {
                        contactName = qrData?.name!!
                        resultList.add(Notice("Name : ", qrData?.name!!))
                    }

                    if (qrData?.altName != "DISCARD") {
                        // toString() turns a null altName into the text "null" rather than
                        // failing.
                        contactName = qrData?.altName.toString()
                        resultList.add(Notice("Name : ", qrData?.altName))
                    }

                    if (qrData?.phone != "DISCARD") {
                        resultList.add(Notice("Phn : ", qrData?.phone))
                    } else {
                        // Phone and email marked "DISCARD" are replaced by empty strings on qrData
                        // itself, unlike name and address, which keep the marker.
                        qrData?.phone = ""
                    }

                    if (qrData?.email != "DISCARD") {
                        resultList.add(Notice("Email Id : ", qrData?.email))
                    } else {
                        qrData?.email = ""
                    }

                    if (qrData?.address != "DISCARD") {
                        resultList.add(Notice("Addr : ", qrData?.address))
                    }

                    adapter = ResultAdapter(this, resultList)
                    activityDisplayResultBinding.dataRcv.adapter = adapter

                    // All four contact actions receive the activity, so they share the same qrData
                    // and contactName prepared above.
                    activityDisplayResultBinding.callVcardLayout.setOnClickListener(CallContactListener(this))
                    activityDisplayResultBinding.shareVcardLayout.setOnClickListener(ShareContactListener(this))
                    activityDisplayResultBinding.addVcardLayout.setOnClickListener(ContactSaveListener(this))
                    activityDisplayResultBinding.sendVcardEmailLayout.setOnClickListener(EmailContactListener(this))

                    activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231484))
                }

                // Phone type: the list always has exactly one row, the phone value, without any
                // "DISCARD" filtering.
                5 -> {

                    activityDisplayResultBinding.toolbarTitle.text = "Phone Number"

                    activityDisplayResultBinding.textTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.urlTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.mailTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.vCardTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.phnTypeLayout.visibility = View.VISIBLE

                    StringUtils.setLayoutVisibility(activityDisplayResultBinding.smsTypeLayout, View.GONE)
                    val resultList = ArrayList<Notice>()

                    resultList.add(Notice("Phn : ", qrData?.phone))
                    adapter = ResultAdapter(this, resultList)
                    activityDisplayResultBinding.dataRcv.adapter = adapter

                    activityDisplayResultBinding.callPhnLayout.setOnClickListener(CallPhoneListener(this))
                    activityDisplayResultBinding.addPhnLayout.setOnClickListener(AddPhoneContactListener(this))
                    activityDisplayResultBinding.sharePhnLayout.setOnClickListener(SharePhoneListener(this))

                    // A default icon is set first so that a phoneSubType other than 0 or 1, or
                    // null, still shows it; the when below only overrides it.
                    activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231480))

                    when(qrData?.phoneSubType) {
                        0 -> {
                            activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231480))
                        }
                        1 -> {
                            activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231544))
                        }
                    }
                }

                4 -> {

                    activityDisplayResultBinding.toolbarTitle.text = "Email"

                    activityDisplayResultBinding.textTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.urlTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.mailTypeLayout.visibility = View.VISIBLE
                    activityDisplayResultBinding.vCardTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.phnTypeLayout.visibility = View.GONE

                    StringUtils.setLayoutVisibility(activityDisplayResultBinding.smsTypeLayout, View.GONE)
                    val resultList = ArrayList<Notice>()

                    // Subject and body rows are always added, even when empty or null.
                    resultList.add(Notice("Email Id : ", qrData?.email))
                    resultList.add(Notice("Sub : ", qrData?.subject))
                    resultList.add(Notice("Body : ", qrData?.body))

                    adapter = ResultAdapter(this, resultList)
                    activityDisplayResultBinding.dataRcv.adapter = adapter

                    activityDisplayResultBinding.sendMailLayout.setOnClickListener(SendFullEmailListener(this))

                    var mailUrl = "mailto:" + qrData?.email + "?subject=" +
                            Uri.encode(qrData?.subject) + "&body=" +
                            Uri.encode(qrData?.body)

                    // The share button in this branch is given the prebuilt mailto string instead
                    // of reading qrData itself.
                    activityDisplayResultBinding.shareEmailLayout.setOnClickListener(MailtoListener(this, mailUrl))

                    activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231513))
                }

                // SMS is the only type that hides all five other panels and shows smsTypeLayout.
                6 -> {

                    activityDisplayResultBinding.toolbarTitle.text = "SMS"

                    activityDisplayResultBinding.textTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.urlTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.mailTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.vCardTypeLayout.visibility = View.GONE
                    activityDisplayResultBinding.phnTypeLayout.visibility = View.GONE

                    StringUtils.setLayoutVisibility(activityDisplayResultBinding.smsTypeLayout, View.VISIBLE)
                    val resultList = ArrayList<Notice>()

                    resultList.add(Notice("Phn : ", qrData?.phone))
                    // The String?.equals call returns false for a null message, so a null message
                    // still gets a row; only the exact marker "DISCARD" is dropped.
                    if (!qrData?.message.equals("DISCARD")) {
                        resultList.add(Notice("Msg : ", qrData?.message))
                    }
                    adapter = ResultAdapter(this, resultList)
                    activityDisplayResultBinding.dataRcv.adapter = adapter

                    activityDisplayResultBinding.sendSmsLayout.setOnClickListener(SmsMessageListener(this))
                    activityDisplayResultBinding.shareSmsLayout.setOnClickListener(ShareSmsListener(this))

                    activityDisplayResultBinding.qrTypeIv.setImageDrawable(ContextCompat.getDrawable(this, 2131231540))
                }

            }
        }

    }

    /**
     * The clip label "label" is stored with the data; the toast confirms the copy using a string
     * resource.
     */
    fun copyToClipboard(text : CharSequence?) {
        val clipBoard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipBoard.setPrimaryClip(ClipData.newPlainText("label", text))
        Toast.makeText(this, getString(R.string.copied_to_clipboard), Toast.LENGTH_LONG).show()
    }

    companion object {

        /**
         * Only the text type has a named constant; the other type codes appear as literals in
         * onCreate.
         */
        const val TYPE_TEXT = 0

    }

    /**
     * The intent is built before the check, but it is started only when at least one argument is
     * non-null. Each extra is added only for a non-null value, so name "Ann", null email and phone
     * "123" produce an insert screen with just NAME and PHONE filled in. When all three are null
     * the user sees a toast and no activity starts.
     */
    fun addContact(name : String?, email : String?, phone : String?) {
        Intent(Intent.ACTION_INSERT).apply {
            type = ContactsContract.Contacts.CONTENT_TYPE
            if (name == null && email == null && phone == null) {
                Toast.makeText(this@DisplayResultActivity, "Cannot add contact",
                    Toast.LENGTH_LONG
                ).show()
            } else {
                name?.let { putExtra(ContactsContract.Intents.Insert.NAME, it) }
                email?.let { putExtra(ContactsContract.Intents.Insert.EMAIL, it) }
                phone?.let { putExtra(ContactsContract.Intents.Insert.PHONE, it) }
                startActivity(this)
            }
        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the handlers to email apps; subject and body go in
     * as extras rather than in the URI, unlike the mailto string built in onCreate.
     */
    fun sendEmail(address : String?, subject : String?, body : String?) {
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:" + address)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
            startActivity(this)
        }
    }

    /**
     * The shared text is the given text, a blank line, then the qr_share_text string with this
     * app's package name appended directly after it, for example "hello\n \n" followed by that
     * string and the package name. The send intent is started as is, with no chooser wrapped
     * around it.
     */
    fun shareText(text: String?) {
        val pName = this.packageName
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text + "\n \n" +
                    getString(R.string.qr_share_text) + pName)
            type = "text/plain"
            startActivity(this)
        }
    }

}
