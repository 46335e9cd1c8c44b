/*
 * Abstract data binding base for the permission screen, exposing its icons, button and texts as
 * fields. A subclass supplies setCloseIconVisibility. getCloseIconVisibility only reads
 * mCloseIconVisibility, so it returns null until a value is stored there. inflate is the entry
 * point and lets the library choose the implementation.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.allinonemessenger.messengerprolite.R;

/**
 * Binding for R.layout.activity_permission. Its one variable, closeIconVisibility, shows or hides
 * closeIcon.
 */
public abstract class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatButton getSpanButton;

  @NonNull
  public final AppCompatImageView shieldIcon;

  @NonNull
  public final AppCompatImageView spanIcon;

  @NonNull
  public final TextView termsTextview;

  @NonNull
  public final TextView textView;

  /**
   * Null counts as false, which hides the close icon.
   */
  @Bindable
  public Boolean mCloseIconVisibility;

  /**
   * Takes each child view already looked up by the subclass. _localFieldCount is the number of
   * observable fields the base tracks.
   */
  public ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, AppCompatButton getSpanButton, AppCompatImageView shieldIcon,
      AppCompatImageView spanIcon, TextView termsTextview, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.getSpanButton = getSpanButton;
    this.shieldIcon = shieldIcon;
    this.spanIcon = spanIcon;
    this.termsTextview = termsTextview;
    this.textView = textView;
  }

  /**
   * Abstract, so the implementation decides how the value reaches closeIcon.
   */
  public abstract void setCloseIconVisibility(@Nullable Boolean closeIconVisibility);

  @Nullable
  public Boolean getCloseIconVisibility() {
    // Returns the field as stored, which can be null.
    return mCloseIconVisibility;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root.
    return ViewDataBinding.<ActivityPermissionBinding>inflateInternal(inflater, R.layout.activity_permission, null, false, DataBindingUtil.getDefaultComponent());
  }
}
