// Stand-in for the Calldorado caller-ID SDK's caller-ID window gesture listener (not served by any registry): ignores gestures.
package com.calldorado.ui.wic;

import android.content.Context;
import android.view.GestureDetector;
import android.view.View;

public final class WicGestureListener extends GestureDetector.SimpleOnGestureListener {
    public WicGestureListener(Context context, View view, WicLayoutBase$SwipeListener swipeListener) {}
}
