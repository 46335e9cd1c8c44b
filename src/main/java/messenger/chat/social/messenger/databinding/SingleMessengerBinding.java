/*
 * Holds the views of a messenger row (icon, name, usage percentage and the root linear layout) and
 * three bindable values: a percentage string, an icon drawable and a package name. The values sit
 * in public fields read by getters, but are written through abstract setters so the subclass can
 * flag them and schedule a rebind of the matching views. Static inflate and bind methods create
 * the binding from the single messenger layout.
 */
package messenger.chat.social.messenger.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.allinonemessenger.messengerprolite.R;

public abstract class SingleMessengerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final LinearLayout parentLinear;

  @NonNull
  public final TextView percentageUse;

  @Bindable
  public String mAppPercentage;

  @Bindable
  public Drawable mAppIconDrawable;

  /**
   * The subclass writes this string into the appName text view.
   */
  @Bindable
  public String mAppPackageName;

  public SingleMessengerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appIcon, TextView appName, LinearLayout parentLinear,
      TextView percentageUse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.appName = appName;
    this.parentLinear = parentLinear;
    this.percentageUse = percentageUse;
  }

  /**
   * Assign through the setters: writing the public fields directly flags nothing, so the views
   * keep their old values until a full refresh.
   */
  public abstract void setAppPercentage(@Nullable String appPercentage);

  @Nullable
  public String getAppPercentage() {
    return mAppPercentage;
  }

  public abstract void setAppIconDrawable(@Nullable Drawable appIconDrawable);

  @Nullable
  public Drawable getAppIconDrawable() {
    return mAppIconDrawable;
  }

  public abstract void setAppPackageName(@Nullable String appPackageName);

  @Nullable
  public String getAppPackageName() {
    return mAppPackageName;
  }

  @NonNull
  public static SingleMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SingleMessengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view of this layout instead of inflating a new one.
   */
  public static SingleMessengerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the non-deprecated forms pass the default.
   */
  @Deprecated
  @NonNull
  public static SingleMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleMessengerBinding>inflateInternal(inflater, R.layout.single_messenger, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SingleMessengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleMessengerBinding>inflateInternal(inflater, R.layout.single_messenger, null, false, component);
  }

  @Deprecated
  public static SingleMessengerBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleMessengerBinding)bind(component, view, R.layout.single_messenger);
  }
}
