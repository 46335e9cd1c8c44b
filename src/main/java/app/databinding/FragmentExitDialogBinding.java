/*
 * Inflates fragment_exit_dialog and looks up the cancel and exit views, the nativeDialogBig
 * container and the text view by id in the constructor. The three-argument inflate has the shape
 * of the binding function that BaseFragment takes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import messenger.allinonemessenger.messengerprolite.R;

/**
 * View binding of fragment_exit_dialog, the exit confirmation sheet.
 */
public final class FragmentExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View cancel;

  @NonNull
  public final View exit;

  @NonNull
  public final LinearLayout nativeDialogBig;

  @NonNull
  public final TextView textView;

  private FragmentExitDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.cancel = rootView.findViewById(R.id.cancel);
    this.exit = rootView.findViewById(R.id.exit);
    this.nativeDialogBig = rootView.findViewById(R.id.nativeDialogBig);
    this.textView = rootView.findViewById(R.id.textView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params, while
    // attaching stays under attachToParent's control.
    View root = inflater.inflate(R.layout.fragment_exit_dialog, parent, false);
    if (attachToParent) {
      // Setting attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return new FragmentExitDialogBinding((LinearLayout) root);
  }
}
