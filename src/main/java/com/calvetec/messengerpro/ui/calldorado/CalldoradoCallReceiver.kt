package com.calvetec.messengerpro.ui.calldorado

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import app.prefs.PrefsManager
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.views.custom.CalldoradoCustomView

class CalldoradoCallReceiver : BroadcastReceiver() {
    lateinit var messengerProSpUtils: PrefsManager
    override fun onReceive(context: Context?, intent: Intent?) {
        // init needs a non-null context, and a null one throws here.
        messengerProSpUtils = PrefsManager.getInstance()
        messengerProSpUtils.init(context!!)
        // Always false in this build, so the after-call view is never registered here
        if ("messengerpro" != "messengerpro") {
            // handleCDO counts as true when it was never stored.
            if (messengerProSpUtils.getBoolean("handleCDO", true)) {
                if (intent?.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
                    val customView: CalldoradoCustomView = AfterCallCustomView(context!!)
                    // Touches Calldorado so its static state is initialized
                    Calldorado.a_4
                    val calldoradoapp = CalldoradoApplication.c(context)
                    val configs = calldoradoapp.a_4
                    // The flag is read under the lock of configs.b; a missing value counts as true.
                    val nativeActionString = synchronized(configs.b) {
                        configs.a.getSharedPreferences("cdo_config_stats", Context.MODE_PRIVATE).getBoolean("nativeActionString", true)
                    }
                    // Otherwise j is set to null rather than left unchanged.
                    if (nativeActionString) {
                        calldoradoapp.j = customView
                    } else {
                        calldoradoapp.j = null
                    }
                }
            }
        }
    }
}
