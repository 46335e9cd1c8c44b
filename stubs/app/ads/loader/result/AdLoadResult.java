// Stand-in for the Calldorado SDK's ad load result (not served by any registry).
package app.ads.loader.result;

public class AdLoadResult {
}
