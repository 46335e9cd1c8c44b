// Stand-in for the Calldorado caller-ID SDK's activity caller-ID window task (not served by any registry): opens nothing.
package com.calldorado.ui.wic;

import java.util.TimerTask;

public final class WICController$ActivityWicTask extends TimerTask {
    public final WICController controller;

    public WICController$ActivityWicTask(WICController controller, boolean secondWic) { this.controller = controller; }

    @Override
    public void run() {}
}
