/*
 * Dismiss listener that calls t() on its BlockActivity whenever the manual-number dialog closes,
 * including by cancel, since a cancel also fires dismiss.
 */
package app.blocking.ui;

import android.content.DialogInterface;

import com.calldorado.blocking.BlockActivity;

public final class ManualNumberDismissListener implements DialogInterface.OnDismissListener
{
    public final BlockActivity activity;

    @Override public final void onDismiss(final DialogInterface dialog) {
        final BlockActivity activity = this.activity;
        activity.t();
    }

    public ManualNumberDismissListener(final BlockActivity activity) {
        this.activity = activity;
    }
}
