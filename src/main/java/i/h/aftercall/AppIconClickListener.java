/*
 * On a click of the app icon in the after-call screen, sends an aftercall_app_icon_click stats
 * event first and then asks the activity to open the host app.
 */
package i.h.aftercall;

import android.view.View;

import com.calldorado.stats.StatsReceiver;
import com.calldorado.ui.aftercall.CallerIdActivity;

import java.util.Objects;

public final class AppIconClickListener implements View.OnClickListener
{
    public final CallerIdActivity activity;
    
    @Override
    public final void onClick(final View view) {
        final CallerIdActivity owner = this.activity;
        Objects.requireNonNull(owner);
        StatsReceiver.sendEvent(owner, "aftercall_app_icon_click", null);
        owner.openHostApp();
    }

    public AppIconClickListener(final CallerIdActivity activity) {
        this.activity = activity;
    }
}
