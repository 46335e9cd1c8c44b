/*
 * Click listener that finishes the BlockedNumberActivity it holds, closing that screen; the
 * clicked view is ignored, and it acts just like BlockedNumberCloseListener.
 */
package app.blocking.ui;

import android.app.Activity;
import android.view.View;

import com.calldorado.blocking.BlockedNumberActivity;

public final class BlockedNumberBackListener implements View.OnClickListener
{
    public final BlockedNumberActivity activity;

    @Override public final void onClick(final View v) {
        final Activity activity = this.activity;
        activity.finish();
    }

    public BlockedNumberBackListener(final BlockedNumberActivity activity) {
        this.activity = activity;
    }
}
