// Stand-in for the Calldorado caller-ID SDK's caller-ID window show step (not served by any registry): shows nothing.
package com.calldorado.ui.wic;

public final class WICController$ShowRunnable implements Runnable {
    public final WICController controller;

    public WICController$ShowRunnable(WICController controller) { this.controller = controller; }

    @Override
    public void run() {}
}
