/*
 * Exposes the six views of the individual_news layout together with two bindable values, a
 * timestamp string and a Post. The setters are abstract, and the subclass stores each value, marks
 * it dirty and schedules a rebind. The getters return the stored fields directly. The static bind
 * and inflate methods resolve the layout through R.layout.individual_news and cast the result,
 * using DataBindingUtil's default component when none is passed.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calvetec.messengerpro.data.model.posts.Post;

import messenger.allinonemessenger.messengerprolite.R;

public abstract class IndividualNewsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imageUrl;

  @NonNull
  public final TextView readStory;

  @NonNull
  public final TextView timeAgo;

  /**
   * Written by setTimestamp, which also marks the value dirty and requests a rebind. Assigning
   * this field directly does neither, so the views would keep the old text until something else
   * triggers a rebind.
   */
  @Bindable
  public String mTimestamp;

  /**
   * Written by setPost. The heading, description and the source part of the time text are read
   * from this Post during a rebind.
   */
  @Bindable
  public Post mPost;

  /**
   * Each view field is final and set only here. A subclass passes the views in the order cardView,
   * description, heading, imageUrl, readStory, timeAgo.
   */
  public IndividualNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView description, TextView heading, ImageView imageUrl,
      TextView readStory, TextView timeAgo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.description = description;
    this.heading = heading;
    this.imageUrl = imageUrl;
    this.readStory = readStory;
    this.timeAgo = timeAgo;
  }

  /**
   * Implementations must store the value and schedule a rebind, since views are only updated
   * during a binding pass.
   */
  public abstract void setTimestamp(@Nullable String timestamp);

  @Nullable
  public String getTimestamp() {
    return mTimestamp;
  }

  public abstract void setPost(@Nullable Post post);

  @Nullable
  public Post getPost() {
    return mPost;
  }

  public static IndividualNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndividualNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (IndividualNewsBinding)bind(component, view, R.layout.individual_news);
  }

  @NonNull
  public static IndividualNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and attachToRoot false are passed on, so the inflated row comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (IndividualNewsBinding)inflateInternal(inflater, R.layout.individual_news, null, false, component);
  }

  @NonNull
  public static IndividualNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IndividualNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (IndividualNewsBinding)inflateInternal(inflater, R.layout.individual_news, root, attachToRoot, component);
  }
}
