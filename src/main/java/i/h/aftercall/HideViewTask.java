package i.h.aftercall;

import com.calldorado.ui.aftercall.CallerIdActivity;

/**
 * Hides the placeholder view; 8 is GONE, so it also takes no layout space.
 */
public final class HideViewTask implements Runnable
{
    public final CallerIdActivity activity;
    
    @Override
    public final void run() {
        this.activity.placeholderView.setVisibility(8);
    }

    public HideViewTask(final CallerIdActivity activity) {
        this.activity = activity;
    }
}
