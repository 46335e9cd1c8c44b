// Stand-in for the Calldorado caller-ID SDK's after-call ad view helper (not served by any registry): reload clears the ad container,
// as the stand-in ad services never fill.
package ads.applovin;

import android.view.ViewGroup;
import com.calldorado.ui.aftercall.CallerIdActivity;

public final class AdViewHelper {
    private AdViewHelper() {}

    public static void reload(CallerIdActivity activity, ViewGroup adContainer) { adContainer.removeAllViews(); }
}
