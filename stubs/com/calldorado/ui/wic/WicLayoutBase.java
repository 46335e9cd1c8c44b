// Stand-in for the Calldorado caller-ID SDK's caller-ID window layout (not served by any registry): an empty container.
package com.calldorado.ui.wic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class WicLayoutBase {
    public boolean oldWic;
    public final Context context;
    public final WICController controller;
    public final ViewGroup container;
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    public Object positionListener;

    public WicLayoutBase(Context context, WICController controller, boolean overlay) {
        this.context = context;
        this.controller = controller;
        container = new FrameLayout(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public View getContainer() { return container; }
}
