/*
 * On click, calls r() on the activity when its t() returns true and finishes the activity
 * otherwise; it behaves exactly like ContactsNextClickListener.
 */
package app.blocking.ui;

import android.view.View;

import com.calldorado.blocking.BlockFromContactsActivity;

public final class ContactsDoneClickListener implements View.OnClickListener
{
    public final BlockFromContactsActivity activity;

    @Override public final void onClick(final View v) {
        final BlockFromContactsActivity activity = this.activity;
        if (activity.t()) {
            activity.r();
        }
        else {
            activity.finish();
        }
    }

    public ContactsDoneClickListener(final BlockFromContactsActivity activity) {
        this.activity = activity;
    }
}
