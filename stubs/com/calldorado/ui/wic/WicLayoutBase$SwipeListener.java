// Stand-in for the Calldorado caller-ID SDK's caller-ID window swipe listener (not served by any registry).
package com.calldorado.ui.wic;

public final class WicLayoutBase$SwipeListener {
    public final WicLayoutBase layout;

    public WicLayoutBase$SwipeListener(WicLayoutBase layout) { this.layout = layout; }
}
