/*
 * Handles an ad click on the after-call screen: it records on the activity that an ad was clicked
 * and when, even with ads off, then, unless the user config sets noAds, either clears the ad
 * container or reloads an ad into it, as the activity's adClickBehaviour selects.
 */
package i.h.aftercall;

import ads.applovin.AdViewHelper;

import com.calldorado.ad.AdClickTracker;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.aftercall.CallerIdActivity$AdListener;
import com.calldorado.ui.aftercall.CallerIdActivity$YGf;

public final class AdClickListener implements AdClickTracker.Listener
{
    public final CallerIdActivity$AdListener adListener;
    
    @Override
    public final void onAdClicked() {
        final CallerIdActivity$AdListener adListener = this.adListener;
        final CallerIdActivity owner = adListener.activity;
        owner.adClicked = true;
        owner.adClickTime = System.currentTimeMillis();
        if (!adListener.activity.configs.userConfig().noAds) {
            // Only mapped values 2 (clear) and 1 (reload) act; any other value leaves the
            // container untouched.
            switch (CallerIdActivity$YGf.$SwitchMap$com$calldorado$configs$AdConfig$AdClickBehaviour[adListener.activity.adClickBehaviour.ordinal()]) {
                case 2: {
                    adListener.activity.adContainer.removeAllViews();
                    break;
                }
                case 1: {
                    AdViewHelper.reload(owner, owner.adContainer);
                    break;
                }
            }
        }
    }

    public AdClickListener(final CallerIdActivity$AdListener adListener) {
        this.adListener = adListener;
    }
}
