/*
 * Tears down the after-call activity on destroy. It switches the waterfall sprint flag off, stops
 * timers, pending work, the timeout callback, the home key watcher and the custom view, and drops
 * the session, contact listener and receivers. It then sends any session, total time and no-fill
 * reports still owed, records an ignored EULA prompt, and closes the database and network
 * callback. HomePressedTask shares these flags and can send some of the reports first.
 */
package i.h.aftercall;

import android.os.Handler;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ads.applovin.Cancellable;
import ads.applovin.DebugLog;
import ads.applovin.DatabaseManager;
import ads.applovin.SessionManager;

import com.calldorado.badge.HomeKeyWatcher;
import com.calldorado.configs.AdConfig;
import com.calldorado.configs.ConfigWriter;
import com.calldorado.configs.EulaConfig;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.views.custom.CalldoradoCustomView;
import com.calldorado.util.CdoNetworkManager;
import com.calldorado.util.IntentUtil;

import java.util.Objects;

public final class DestroyTask implements Runnable
{
    public final CallerIdActivity activity;
    
    @Override
    public final void run() {
        final CallerIdActivity owner = this.activity;
        Objects.requireNonNull(owner);
        DebugLog.d(CallerIdActivity.TAG, "onDestroy()");
        final AdConfig config = owner.configs.adConfig();
        config.waterfallSprintEnabled = false;
        // The false flag is saved to the config preferences as well, not only set on the in-memory
        // config.
        ConfigWriter.save("waterfallSprintEnabled", false, false, config.prefs);
        CallerIdActivity.cancelTimers(owner);
        owner.logLifecycle("onDestroy()");
        // Nulling the field after cancel means a repeat of this teardown finds nothing left to
        // cancel.
        final Cancellable pendingTask = owner.pendingTask;
        if (pendingTask != null) {
            pendingTask.cancel();
            owner.pendingTask = null;
        }
        final Handler handler = owner.handler;
        if (handler != null) {
            final Runnable runnable = owner.timeoutRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
        final HomeKeyWatcher homeKeyWatcher = owner.homeKeyWatcher;
        if (homeKeyWatcher != null) {
            // A failure here is printed and swallowed so the remaining teardown steps still run;
            // the custom view call below is guarded the same way.
            try {
                homeKeyWatcher.stopWatch();
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (owner.customView != null) {
            try {
                DebugLog.d(CalldoradoCustomView.TAG, "executeOnDestroy()");
                owner.customView.executeOnDestroy();
            }
            catch (Exception ex) {
                DebugLog.d(CalldoradoCustomView.TAG, "executeOnDestroy() failed", ex);
            }
        }
        SessionManager.getInstance(owner).release();
        ContactApi.getInstance().setListener(null, false, CallerIdActivity.TAG);
        LocalBroadcastManager.getInstance(owner).unregisterReceiver(owner.updateReceiver);
        LocalBroadcastManager.getInstance(owner).unregisterReceiver(owner.adReceiver);
        LocalBroadcastManager.getInstance(owner).unregisterReceiver(owner.searchReceiver);
        // The session is marked closed before it is reported, and only when no earlier report has
        // set sessionReported.
        if (!owner.sessionReported) {
            owner.sessionClosed = true;
            owner.reportSession();
        }
        // A zero total time is skipped; resetting it to 0 after reporting stops the same time from
        // being reported twice.
        if (owner.totalTime != 0.0) {
            owner.reportTotalTime();
        }
        else {
            DebugLog.d(CallerIdActivity.TAG, "onDestroy: no total time");
        }
        owner.totalTime = 0.0;
        // HomePressedTask sets noFillReported when it sends these events, so a home press followed
        // by destroy reports no-fill once.
        if (!owner.adShown && !owner.noFillReported) {
            DebugLog.d(CallerIdActivity.TAG, "onDestroy: sending nofill stat");
            StatsReceiver.sendEvent(owner, "noshow_noactivity", null);
            StatsReceiver.sendCustomEvent(owner.getApplicationContext(), "ActivityNoFill", null);
            IntentUtil.sendExternalBroadcast(owner, "noshow_noactivity", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
        }
        LocalBroadcastManager.getInstance(owner).unregisterReceiver(owner.closeReceiver);
        // An unaccepted EULA with the prompt in state 1 counts as ignored: the ignore time is
        // saved, the state returns to 0 and a broadcast goes out.
        if (!owner.application.configs.userConfig().eulaAccepted && owner.application.configs.userConfig().eulaPromptState == 1) {
            final EulaConfig eulaConfig = owner.application.configs.eulaConfig();
            ConfigWriter.save("eulaPromptIgnoredTime", eulaConfig.eulaPromptIgnoredTime = System.currentTimeMillis(), true, eulaConfig.prefs);
            owner.application.configs.userConfig().setEulaPromptState(0);
            IntentUtil.sendExternalBroadcast(owner, "WB_User_EULA_Ignored", IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase, "");
        }
        // The database is closed only after all the stats events above have been sent.
        DatabaseManager.getInstance(owner).close();
        DebugLog.d("DAG", "closeDB: for stats");
        CdoNetworkManager.getInstance(owner, owner).unregisterCallback();
    }

    public DestroyTask(final CallerIdActivity activity) {
        this.activity = activity;
    }
}
