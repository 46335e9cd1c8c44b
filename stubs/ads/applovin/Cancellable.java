// Stand-in for the Calldorado caller-ID SDK's pending-task handle (not served by any registry).
package ads.applovin;

public interface Cancellable {
    void cancel();
}
