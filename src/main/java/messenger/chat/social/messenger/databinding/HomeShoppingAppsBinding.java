/*
 * Holds typed, non-null handles to the icon, the name and the root RelativeLayout of the
 * home_shopping_apps layout, along with the static methods that create them. Callers inflate the
 * layout or bind an existing view. Each route reaches inflateInternal or bind with
 * R.layout.home_shopping_apps and casts the result to this type. When the binding component is
 * omitted, DataBindingUtil's default component is used.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.allinonemessenger.messengerprolite.R;

public abstract class HomeShoppingAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout parentLinear;

  /**
   * Sets each final view field once. A subclass must supply the views in the order appIcon,
   * appName, parentLinear, which differs from their slot order in the view array.
   */
  public HomeShoppingAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, RelativeLayout parentLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.parentLinear = parentLinear;
  }

  public static HomeShoppingAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeShoppingAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view that is already inflated by way of the layout id.
    return (HomeShoppingAppsBinding)bind(component, view, R.layout.home_shopping_apps);
  }

  @NonNull
  public static HomeShoppingAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree is returned unattached, because the delegate passes root
    // null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShoppingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (HomeShoppingAppsBinding)inflateInternal(inflater, R.layout.home_shopping_apps, null, false, component);
  }

  @NonNull
  public static HomeShoppingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeShoppingAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (HomeShoppingAppsBinding)inflateInternal(inflater, R.layout.home_shopping_apps, root, attachToRoot, component);
  }
}
