/*
 * Click listener that finishes the BlockActivity it holds, closing that screen; the clicked view
 * is ignored, and it acts just like BlockBackClickListener.
 */
package app.blocking.ui;

import android.app.Activity;
import android.view.View;

import com.calldorado.blocking.BlockActivity;

public final class BlockCloseClickListener implements View.OnClickListener
{
    public final BlockActivity activity;

    @Override public final void onClick(final View v) {
        final Activity activity = this.activity;
        activity.finish();
    }

    public BlockCloseClickListener(final BlockActivity activity) {
        this.activity = activity;
    }
}
