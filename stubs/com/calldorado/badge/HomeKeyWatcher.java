// Stand-in for the Calldorado caller-ID SDK's home-key watcher (not served by any registry).
package com.calldorado.badge;

public class HomeKeyWatcher {
    public void stopWatch() {}
}
