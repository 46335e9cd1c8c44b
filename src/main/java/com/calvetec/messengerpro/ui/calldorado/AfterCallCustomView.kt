/*
 * Supplies the custom view that Calldorado shows after a call. getRootView inflates the layout and
 * wires its controls. The message box sends its text by SMS or WhatsApp to the number from
 * getCallData(context).phone, one row opens PrinoTixActivity, another opens a games page in
 * WebViewActivity, and a grid shows up to four random promo apps parsed from the JSON stored in
 * preferences under "calldorado_apps". The preferences are set up in init, before getRootView
 * reads them. smsTextContent is assigned in getRootView and read later by both send paths.
 */
package com.calvetec.messengerpro.ui.calldorado

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import app.countrypicker.CountryPicker
import app.countrypicker.OnCountryPickerListener
import app.model.promo.PromoApp
import app.prefs.PrefsManager
import app.ui.adapter.PromoAppsAdapter
import com.calvetec.messengerpro.ui.prinotix.PrinoTixActivity
import com.calvetec.messengerpro.ui.webview.WebViewActivity
import com.calvetec.messengerpro.utils.views.ExpandableGridView
import com.calldorado.ui.views.custom.CalldoradoCustomView
import java.net.URLEncoder
import java.util.Random
import messenger.allinonemessenger.messengerprolite.R
import org.json.JSONObject

class AfterCallCustomView(val context: Context) : CalldoradoCustomView(context) {
    private var linearLayout: LinearLayout? = null
    var picker: CountryPicker? = null
    /**
     * Filled from the SIM country on each WhatsApp send and kept afterwards; when no SIM country
     * is found it keeps its last value, which is empty at first.
     */
    var countryCode = ""
    var appsList: ArrayList<PromoApp>? = null
    var messengerProSpUtils: PrefsManager? = null
    var smsTextContent: EditText? = null

    /**
     * Keeps the shared PrefsManager, initialised with this view's context, for the promo-app grid.
     */
    init {
        messengerProSpUtils = PrefsManager.getInstance()
        messengerProSpUtils!!.init(context)
    }

    /**
     * Picks random indexes and removes each picked entry, so there are no repeats and the caller's
     * list shrinks. When the list runs out, nextInt(0) throws and the loop stops. For example, a
     * 3-item list with totalItems 4 returns 3 items.
     */
    private fun getRandomElement(list: ArrayList<PromoApp>, totalItems: Int): ArrayList<PromoApp> {
        val rand = Random()
        val newList = ArrayList<PromoApp>()
        var counter = 0
        while (counter < totalItems) {
            try {
                val randIndex = rand.nextInt(list.size)
                newList.add(list[randIndex])
                list.removeAt(randIndex)
                counter += 1
            } catch (e: Exception) {
                e.printStackTrace()
                break
            }
        }
        return newList
    }

