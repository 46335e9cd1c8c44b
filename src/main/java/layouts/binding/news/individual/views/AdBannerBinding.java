/*
 * Holds direct references to the views of the ad_banner layout so callers skip repeated lookups.
 * inflate builds the view tree and passes the root and the looked-up children to the private
 * constructor, and getRoot hands that root back for the caller to attach.
 */
package layouts.binding.news.individual.views;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.calvetec.messengerpro.ui.individualnews.VerticalViewPager;
import messenger.allinonemessenger.messengerprolite.R;

/**
 * View binding of ad_banner, the story pager screen.
 */
public final class AdBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final VerticalViewPager viewPager;

  /**
   * Private, so inflate is the only way to get an instance.
   */
  private AdBannerBinding(@NonNull FrameLayout rootView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout rootLayout, @NonNull VerticalViewPager viewPager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent and attach set to false, so the caller must add
    // getRoot() to a container itself.
    View root = inflater.inflate(R.layout.ad_banner, null, false);
    // The root is passed twice, so rootView and rootLayout are the same FrameLayout.
    return new AdBannerBinding((FrameLayout) root, root.findViewById(R.id.coordinator_layout),
        (FrameLayout) root, root.findViewById(R.id.view_pager));
  }
}
