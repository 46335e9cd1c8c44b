/*
 * Maps the app's sixteen data-binding layouts to their generated binding classes for the androidx
 * data binding runtime. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a small local number. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching binding class is built. getLayoutId goes the other
 * way, from a tag string to a resource id through LayoutTagMap, and convertBrIdToString turns
 * binding variable ids into names through BrIdNames. Layouts this class does not know yield null
 * or 0, and collectDependencies returns two further mappers.
 */
package messenger.chat.social.messenger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.util.StringUtils;
import messenger.allinonemessenger.messengerprolite.R;
import messenger.chat.social.messenger.databinding.ActivityNewsBindingImpl;
import messenger.chat.social.messenger.databinding.ActivityPermissionBindingImpl;
import messenger.chat.social.messenger.databinding.ActivityShoppingGamesBindingImpl;
import messenger.chat.social.messenger.databinding.ActivitySplashBindingImpl;
import messenger.chat.social.messenger.databinding.ChatcurtainSettingsBindingImpl;
import messenger.chat.social.messenger.databinding.ContentFreeAppsBindingImpl;
import messenger.chat.social.messenger.databinding.DialogBindingImpl;
import messenger.chat.social.messenger.databinding.FragmentBottomSheetTermsBindingImpl;
import messenger.chat.social.messenger.databinding.FragmentGamesBindingImpl;
import messenger.chat.social.messenger.databinding.FragmentNewsBindingImpl;
import messenger.chat.social.messenger.databinding.HomeShoppingAppsBindingImpl;
import messenger.chat.social.messenger.databinding.IndividualNewsBindingImpl;
import messenger.chat.social.messenger.databinding.NativeAdHolderBindingImpl;
import messenger.chat.social.messenger.databinding.SingleFragmentNewsBindingImpl;
import messenger.chat.social.messenger.databinding.SingleFreeAppsGridBindingImpl;
import messenger.chat.social.messenger.databinding.SingleMessengerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 16 with no gaps. None may be 0, because 0 is what
   * SparseIntArray.get returns for an absent key, and getDataBinder treats 0 as a layout it does
   * not handle.
   */
  private static final int LAYOUT_ACTIVITYNEWS = 1;

  private static final int LAYOUT_ACTIVITYPERMISSION = 2;

  private static final int LAYOUT_ACTIVITYSHOPPINGGAMES = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  private static final int LAYOUT_CHATCURTAINSETTINGS = 5;

  private static final int LAYOUT_CONTENTFREEAPPS = 6;

  private static final int LAYOUT_DIALOG = 7;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETTERMS = 8;

  private static final int LAYOUT_FRAGMENTGAMES = 9;

  private static final int LAYOUT_FRAGMENTNEWS = 10;

  private static final int LAYOUT_HOMESHOPPINGAPPS = 11;

  private static final int LAYOUT_INDIVIDUALNEWS = 12;

  private static final int LAYOUT_NATIVEADHOLDER = 13;

  private static final int LAYOUT_SINGLEFRAGMENTNEWS = 14;

  private static final int LAYOUT_SINGLEFREEAPPSGRID = 15;

  private static final int LAYOUT_SINGLEMESSENGER = 16;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. A capacity of 16
   * matches the 16 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each layout needs an entry here, a case in getDataBinder and a tag in LayoutTagMap. With
    // only the entry here and no case, getDataBinder falls out of the switch and returns null.
    // With only the case, it is never reached. Without the tag, getLayoutId returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news, LAYOUT_ACTIVITYNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_games, LAYOUT_ACTIVITYSHOPPINGGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chatcurtain_settings, LAYOUT_CHATCURTAINSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_free_apps, LAYOUT_CONTENTFREEAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog, LAYOUT_DIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_terms, LAYOUT_FRAGMENTBOTTOMSHEETTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_shopping_apps, LAYOUT_HOMESHOPPINGAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.individual_news, LAYOUT_INDIVIDUALNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_holder, LAYOUT_NATIVEADHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_fragment_news, LAYOUT_SINGLEFRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_free_apps_grid, LAYOUT_SINGLEFREEAPPSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_messenger, LAYOUT_SINGLEMESSENGER);
  }

  /**
   * Builds the binding for one inflated root view. It resolves the local number, insists on a
   * non-null tag, then lets the matching case check the tag and construct the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id missing from the table, such as one from another module's layout, gives 0
    // here, so the method skips to the final return null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be one of these sixteen, so views of
      // unrelated layouts without tags still get null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case demands the exact tag of its layout's single configuration, with the suffix _0.
      // A root tagged layout/dialog_0 but passed with the activity_news id fails the equals test
      // and throws, rather than building the wrong binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNEWS: {
          if ("layout/activity_news_0".equals(tag)) {
            return new ActivityNewsBindingImpl(component, view);
          }
          // The message carries the received tag, so a mismatch between the layout id and the
          // inflated view can be traced.
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_news is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if ("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_permission is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSHOPPINGGAMES: {
          if ("layout/activity_shopping_games_0".equals(tag)) {
            return new ActivityShoppingGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_shopping_games is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_CHATCURTAINSETTINGS: {
          if ("layout/chatcurtain_settings_0".equals(tag)) {
            return new ChatcurtainSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for chatcurtain_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_CONTENTFREEAPPS: {
          if ("layout/content_free_apps_0".equals(tag)) {
            return new ContentFreeAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for content_free_apps is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOG: {
          if ("layout/dialog_0".equals(tag)) {
            return new DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETTERMS: {
          if ("layout/fragment_bottom_sheet_terms_0".equals(tag)) {
            return new FragmentBottomSheetTermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_bottom_sheet_terms is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTGAMES: {
          if ("layout/fragment_games_0".equals(tag)) {
            return new FragmentGamesBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_games is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for fragment_news is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMESHOPPINGAPPS: {
          if ("layout/home_shopping_apps_0".equals(tag)) {
            return new HomeShoppingAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for home_shopping_apps is invalid. Received: ", tag));
        }
        case  LAYOUT_INDIVIDUALNEWS: {
          if ("layout/individual_news_0".equals(tag)) {
            return new IndividualNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for individual_news is invalid. Received: ", tag));
        }
        case  LAYOUT_NATIVEADHOLDER: {
          if ("layout/native_ad_holder_0".equals(tag)) {
            return new NativeAdHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for native_ad_holder is invalid. Received: ", tag));
        }
        case  LAYOUT_SINGLEFRAGMENTNEWS: {
          if ("layout/single_fragment_news_0".equals(tag)) {
            return new SingleFragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for single_fragment_news is invalid. Received: ", tag));
        }
        case  LAYOUT_SINGLEFREEAPPSGRID: {
          if ("layout/single_free_apps_grid_0".equals(tag)) {
            return new SingleFreeAppsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for single_free_apps_grid is invalid. Received: ", tag));
        }
        case  LAYOUT_SINGLEMESSENGER: {
          if ("layout/single_messenger_0".equals(tag)) {
            return new SingleMessengerBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringUtils.concatObject("The tag for single_messenger is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for unknown ids. Every local number from 1 to 16 has a case, and each case
    // either returns or throws.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root whose tag could be inspected, so there is nothing to bind.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a known layout with a tag, the method
      // returns null, because no case here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Translates a root-view tag string into its R.layout id, using 0 for "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value used for any tag not listed.
    if (tag == null) {
      return 0;
    }
    // The map holds Integer objects. Testing for null before unboxing turns an unknown tag, such
    // as one from another module, into 0 instead of a NullPointerException.
    Integer tmpVal = LayoutTagMap.layoutIdByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 12, so callers receive null for names
    // this mapper does not hold.
    String tmpVal = BrIdNames.namesById.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mappers whose layouts and variables this class does not cover.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. A new list and new mapper instances are
    // created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calldorado.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of the binding variable ids 0 to 12, indexed by id, where id 0 is the catch-all entry
   * _all.
   */
  public static class BrIdNames {
    /**
     * Capacity 13 matches the 13 entries put in the static block.
     */
    public static final SparseArray<String> namesById = new SparseArray<String>(13);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "appIconDrawable");
      namesById.put(2, "appPackageName");
      namesById.put(3, "appPercentage");
      namesById.put(4, "callback");
      namesById.put(5, "closeIconVisibility");
      namesById.put(6, "includingz");
      namesById.put(7, "includus");
      namesById.put(8, "onClickClass");
      namesById.put(9, "position");
      namesById.put(10, "post");
      namesById.put(11, "timeAgo");
      namesById.put(12, "timestamp");
    }
  }

  /**
   * Tag-side counterpart of INTERNAL_LAYOUT_ID_LOOKUP, with each of the 16 tag strings as a key.
   * These strings must stay identical to the ones compared in getDataBinder, or getLayoutId and
   * getDataBinder will disagree about a layout.
   */
  public static class LayoutTagMap {
    /**
     * Capacity 16 equals the number of layouts registered below.
     */
    public static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(16);

    static {
      // The 16 layouts are registered four per helper call, in the same order as the lookup table
      // above. Each R.layout id is passed next to its tag string, with the map as the second
      // argument of each call.
      StringUtils.putFourIntValues(R.layout.activity_news, layoutIdByTag
          , "layout/activity_news_0", R.layout.activity_permission
          , "layout/activity_permission_0", R.layout.activity_shopping_games
          , "layout/activity_shopping_games_0", R.layout.activity_splash
          , "layout/activity_splash_0");
      StringUtils.putFourIntValues(R.layout.chatcurtain_settings, layoutIdByTag
          , "layout/chatcurtain_settings_0", R.layout.content_free_apps
          , "layout/content_free_apps_0", R.layout.dialog
          , "layout/dialog_0", R.layout.fragment_bottom_sheet_terms
          , "layout/fragment_bottom_sheet_terms_0");
      StringUtils.putFourIntValues(R.layout.fragment_games, layoutIdByTag
          , "layout/fragment_games_0", R.layout.fragment_news
          , "layout/fragment_news_0", R.layout.home_shopping_apps
          , "layout/home_shopping_apps_0", R.layout.individual_news
          , "layout/individual_news_0");
      StringUtils.putFourIntValues(R.layout.native_ad_holder, layoutIdByTag
          , "layout/native_ad_holder_0", R.layout.single_fragment_news
          , "layout/single_fragment_news_0", R.layout.single_free_apps_grid
          , "layout/single_free_apps_grid_0", R.layout.single_messenger
          , "layout/single_messenger_0");
    }
  }
}
