/*
 * Reloads the activity's ads when run, passing the text "Network on available" as the argument.
 */
package i.h.aftercall;

import com.calldorado.ui.aftercall.CallerIdActivity;

public final class NetworkAvailableTask implements Runnable {

	public final CallerIdActivity activity;

	public NetworkAvailableTask(CallerIdActivity callerIdActivity) {
		this.activity = callerIdActivity;
	}

	@Override
	public final void run() {
		this.activity.reloadAds("Network on available");
	}
}
