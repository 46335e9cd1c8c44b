/*
 * Declares the typed view handle for the news row layout. It holds five views found in the
 * inflated layout as final fields, and four bindable values (click listener, position, post, time
 * text) in fields read back by getters. Those values are written through abstract setters so the
 * concrete subclass can mark them changed and schedule a rebind. Static inflate and bind methods
 * create an instance, either by inflating the news row layout or by attaching to an existing view
 * of it.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.messengerpro.data.model.posts.Post;

import messenger.app.ui.news.adapter.PositionClickListener;

import messenger.allinonemessenger.messengerprolite.R;

public abstract class SingleFragmentNewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final LinearLayout parentLinear;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The listener told of row clicks; the subclass reads it when the click happens, not when the
   * row was bound.
   */
  @Bindable
  public PositionClickListener mCallback;

  /**
   * Boxed so it can be null; it is handed to the listener as-is on click.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public Post mPost;

  @Bindable
  public String mTimeAgo;

  /**
   * The views arrive already located in the inflated layout; _localFieldCount goes to the base
   * class unchanged, and the subclass passes zero.
   */
  public SingleFragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView newsImage, LinearLayout parentLinear, TextView source, TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newsImage = newsImage;
    this.parentLinear = parentLinear;
    this.source = source;
    this.time = time;
    this.title = title;
  }

  /**
   * Setters are abstract so the subclass can record which value changed before rebinding; assign
   * through them rather than the public fields, or no change is flagged and the views keep their
   * old values.
   */
  public abstract void setCallback(@Nullable PositionClickListener callback);

  @Nullable
  public PositionClickListener getCallback() {
    return mCallback;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  public abstract void setTimeAgo(@Nullable String timeAgo);

  @Nullable
  public String getTimeAgo() {
    return mTimeAgo;
  }

  @NonNull
  public static SingleFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and leaves the view unattached.
   */
  @NonNull
  public static SingleFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that already holds the news row layout instead of inflating a new one.
   */
  public static SingleFragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated forms take an explicit component; the forms above pass the default component.
   */
  @Deprecated
  @NonNull
  public static SingleFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleFragmentNewsBinding>inflateInternal(inflater, R.layout.single_fragment_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SingleFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SingleFragmentNewsBinding>inflateInternal(inflater, R.layout.single_fragment_news, null, false, component);
  }

  @Deprecated
  public static SingleFragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleFragmentNewsBinding)bind(component, view, R.layout.single_fragment_news);
  }
}
