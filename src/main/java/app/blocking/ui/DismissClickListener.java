/*
 * Closes the owning country picker dialog when the view it is attached to is clicked; the view
 * itself is ignored.
 */
package app.blocking.ui;

import android.view.View;

import com.calldorado.blocking.CountryPickerDialog;

public final class DismissClickListener implements View.OnClickListener
{
    public final CountryPickerDialog owner;
    
    @Override
    public final void onClick(final View view) {
        this.owner.dismiss();
    }

    public DismissClickListener(final CountryPickerDialog owner) {
        this.owner = owner;
    }
}
