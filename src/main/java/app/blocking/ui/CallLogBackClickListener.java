/*
 * Click listener that finishes the BlockFromCallLogActivity it holds, closing that screen; the
 * clicked view is ignored, and it acts just like CallLogCloseClickListener.
 */
package app.blocking.ui;

import android.app.Activity;
import android.view.View;

import com.calldorado.blocking.BlockFromCallLogActivity;

public final class CallLogBackClickListener implements View.OnClickListener
{
    public final BlockFromCallLogActivity activity;

    @Override public final void onClick(final View v) {
        final Activity activity = this.activity;
        activity.finish();
    }

    public CallLogBackClickListener(final BlockFromCallLogActivity activity) {
        this.activity = activity;
    }
}
