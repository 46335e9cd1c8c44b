/*
 * Abstract data binding base for fragment_games, whose only field is the included grid's own
 * binding. A generated subclass fills that field. inflate takes a parent container and an attach
 * flag for use from a fragment's view creation.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.allinonemessenger.messengerprolite.R;

/**
 * Binding for R.layout.fragment_games, which holds only the included games grid.
 */
public abstract class FragmentGamesBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view, so the grid is reached through contentFreeApps.recyclerView.
   */
  @NonNull
  public final ContentFreeAppsBinding contentFreeApps;

  public FragmentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentFreeAppsBinding contentFreeApps) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFreeApps = contentFreeApps;
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root gives the layout params a parent even when attachToRoot is false.
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
