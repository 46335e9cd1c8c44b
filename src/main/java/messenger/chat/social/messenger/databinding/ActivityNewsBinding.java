/*
 * Abstract data binding base that exposes the toolbar of activity_news. The data binding library
 * creates the concrete ActivityNewsBindingImpl, which fills the toolbar field from its slot array,
 * and inflate is the entry point for callers.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.allinonemessenger.messengerprolite.R;

/**
 * Binding for R.layout.activity_news: the toolbar above the container that takes the news
 * fragment.
 */
public abstract class ActivityNewsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  public ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default binding component, and the library picks the
    // generated implementation for this layout.
    return ViewDataBinding.<ActivityNewsBinding>inflateInternal(inflater, R.layout.activity_news, null, false, DataBindingUtil.getDefaultComponent());
  }
}
