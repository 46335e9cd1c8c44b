// Stand-in for the Calldorado SDK's ad load result listener (not served by any registry).
package app.ads.loader.listener;

public interface LoadResultListener {
    void onResult(Object result);
}
