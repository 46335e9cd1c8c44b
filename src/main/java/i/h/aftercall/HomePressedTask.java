/*
 * Handles a home key press on the after-call screen: it stops the activity's timers, reports
 * no-fill and the session if the session is not yet reported, reports and clears the total time,
 * stops the home key watcher and closes the screen through closeAfterHome.
 */
package i.h.aftercall;

import ads.applovin.DebugLog;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.CallerIdActivity$HomeListener;
import com.calldorado.util.IntentUtil;

import java.util.Objects;

public final class HomePressedTask implements Runnable
{
    public final CallerIdActivity$HomeListener listener;
    
    @Override
    public final void run() {
        final CallerIdActivity$HomeListener homeListener = this.listener;
        Objects.requireNonNull(homeListener);
        final String tag = CallerIdActivity.TAG;
        DebugLog.d(tag, "onHomePressed: starts");
        CallerIdActivity.cancelTimers(homeListener.this$0);
        final CallerIdActivity activity = homeListener.this$0;
        // Setting noFillReported here keeps DestroyTask from sending the same no-fill events a
        // second time.
        if (!activity.sessionReported) {
            if (!activity.adShown) {
                activity.noFillReported = true;
                DebugLog.d(tag, "onHomePressed: report nofill");
                StatsReceiver.sendEvent(homeListener.this$0, "noshow_noactivity", null);
                StatsReceiver.sendCustomEvent(homeListener.this$0.getApplicationContext(), "ActivityNoFill", null);
                IntentUtil.sendExternalBroadcast(homeListener.this$0, "noshow_noactivity", IntentUtil.EXTERNAL_BROADCAST_TYPE.crashlytics, "");
            }
            // The session is marked closed before reportHomePress and reportSession run.
            activity.sessionClosed = true;
            activity.reportHomePress();
            homeListener.this$0.reportSession();
        }
        // Resetting totalTime to 0 afterwards means a later DestroyTask finds no total time to
        // report.
        if (activity.totalTime != 0.0) {
            activity.reportTotalTime();
        }
        else {
            DebugLog.d(tag, "onDestroy: no total time");
        }
        homeListener.this$0.totalTime = 0.0;
        homeListener.this$0.homeKeyWatcher.stopWatch();
        homeListener.this$0.closeAfterHome();
    }

    public HomePressedTask(final CallerIdActivity$HomeListener listener) {
        this.listener = listener;
    }
}
