/*
 * Switches the activity's block type between HangUp and Mute on each click and shows the label
 * that activity.u gives for the new type. It records a stats event naming the choice. The choice
 * is then written both to the h field of the config from activity.p.e() and, under the key
 * howToBlock, through DAG.b. Any current value other than HangUp, including null, becomes HangUp.
 */
package app.blocking.ui;

import android.view.View;

import com.calldorado.Calldorado;
import com.calldorado.blocking.BlockActivity;
import com.calldorado.configs.DAG;
import com.calldorado.configs.RQm;
import com.calldorado.stats.StatsReceiver;

public final class BlockTypeClickListener implements View.OnClickListener
{
    public final BlockActivity activity;

    @Override public final void onClick(final View v) {
        final BlockActivity activity = this.activity;
        Calldorado.BlockType newType;
        if (activity.m == Calldorado.BlockType.HangUp) {
            newType = Calldorado.BlockType.Mute;
        }
        else {
            newType = Calldorado.BlockType.HangUp;
        }
        activity.m = newType;
        activity.s.howToBlock.tvState.setText(activity.u(newType));
        StatsReceiver.o(activity.l, (activity.m == Calldorado.BlockType.HangUp) ? "call_blocking_blocktype_hangup_selected" : "call_blocking_blocktype_mute_selected", null);
        // The stored string matches the enum constant's name: for example, switching to Mute puts
        // "Mute" in config.h and under howToBlock.
        if (activity.m == Calldorado.BlockType.HangUp) {
            final RQm config = activity.p.e();
            config.h = "HangUp";
            DAG.b("howToBlock", "HangUp", true, config.c_5);
        }
        else if (activity.m == Calldorado.BlockType.Mute) {
            final RQm config = activity.p.e();
            config.h = "Mute";
            DAG.b("howToBlock", "Mute", true, config.c_5);
        }
        else {
            final RQm config = activity.p.e();
            config.h = "HangUp";
            DAG.b("howToBlock", "HangUp", true, config.c_5);
        }
    }

    public BlockTypeClickListener(final BlockActivity activity) {
        this.activity = activity;
    }
}
