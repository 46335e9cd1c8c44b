package messenger.chat.social.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.content_free_apps, the grid that activity_shopping_games and fragment_games
 * include. The grid is the layout's root.
 */
public abstract class ContentFreeAppsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ContentFreeAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
