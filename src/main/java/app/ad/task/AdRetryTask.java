/*
 * Runnable that makes the same call as AdLoadTask: run() passes the stored graph and profile to
 * b() on the stored Qmq, and its fields are built the same way.
 */
package app.ad.task;

import com.calldorado.ad.DAG;
import com.calldorado.ad.Qmq;
import com.calldorado.ad.data_models.AdProfileModel;

public final class AdRetryTask implements Runnable {
    public final Qmq loader;
    public final DAG graph;
    public final AdProfileModel profile;

    @Override
    public final void run() {
        Qmq loader = this.loader;
        loader.b(this.graph, this.profile);
    }

    public AdRetryTask(Qmq loader, DAG graph, AdProfileModel profile) {
        this.loader = loader;
        this.graph = graph;
        this.profile = profile;
    }
}
