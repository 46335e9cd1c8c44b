/*
 * Inflates home_layout, whose root is a DrawerLayout, and looks up the bottom navigation, the
 * pager, the loading view, the drawer text items and the notification switch once in the
 * constructor. The one-argument inflate delegates to the three-argument one with no parent and no
 * attaching, so both paths build the binding the same way.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import messenger.allinonemessenger.messengerprolite.R;

/**
 * View binding of home_layout, MainActivity's screen.
 */
public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final View loadingView;

  @NonNull
  public final TextView shareApp;

  @NonNull
  public final TextView telegramChannel;

  @NonNull
  public final TextView rateUs;

  @NonNull
  public final TextView removeAds;

  @NonNull
  public final TextView changeCountry;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Each lookup searches the whole tree from the drawer root, so views nested inside the drawer's
   * content are found too. An id absent from the layout leaves that field null.
   */
  private HomeLayoutBinding(@NonNull DrawerLayout rootView) {
    this.rootView = rootView;
    this.bottomNavigation = rootView.findViewById(R.id.bottomNavigation);
    this.loadingView = rootView.findViewById(R.id.loadingView);
    this.shareApp = rootView.findViewById(R.id.shareApp);
    this.telegramChannel = rootView.findViewById(R.id.telegramChannel);
    this.rateUs = rootView.findViewById(R.id.rateUs);
    this.removeAds = rootView.findViewById(R.id.removeAds);
    this.changeCountry = rootView.findViewById(R.id.changeCountry);
    this.notificationSwitch = rootView.findViewById(R.id.notificationSwitch);
    this.viewPager = rootView.findViewById(R.id.viewPager);
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The view is added below only if
    // attachToParent is set, and a null parent with attachToParent set fails on addView.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new HomeLayoutBinding((DrawerLayout) root);
  }
}
