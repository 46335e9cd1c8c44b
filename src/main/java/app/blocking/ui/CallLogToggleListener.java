/*
 * Calls toggle() on the d field of the CallLogAdapter.hSr holder it was given, each time the view
 * it listens to is clicked.
 */
package app.blocking.ui;

import android.view.View;

import com.calldorado.blocking.CallLogAdapter;

public final class CallLogToggleListener implements View.OnClickListener
{
    public final CallLogAdapter.hSr viewHolder;

    @Override public final void onClick(final View v) {
        this.viewHolder.d.toggle();
    }

    public CallLogToggleListener(final CallLogAdapter.hSr viewHolder) {
        this.viewHolder = viewHolder;
    }
}
