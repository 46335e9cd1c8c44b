// Stand-in for the Calldorado caller-ID SDK's caller-ID window layout listener (not served by any registry): does nothing on layout.
package ads.applovin;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.calldorado.ui.wic.WicLayoutBase;

public final class WicGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public WicGlobalLayoutListener(Context context, GestureDetector detector, WindowManager windowManager,
            WindowManager.LayoutParams layoutParams, View container, WicLayoutBase layout, Object positionListener,
            boolean overlay, ViewTreeObserver observer) {}

    @Override
    public void onGlobalLayout() {}
}
