/*
 * Closes the owning country picker dialog on any click, the same action as DismissClickListener,
 * ignoring which view was clicked.
 */
package app.blocking.ui;

import android.view.View;

import com.calldorado.blocking.CountryPickerDialog;

public final class DismissClickListener2 implements View.OnClickListener
{
    public final CountryPickerDialog owner;
    
    @Override
    public final void onClick(final View view) {
        this.owner.dismiss();
    }

    public DismissClickListener2(final CountryPickerDialog owner) {
        this.owner = owner;
    }
}
