/*
 * Gives typed access to the switch, button and toolbar of activity_eugdpr. inflate creates the
 * view tree with no parent and looks up each child by id. It passes the children and the root to
 * the private constructor, and getRoot returns that root for setContentView or a container.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import messenger.allinonemessenger.messengerprolite.R;

/**
 * View binding of activity_eugdpr: the toolbar with its Save button and the data collection choice.
 */
public final class ActivityEugdprBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat collectDataSwitch;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so inflate is the only way in.
   */
  private ActivityEugdprBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat collectDataSwitch,
      @NonNull Button saveButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.collectDataSwitch = collectDataSwitch;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEugdprBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach set to false, the root is not added anywhere, so the caller
    // attaches it.
    View root = inflater.inflate(R.layout.activity_eugdpr, null, false);
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new ActivityEugdprBinding((LinearLayout) root, root.findViewById(R.id.collect_data_switch),
        root.findViewById(R.id.save_button), root.findViewById(R.id.toolbar));
  }
}
