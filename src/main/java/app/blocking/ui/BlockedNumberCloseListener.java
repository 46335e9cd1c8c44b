/*
 * Click listener that finishes the BlockedNumberActivity it holds, closing that screen; the
 * clicked view is ignored, and it acts just like BlockedNumberBackListener.
 */
package app.blocking.ui;

import android.app.Activity;
import android.view.View;

import com.calldorado.blocking.BlockedNumberActivity;

public final class BlockedNumberCloseListener implements View.OnClickListener
{
    public final BlockedNumberActivity activity;

    @Override public final void onClick(final View v) {
        final Activity activity = this.activity;
        activity.finish();
    }

    public BlockedNumberCloseListener(final BlockedNumberActivity activity) {
        this.activity = activity;
    }
}
