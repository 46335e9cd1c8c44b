/*
 * Holds typed handles to the seven views of the native_ad_holder layout. These are the
 * NativeAdView container, its MediaView, the headline, body and advertiser TextViews, the
 * call-to-action Button and the root LinearLayout. The layout declares no bindable variables, so
 * callers write to these fields themselves. The static bind and inflate methods resolve the layout
 * through R.layout.native_ad_holder and cast the result, using DataBindingUtil's default component
 * when none is given.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import messenger.allinonemessenger.messengerprolite.R;

public abstract class NativeAdHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final NativeAdView parent;

  @NonNull
  public final LinearLayout parentLinear;

  /**
   * Each final field is set exactly once. A subclass passes the views in the order adAdvertiser,
   * adBody, adCallToAction, adHeadline, adMedia, parent, parentLinear, which is alphabetical by
   * field name and not by their slot numbers in the view array.
   */
  public NativeAdHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAdvertiser, TextView adBody, Button adCallToAction, TextView adHeadline,
      MediaView adMedia, NativeAdView parent, LinearLayout parentLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.parent = parent;
    this.parentLinear = parentLinear;
  }

  public static NativeAdHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeAdHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view that is already inflated by way of the layout id and casts the
    // result to this type.
    return (NativeAdHolderBinding)bind(component, view, R.layout.native_ad_holder);
  }

  @NonNull
  public static NativeAdHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false are passed on, so the ad view tree is returned
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NativeAdHolderBinding)inflateInternal(inflater, R.layout.native_ad_holder, null, false, component);
  }

  @NonNull
  public static NativeAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged and adds only the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NativeAdHolderBinding)inflateInternal(inflater, R.layout.native_ad_holder, root, attachToRoot, component);
  }
}
