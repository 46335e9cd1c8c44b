// Stand-in for the Calldorado SDK's ad load target (not served by any registry): keeps the last
// result and the index of the slot that loaded it.
package app.ads.loader;

import app.ads.loader.result.AdLoadResult;

public class AdLoadTarget {
    public AdLoadResult result;
    public int loadedIndex = -1;

    public void notifyLoaded(int index) { loadedIndex = index; }
}
