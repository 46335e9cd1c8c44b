/*
 * Gives typed access to the views of the fragment_home layout, whose root is a ScrollView. The
 * static inflate builds the view tree and passes its root to the private constructor, which looks
 * up every field once by id. Callers then reach views through these fields instead of calling
 * findViewById themselves. Each of the two included sub-layouts gets its own nested binding class,
 * built from the include's root view, so its children are reached as
 * messengerLaunchSeparator.launcherRecyclerView and prinoTixViewAll.seeAll.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import messenger.allinonemessenger.messengerprolite.R;

/**
 * View binding of fragment_home, the home page.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The ScrollView handed to the constructor by inflate; it is private and exposed only through
   * getRoot.
   */
  @NonNull private final ScrollView rootView;
  @NonNull public final View allSocial;
  @NonNull public final View captionGenerator;
  @NonNull public final ImageView drawerImageView;
  @NonNull public final View feedsCard;
  @NonNull public final TextView finalPriceTv;
  @NonNull public final View gamesCard;
  @NonNull public final View gamesOpener;
  @NonNull public final View hashTagGenerator;
  @NonNull public final View iapLayout;
  @NonNull public final MessengerLaunchSeparatorBinding messengerLaunchSeparator;
  @NonNull public final TextView originalPriceTv;
  @NonNull public final TextView percentageOffTv;
  @NonNull public final RecyclerView prinoTixRecyclerView;
  @NonNull public final SeeAllHeaderBinding prinoTixViewAll;
  @NonNull public final View qrScanner;
  @NonNull public final View reelsCard;
  @NonNull public final EditText searchEditText;
  @NonNull public final View seeAllShopping;
  @NonNull public final RecyclerView shoppingAppsRecyclerView;
  @NonNull public final ImageView socialDownloadImageContainer;
  @NonNull public final View socialDownloadLayout;
  @NonNull public final View stories;
  @NonNull public final View storesDivider;
  @NonNull public final View storesHeader;
  @NonNull public final LinearLayout topHomeNative;

  /**
   * Private, so a binding is made only through inflate. Every lookup runs once here, so a view
   * that is later replaced in the hierarchy is not reflected in these fields.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
    allSocial = rootView.findViewById(R.id.allSocial);
    captionGenerator = rootView.findViewById(R.id.captionGenerator);
    drawerImageView = rootView.findViewById(R.id.drawerImageView);
    feedsCard = rootView.findViewById(R.id.feedsCard);
    finalPriceTv = rootView.findViewById(R.id.finalPriceTv);
    gamesCard = rootView.findViewById(R.id.gamesCard);
    gamesOpener = rootView.findViewById(R.id.gamesOpener);
    hashTagGenerator = rootView.findViewById(R.id.hashTagGenerator);
    iapLayout = rootView.findViewById(R.id.iapLayout);
    // The include's root is found first and its children are then searched only inside that
    // subtree, so the nested fields come from this include alone.
    messengerLaunchSeparator = new MessengerLaunchSeparatorBinding(rootView.findViewById(R.id.messengerLaunchSeparator));
    originalPriceTv = rootView.findViewById(R.id.originalPriceTv);
    percentageOffTv = rootView.findViewById(R.id.percentageOffTv);
    prinoTixRecyclerView = rootView.findViewById(R.id.prinoTixRecyclerView);
    // Same two-step lookup as messengerLaunchSeparator, here for the see_all_header include.
    prinoTixViewAll = new SeeAllHeaderBinding(rootView.findViewById(R.id.prinoTixViewAll));
    qrScanner = rootView.findViewById(R.id.qrScanner);
    reelsCard = rootView.findViewById(R.id.reelsCard);
    searchEditText = rootView.findViewById(R.id.searchEditText);
    seeAllShopping = rootView.findViewById(R.id.seeAllShopping);
    shoppingAppsRecyclerView = rootView.findViewById(R.id.shoppingAppsRecyclerView);
    socialDownloadImageContainer = rootView.findViewById(R.id.socialDownloadImageContainer);
    socialDownloadLayout = rootView.findViewById(R.id.socialDownloadLayout);
    stories = rootView.findViewById(R.id.stories);
    storesDivider = rootView.findViewById(R.id.storesDivider);
    storesHeader = rootView.findViewById(R.id.storesHeader);
    topHomeNative = rootView.findViewById(R.id.topHomeNative);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout detached even when parent is given, while parent is
    // still used to build the root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Only when attachToParent is true is the inflated root added to parent, after inflation has
    // finished.
    if (attachToParent) {
      parent.addView(root);
    }
    // The cast throws ClassCastException if the layout's root element is not a ScrollView.
    return new FragmentHomeBinding((ScrollView) root);
  }

  /** Binding of the included messenger_launch_separator. */
  public static final class MessengerLaunchSeparatorBinding {
    @NonNull public final RecyclerView launcherRecyclerView;
    @NonNull public final TextView totalUsedText;

    /**
     * Package-private, so only the outer binding creates it. root is the include's top view, and
     * both lookups search only beneath it.
     */
    MessengerLaunchSeparatorBinding(@NonNull View root) {
      launcherRecyclerView = root.findViewById(R.id.launcherRecyclerView);
      totalUsedText = root.findViewById(R.id.totalUsedText);
    }
  }

  /** Binding of the included see_all_header. */
  public static final class SeeAllHeaderBinding {
    @NonNull public final View seeAll;

    /**
     * Built the same way as MessengerLaunchSeparatorBinding: one lookup under the include's root
     * view.
     */
    SeeAllHeaderBinding(@NonNull View root) {
      seeAll = root.findViewById(R.id.seeAll);
    }
  }
}
