// Stand-in for the Calldorado caller-ID SDK's call foreground service (not served by any registry): the state its
// tasks read and write; scheduleTimeout posts its timeout task after the delay.
package com.calldorado.receivers;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import com.calldorado.ui.wic.WICController;
import i.h.service.ServiceTimeoutTask;

public class ForegroundService extends Service {
    public boolean destroyed;
    public WICController wicController = new WICController();
    public Context context;
    public long scheduledTimeout = -1;

    @Override
    public IBinder onBind(Intent intent) { return null; }

    public void shutDown() { destroyed = true; stopSelf(); }

    public void scheduleTimeout(long delayMillis) {
        scheduledTimeout = delayMillis;
        new Handler(Looper.getMainLooper()).postDelayed(new ServiceTimeoutTask(this, delayMillis), delayMillis);
    }
}
