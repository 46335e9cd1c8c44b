// Stand-in for the Calldorado caller-ID SDK's waterfall sprint timer (not served by any registry): DAG() stops it.
package ads.applovin;

public class FcK {
    public boolean stopped;

    public void DAG() { stopped = true; }
}
