/*
 * Toggles the internationalNumbers switch on click; toggle() fires any checked-change listener the
 * switch has, so this ends the same way as tapping the switch itself.
 */
package app.blocking.ui;

import android.view.View;

import com.calldorado.blocking.BlockActivity;

public final class InternationalRowClickListener implements View.OnClickListener
{
    public final BlockActivity activity;

    @Override public final void onClick(final View v) {
        this.activity.s.internationalNumbers.switchComponent.toggle();
    }

    public InternationalRowClickListener(final BlockActivity activity) {
        this.activity = activity;
    }
}
