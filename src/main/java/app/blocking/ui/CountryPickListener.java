/*
 * Relays a country chosen in the picker to the dialog's own pickerListener field, so the dialog
 * decides what a pick does.
 */
package app.blocking.ui;

import com.calldorado.blocking.CountryPickerDialog;
import com.calldorado.blocking.CountryPickerListener;
import com.calldorado.data.Country;

public final class CountryPickListener implements CountryPickerListener
{
    public final CountryPickerDialog owner;
    
    @Override
    public final void onCountryPicked(final Country country) {
        this.owner.pickerListener.onCountryPicked(country);
    }

    /**
     * The owner must not be null, because onCountryPicked reads its listener field.
     */
    public CountryPickListener(final CountryPickerDialog owner) {
        this.owner = owner;
    }
}
