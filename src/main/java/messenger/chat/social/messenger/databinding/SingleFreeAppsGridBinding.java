/*
 * Holds the three views of the free-apps grid cell (icon, name and the enclosing relative layout)
 * as final fields. Static methods create it by inflating that layout or by wrapping an existing
 * view of it. No bindable values are declared, so callers fill the views directly through the
 * fields.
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

public abstract class SingleFreeAppsGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RelativeLayout parentLinear;

  /**
   * The views arrive already found in the inflated layout; the binding component and root are
   * handed to the base class as passed.
   */
  public SingleFreeAppsGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, TextView appName, RelativeLayout parentLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.parentLinear = parentLinear;
  }

  @NonNull
  public static SingleFreeAppsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleFreeAppsGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static SingleFreeAppsGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated forms take an explicit component; the forms above pass the default component.
   */
  @Deprecated
  @NonNull
  public static SingleFreeAppsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleFreeAppsGridBinding>inflateInternal(inflater, R.layout.single_free_apps_grid, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SingleFreeAppsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleFreeAppsGridBinding>inflateInternal(inflater, R.layout.single_free_apps_grid, null, false, component);
  }

  @Deprecated
  public static SingleFreeAppsGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleFreeAppsGridBinding)bind(component, view, R.layout.single_free_apps_grid);
  }
}
