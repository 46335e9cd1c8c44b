/*
 * Builds an AdLoader for an incoming call loaded from the after-call intent, passing the activity
 * in both of its first two positions and keeping no reference to the loader.
 */
package i.h.aftercall;

import com.calldorado.ad.AdLoader;
import com.calldorado.ad.AdResultSet;
import com.calldorado.ui.aftercall.CallerIdActivity;

import java.util.Objects;

public final class AdLoadTask implements Runnable
{
    public final CallerIdActivity activity;
    
    @Override
    public final void run() {
        final CallerIdActivity owner = this.activity;
        Objects.requireNonNull(owner);
        new AdLoader(owner, owner, AdLoader.CallType.INCOMING, AdResultSet.LoadedFrom.AFTERCALL_INTENT);
    }

    public AdLoadTask(final CallerIdActivity activity) {
        this.activity = activity;
    }
}
