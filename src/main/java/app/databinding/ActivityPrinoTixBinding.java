/*
 * Inflates activity_prino_tix without a parent and looks up its recycler view and toolbar by id
 * once in the constructor, so callers reach them through fields. getRoot returns the LinearLayout
 * that inflate casts the root to.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import messenger.allinonemessenger.messengerprolite.R;

/**
 * View binding of activity_prino_tix, the all-social-apps screen.
 */
public final class ActivityPrinoTixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrinoTixBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.toolbar = rootView.findViewById(R.id.toolbar);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrinoTixBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params declared on the root in XML are not applied until the
    // view is added to a container.
    View root = inflater.inflate(R.layout.activity_prino_tix, null, false);
    return new ActivityPrinoTixBinding((LinearLayout) root);
  }
}
