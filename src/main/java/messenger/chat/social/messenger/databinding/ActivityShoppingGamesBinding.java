/*
 * Abstract data binding base for activity_shopping_games, holding the included grid's own binding,
 * the placeholder text and the toolbar. The generated subclass fills these fields from its slot
 * array, and inflate is the usual entry point.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.allinonemessenger.messengerprolite.R;

/**
 * Binding for R.layout.activity_shopping_games, shared by the games and shopping screens: a
 * toolbar, the included grid and the placeholder shown instead of an empty grid.
 */
public abstract class ActivityShoppingGamesBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view, so the grid is reached through contentFreeApps.recyclerView.
   */
  @NonNull
  public final ContentFreeAppsBinding contentFreeApps;

  @NonNull
  public final TextView emptyPlaceholder;

  @NonNull
  public final Toolbar toolbar;

  public ActivityShoppingGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentFreeAppsBinding contentFreeApps, TextView emptyPlaceholder, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFreeApps = contentFreeApps;
    this.emptyPlaceholder = emptyPlaceholder;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityShoppingGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attach set to false, so the caller adds the root to the window.
    return ViewDataBinding.<ActivityShoppingGamesBinding>inflateInternal(inflater, R.layout.activity_shopping_games, null, false, DataBindingUtil.getDefaultComponent());
  }
}
