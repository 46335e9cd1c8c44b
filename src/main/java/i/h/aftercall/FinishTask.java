/*
 * Closes the after-call activity by calling finish on it whenever this runnable is run.
 */
package i.h.aftercall;

import com.calldorado.ui.aftercall.CallerIdActivity;

public final class FinishTask implements Runnable {

	public final CallerIdActivity activity;

	public FinishTask(CallerIdActivity callerIdActivity) {
		this.activity = callerIdActivity;
	}

	@Override
	public final void run() {
		this.activity.finish();
	}
}