    override fun getRootView(): View {
        linearLayout =
            View.inflate(context, R.layout.aftercall_native_layout, linearViewGroup) as LinearLayout
        smsTextContent = linearLayout!!.findViewById<View>(R.id.smsTextContent) as EditText?
        val after_cal_msg_view =
            linearLayout!!.findViewById<LinearLayout>(R.id.after_cal_msg_view)
        val smsSendButton: ImageView =
            linearLayout!!.findViewById<View>(R.id.sendSmsButton) as ImageView
        val sendWABtn: ImageView = linearLayout!!.findViewById<View>(R.id.sendWABtn) as ImageView
        sendWABtn.setOnClickListener { sendWhatsAppMessage() }
        smsSendButton.setOnClickListener {
            if (smsTextContent?.text.toString().length > 0) {
                openSms(smsTextContent?.text.toString().trim())
            } else {
                Toast.makeText(context, context.getString(R.string.message_can_not_empty), Toast.LENGTH_LONG)
                    .show()
            }
        }
        val allSocialOpener: LinearLayout? = linearLayout!!.findViewById<View>(R.id.allSocialOpener) as LinearLayout?
        allSocialOpener!!.setOnClickListener {
            try {
                // FLAG_ACTIVITY_NEW_TASK is needed because this view's context need not be an
                // Activity, and starting an activity from another kind of context requires that
                // flag.
                context.startActivity(Intent(context, PrinoTixActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val gamesOpener: LinearLayout? = linearLayout!!.findViewById<View>(R.id.gamesOpener) as LinearLayout?
        gamesOpener!!.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("bannerAdEnabled", false)
            intent.putExtra("url", "https://games.gamezop.com/?id=YOUR_GAMEZOP_ID")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("name", "Free Games")
            intent.putExtra("hideNavigation", true)
            context.startActivity(intent)
        }
        // Any parse failure leaves the grid with no adapter but still returns the view. If the
        // preference is missing, toString() gives "null", which JSONObject rejects.
        try {
            val tools_options: ExpandableGridView = linearLayout!!.findViewById<View>(R.id.tools_options) as ExpandableGridView
            val calldoradoAppsJson: String? = messengerProSpUtils?.getString("calldorado_apps")
            appsList = ArrayList()
            // Expects an object with a "data" array whose items each hold name, icon, link and
            // package strings; one missing key aborts the whole grid.
            val data = JSONObject(calldoradoAppsJson.toString()).getJSONArray("data")
            for (i in 0 until data.length()) {
                val appsObj = data.getJSONObject(i)
                appsList!!.add(PromoApp(
                    appsObj.getString("name"),
                    appsObj.getString("icon"),
                    appsObj.getString("link"),
                    appsObj.getString("package")
                ))
            }
            // getRandomElement removes the picked apps from appsList, so the field afterwards
            // holds only the apps that were not shown.
            val promoAdapter = PromoAppsAdapter(context, getRandomElement(appsList!!, 4))
            tools_options.adapter = promoAdapter
            tools_options.isExpanded = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return linearLayout as LinearLayout
    }

    /**
     * Opens the SMS composer addressed to the call's number with the text as "sms_body". Failures,
     * such as no app handling the intent, are caught and only printed.
     */
    private fun openSms(textMessage: String) {
        try {
            val sendIntent = Intent(Intent.ACTION_SENDTO)
            sendIntent.addCategory(Intent.CATEGORY_DEFAULT)
            sendIntent.type = "vnd.android-dir/mms-sms"
            sendIntent.putExtra("sms_body", textMessage)
            sendIntent.data = Uri.parse("sms:" + getCallData(context).phone)
            context.startActivity(sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            Toast.makeText(context, getCallData(context).phone, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds an api.whatsapp.com send link limited to package com.whatsapp and starts it only if
     * an activity resolves, so nothing happens when none does. If any step throws, the catch
     * retries with the raw number and no dial-code prefix.
     */
    private fun sendWhatsAppMessage() {
        val pm = context.packageManager
        val sendIntent = Intent(Intent.ACTION_VIEW)
        sendIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            val builder = CountryPicker.Builder()
            builder.context = context
            builder.listener = OnCountryPickerListener { }
            picker = CountryPicker(builder)
            val simCountry = picker?.getCountryFromSim()
            if (simCountry != null) {
                countryCode = simCountry.dialCode
            }
            val smsMessage = smsTextContent!!.text.toString()
            val mobNumber = getCallData(context).phone
            // The dial code is added only when the number does not already start with it. With a
            // dial code of +1, "5550100" becomes "+15550100", while "+15550100" stays as it is. An
            // empty countryCode matches every number, so the number is used unchanged.
            val phoneNumber = if (mobNumber.startsWith(countryCode)) mobNumber else "$countryCode$mobNumber"
            // Only the message is URL-encoded, so spaces become "+" and '&' cannot end the text
            // parameter early; the phone number goes into the URL as it is.
            val url = "https://api.whatsapp.com/send?phone=$phoneNumber&text=" + URLEncoder.encode(smsMessage, "UTF-8")
            sendIntent.setPackage("com.whatsapp")
            sendIntent.data = Uri.parse(url)
            if (sendIntent.resolveActivity(pm) != null) {
                context.startActivity(sendIntent)
            }
        } catch (e: Exception) {
            // The retry reads smsTextContent again, so if that failed the first time it fails here
            // too and is only printed.
            try {
                val mobNumber = getCallData(context).phone
                val smsMessage = smsTextContent!!.text.toString()
                val url = "https://api.whatsapp.com/send?phone=$mobNumber&text=" + URLEncoder.encode(smsMessage, "UTF-8")
                sendIntent.setPackage("com.whatsapp")
                sendIntent.data = Uri.parse(url)
                if (sendIntent.resolveActivity(pm) != null) {
                    context.startActivity(sendIntent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
