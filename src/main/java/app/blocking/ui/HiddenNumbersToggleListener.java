/*
 * Applies the hidden-numbers switch state to three places: activity.o, the i_3 field of the config
 * from activity.p.e(), and the willBlockHidden key through DAG.b. It then records an activated or
 * deactivated stats event. The same boolean goes to each place, so they end up holding one value.
 */
package app.blocking.ui;

import android.widget.CompoundButton;

import com.calldorado.blocking.BlockActivity;
import com.calldorado.configs.DAG;
import com.calldorado.configs.RQm;
import com.calldorado.stats.StatsReceiver;

public final class HiddenNumbersToggleListener implements CompoundButton.OnCheckedChangeListener
{
    public final BlockActivity activity;

    @Override 
    public final void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
        final BlockActivity activity = this.activity;
        activity.o = isChecked;
        final RQm config = activity.p.e();
        config.i_3 = isChecked;
        DAG.b("willBlockHidden", isChecked, true, config.c_5);
        StatsReceiver.o(activity.l, isChecked ? "call_blocking_hiddennumbers_activated" : "call_blocking_hiddennumbers_deactivated", null);
    }

    public HiddenNumbersToggleListener(final BlockActivity activity) {
        this.activity = activity;
    }
}
