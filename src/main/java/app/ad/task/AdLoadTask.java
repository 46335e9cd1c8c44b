/*
 * Runnable that defers one call: run() passes the graph and profile fixed at construction to b()
 * on the stored Qmq, so the call happens whenever the Runnable is executed.
 */
package app.ad.task;

import com.calldorado.ad.DAG;
import com.calldorado.ad.Qmq;
import com.calldorado.ad.data_models.AdProfileModel;

public final class AdLoadTask implements Runnable
{
    public final Qmq loader;
    public final DAG graph;
    public final AdProfileModel profile;

    @Override public final void run() {
        this.loader.b(this.graph, this.profile);
    }

    public AdLoadTask(final Qmq loader, final DAG graph, final AdProfileModel profile) {
        this.loader = loader;
        this.graph = graph;
        this.profile = profile;
    }
}
