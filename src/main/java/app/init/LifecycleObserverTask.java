/*
 * Runnable that adds an observer, built from the stored context, to the whole-process lifecycle;
 * addObserver must be called on the main thread.
 */
package app.init;

import android.content.Context;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.calldorado.CalldoradoApplication$2;

public final class LifecycleObserverTask implements Runnable {
    public final Context context;

    @Override
    public final void run() {
        Context context = this.context;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new CalldoradoApplication$2(context));
    }

    public LifecycleObserverTask(Context context) {
        this.context = context;
    }
}
