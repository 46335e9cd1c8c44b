/*
 * Runnable that calls c() on the stored Qmq; AdLoadCallback posts one to the UI thread.
 */
package app.ad.task;

import com.calldorado.ad.Qmq;

public final class AdAdvanceTask implements Runnable {
    public final Qmq loader;

    @Override
    public final void run() {
        this.loader.c();
    }

    public AdAdvanceTask(Qmq loader) {
        this.loader = loader;
    }
}
