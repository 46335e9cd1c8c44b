/*
 * Applies the international-numbers switch state to three places: activity.o, the j field of the
 * config from activity.p.e(), and the willBlockInternationals key through DAG.b. It then records
 * an activated or deactivated stats event. The same boolean goes to each place, so they end up
 * holding one value.
 */
package app.blocking.ui;

import android.widget.CompoundButton;

import com.calldorado.blocking.BlockActivity;
import com.calldorado.configs.DAG;
import com.calldorado.configs.RQm;
import com.calldorado.stats.StatsReceiver;

public final class InternationalToggleListener implements CompoundButton.OnCheckedChangeListener
{
    public final BlockActivity activity;

    @Override public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        final BlockActivity activity = this.activity;
        activity.o = isChecked;
        final RQm config = activity.p.e();
        config.j = isChecked;
        DAG.b("willBlockInternationals", isChecked, true, config.c_5);
        StatsReceiver.o(activity.l, isChecked ? "call_blocking_internationalnumbers_activated" : "call_blocking_internationalnumbers_deactivated", null);
    }

    public InternationalToggleListener(final BlockActivity activity) {
        this.activity = activity;
    }
}
