// Stand-in for ironSource's background thread (not served by any registry): a HandlerThread
// that posts to its own looper.
package com.ironsource.environment.threading;

import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundThread extends HandlerThread {
    private Handler handler;

    public BackgroundThread(String name) { super(name); }

    public synchronized void waitUntilReady() { handler = new Handler(getLooper()); }

    public void postDelayed(Runnable action, long delayMs) { handler.postDelayed(action, delayMs); }
}
