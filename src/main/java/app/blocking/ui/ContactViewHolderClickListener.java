/*
 * Calls toggle() on the d field of the BlockFromContactsAdapter.ViewHolder it was given, each time
 * the view it listens to is clicked.
 */
package app.blocking.ui;

import android.view.View;

import com.calldorado.blocking.BlockFromContactsAdapter;

public final class ContactViewHolderClickListener implements View.OnClickListener
{
    public final BlockFromContactsAdapter.ViewHolder viewHolder;

    @Override public final void onClick(final View v) {
        this.viewHolder.d.toggle();
    }

    public ContactViewHolderClickListener(final BlockFromContactsAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
