/*
 * Holds typed, non-null handles to three views of the fragment_news layout and the static methods
 * that produce them. A caller either inflates the layout through a LayoutInflater or binds a view
 * that is already inflated. Every path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_news, and the object returned is cast to this type. The binding component
 * argument is optional, and the shorter overloads fill it with DataBindingUtil's default
 * component.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import messenger.allinonemessenger.messengerprolite.R;

public abstract class FragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityLinear;

  @NonNull
  public final FrameLayout nativeAdArea;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three view fields are final and set only here. A subclass passes the views in the order
   * activityLinear, nativeAdArea, recyclerView, and _localFieldCount is the number of observed
   * fields it tracks.
   */
  public FragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityLinear, FrameLayout nativeAdArea, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLinear = activityLinear;
    this.nativeAdArea = nativeAdArea;
    this.recyclerView = recyclerView;
  }

  public static FragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view through the layout id and casts the result to this
    // type.
    return (FragmentNewsBinding)bind(component, view, R.layout.fragment_news);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the overload below calls inflateInternal with root null and
    // attachToRoot false, so the new view tree comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentNewsBinding)inflateInternal(inflater, R.layout.fragment_news, null, false, component);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentNewsBinding)inflateInternal(inflater, R.layout.fragment_news, root, attachToRoot, component);
  }
}
