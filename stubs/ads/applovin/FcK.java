// Stand-in for the Calldorado caller-ID SDK's waterfall sprint timer (not served by any registry): DAG() stops it; until then each
// load's outcome goes to its completion listener.
package ads.applovin;

import com.calldorado.util.GenericCompletedListener;

public class FcK {
    public boolean stopped;
    public GenericCompletedListener listener;

    public void DAG() { stopped = true; }

    public void completed(Object result) { if (!stopped) listener.b(result); }
}
