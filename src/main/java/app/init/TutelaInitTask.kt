/*
 * Starts or stops the Tutela SDK according to current settings, then schedules a daily worker.
 * Once the library state is refreshed, the SDK is initialized only when it is enabled, consent and
 * the CCPA setting hold, and the app targets SDK 33 or lower. Otherwise an active SDK is stopped.
 * In either case a unique periodic work request is enqueued, and the KEEP policy leaves an already
 * scheduled one in place.
 */
package app.init

import android.content.IntentFilter
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.calldorado.ConsentUtil
import com.calldorado.ThirdPartyLibraries
import com.calldorado.c1o.sdk.framework.SDKFactory
import com.calldorado.c1o.sdk.framework.TUException
import com.calldorado.stats.PeriodicDauTutelaWorker
import ads.applovin.DebugLog
import java.util.concurrent.TimeUnit

class TutelaInitTask(val libraries: ThirdPartyLibraries) : Runnable {

    override fun run() {

        libraries.refreshState()

        // Both consent and the CCPA setting must be true; either one false counts as not accepted.
        val conditionsAccepted = ConsentUtil.isConsentGiven(libraries.context)
                && libraries.config.settings().ccpa

        if (libraries.config.settings().isTutelaEnabled() && conditionsAccepted &&
            libraries.context.applicationContext.applicationInfo.targetSdkVersion <= 33) {
            // Initialization happens only when the SDK object exists and is not already active, so
            // a repeat run just logs that it is running.
            if (SDKFactory.getTheSDK() != null && !ThirdPartyLibraries.isTutelaActive(libraries.context)) {
                SDKFactory.getTheSDK()
                // Registers the library receiver for the "SdkDeploymentKeyBroadcast" action before
                // the SDK is initialized.
                val intentFilter = IntentFilter("SdkDeploymentKeyBroadcast")
                SDKFactory.getTheSDK().registerReceiver(libraries.context, libraries.receiver, intentFilter)
                try {
                    @Suppress("DEPRECATION") SDKFactory.getTheSDK()
                        .initializeWithApiKey("YOUR_TUTELA_API_KEY", libraries.context.applicationContext)
                    DebugLog.logInfo("ThirdPartyLibraries", "Tutela initialized and starts data collection!")
                } catch (e: java.lang.Exception) {
                    DebugLog.logError("ThirdPartyLibraries", "Tutela error " + e.message)
                }
            } else {
                DebugLog.logInfo("ThirdPartyLibraries", "Tutela is running...")
            }
        } else {
            DebugLog.logWarning("ThirdPartyLibraries", "Tutela not initialized. Here are the conditions: isTutelaEnabled = ${libraries.config.settings().isTutelaEnabled()}, conditionsAccepted = $conditionsAccepted" +
                    " ,targetSdk should be <= 30 your target sdk = ${libraries.context.applicationContext.applicationInfo.targetSdkVersion}" +
                    " ,getCCPA = ${libraries.config.settings().ccpa}")

            // Stopping is attempted only for an SDK that is active; a TUException is logged and
            // does not prevent the worker scheduling below.
            if (SDKFactory.getTheSDK() != null && ThirdPartyLibraries.isTutelaActive(libraries.context)) {
                try {
                    SDKFactory.getTheSDK().stopAnaService(libraries.context)
                } catch (e: TUException) {
                    e.printStackTrace()
                    DebugLog.logInfo("ThirdPartyLibraries", "stop tutela error: $e")
                }
                DebugLog.logWarning("ThirdPartyLibraries", "Tutela is deactivated!")
            }
        }

        // Runs every 24 hours, with the first run after a 100 ms delay.
        val myWorkRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
            PeriodicDauTutelaWorker::class.java,
            24,
            TimeUnit.HOURS
        )
            .addTag("dau_tutela_worker_tag")
            .setInitialDelay(100, TimeUnit.MILLISECONDS)
            .build()
        WorkManager.getInstance(libraries.context.applicationContext)
            .enqueueUniquePeriodicWork(
                "dau_tutela_worker_tag",
                ExistingPeriodicWorkPolicy.KEEP,
                myWorkRequest
            )
    }
}
