// Stand-in for the Calldorado caller-ID SDK's after-call screen (not served by any registry): the state its tasks and
// listeners read and write (openHostApp opens the app's launcher activity); the screen itself is not rebuilt.
package com.calldorado.ui.aftercall;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import ads.applovin.Cancellable;
import com.calldorado.CalldoradoApplication;
import com.calldorado.badge.HomeKeyWatcher;
import com.calldorado.configs.AdConfig;
import com.calldorado.configs.Configs;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class CallerIdActivity extends Activity {
    public static String TAG = "CallerIdActivity";

    public CalldoradoApplication application;
    public Configs configs;
    public boolean adClicked;
    public long adClickTime;
    public AdConfig.AdClickBehaviour adClickBehaviour = AdConfig.AdClickBehaviour.NOTHING;
    public ViewGroup adContainer;
    public Cancellable pendingTask;
    public Handler handler;
    public Runnable timeoutRunnable;
    public HomeKeyWatcher homeKeyWatcher;
    public CalldoradoCustomView customView;
    public BroadcastReceiver updateReceiver, adReceiver, searchReceiver, closeReceiver;
    public boolean sessionReported, sessionClosed, adShown, noFillReported;
    public double totalTime;
    public View placeholderView;

    public static void cancelTimers(CallerIdActivity activity) {}

    public void logLifecycle(String event) {}

    public void reportSession() { sessionReported = true; }

    public void reportTotalTime() {}

    public void reportHomePress() {}

    public void closeAfterHome() { finish(); }

    public void openHostApp() {
        Intent launcher = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launcher != null) startActivity(launcher);
    }

    public void reloadAds(String reason) {}

    public void onSearchFinished() {}
}
