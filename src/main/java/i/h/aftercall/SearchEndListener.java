/*
 * Passes the end of a caller search on a CardCallerInfo card to the after-call activity by calling
 * its onSearchFinished method, adding no logic of its own.
 */
package i.h.aftercall;

import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.card_views.CardCallerInfo;

public final class SearchEndListener implements CardCallerInfo.OnSearchEndListener
{
    public final CallerIdActivity activity;
    
    @Override
    public final void onSearchEnd() {
        final CallerIdActivity owner = this.activity;
        owner.onSearchFinished();
    }

    public SearchEndListener(final CallerIdActivity activity) {
        this.activity = activity;
    }
}
