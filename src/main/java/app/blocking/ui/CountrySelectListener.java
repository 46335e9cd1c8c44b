/*
 * Click listener bound to one Country: on click it passes that Country to a() on the adapter's c_5
 * field. The country is fixed at construction, so each item needs its own listener.
 */
package app.blocking.ui;

import android.view.View;

import com.calldorado.blocking.CountryAdapter;
import com.calldorado.data.Country;

public final class CountrySelectListener implements View.OnClickListener
{
    public final CountryAdapter adapter;
    public final Country country;

    @Override public final void onClick(final View v) {
        final CountryAdapter adapter = this.adapter;
        adapter.c_5.a(this.country);
    }

    public CountrySelectListener(final CountryAdapter adapter, final Country country) {
        this.adapter = adapter;
        this.country = country;
    }
}
