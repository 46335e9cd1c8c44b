/*
 * Completion listener that chooses, after a load completes, between advancing to the next step and
 * stopping. The choice reads only the loader's h and e flags and its c_5 context. Advancing posts
 * an AdAdvanceTask with runOnUiThread, which only an Activity offers, so any other context stops
 * at once.
 */
package app.ad.task;

import android.app.Activity;
import android.content.Context;

import ads.applovin.FcK;
import ads.applovin.lzO;

import com.calldorado.ad.Qmq;
import com.calldorado.util.GenericCompletedListener;

public final class AdLoadCallback implements GenericCompletedListener {
    public final Qmq loader;
    public final FcK callback;

    @Override
    public final void b(Object result) {
        Qmq loader = this.loader;
        FcK callback = this.callback;
        Context context = loader.c_5;
        if (context != null && context instanceof Activity) {
            String tag = Qmq.i_3;
            StringBuilder message = (new StringBuilder("SprintTimer: loadSuccessFull = ")).append(loader.h).append(", isLastProfileInList = ");
            message.append(loader.e);
            lzO.hSr(tag, message.toString());
            // Example: h false and e false posts an AdAdvanceTask, while either flag true ends
            // with callback.DAG().
            if (!loader.h && !loader.e) {
                lzO.hSr(tag, "SprintTimer: Moving to next!");
                ((Activity) loader.c_5).runOnUiThread(new AdAdvanceTask(loader));
            } else {
                lzO.hSr(tag, "SprintTimer: last in list. Stopping timer");
                callback.DAG();
            }
        } else {
            callback.DAG();
        }
    }

    public AdLoadCallback(Qmq loader, FcK callback) {
        this.loader = loader;
        this.callback = callback;
    }
}
