/*
 * Toggles the hiddenNumbers switch on click; toggle() fires any checked-change listener the switch
 * has, so this ends the same way as tapping the switch itself.
 */
package app.blocking.ui;

import android.view.View;

import com.calldorado.blocking.BlockActivity;

public final class HiddenNumbersRowClickListener implements View.OnClickListener
{
    public final BlockActivity activity;

    @Override public final void onClick(final View v) {
        this.activity.s.hiddenNumbers.switchComponent.toggle();
    }

    public HiddenNumbersRowClickListener(final BlockActivity activity) {
        this.activity = activity;
    }
}
