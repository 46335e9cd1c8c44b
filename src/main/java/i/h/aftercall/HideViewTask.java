package i.h.aftercall;

import android.view.View;

import com.calldorado.ui.aftercall.CallerIdActivity;

/**
 * Hides the placeholder view with GONE, so it also takes no layout space.
 */
public final class HideViewTask implements Runnable
{
    public final CallerIdActivity activity;
    
    @Override
    public final void run() {
        this.activity.placeholderView.setVisibility(View.GONE);
    }

    public HideViewTask(final CallerIdActivity activity) {
        this.activity = activity;
    }
}
