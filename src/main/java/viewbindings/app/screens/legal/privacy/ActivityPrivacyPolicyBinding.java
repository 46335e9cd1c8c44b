/*
 * Gives typed access to the three views of activity_privacy_policy: a web view, a progress bar and
 * a toolbar inside a LinearLayout root. inflate inflates the layout, looks up each child by id and
 * passes them with the cast root to the private constructor, which only stores them.
 */
package viewbindings.app.screens.legal.privacy;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import messenger.allinonemessenger.messengerprolite.R;

/**
 * View binding of activity_privacy_policy.
 */
public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView privacyWebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull WebView privacyWebview,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.privacyWebview = privacyWebview;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container supplies layout params and nothing is attached;
    // attaching the root is left to the caller. The cast on the next line throws if the root is
    // not a LinearLayout.
    View root = inflater.inflate(R.layout.activity_privacy_policy, null, false);
    return new ActivityPrivacyPolicyBinding((LinearLayout) root, root.findViewById(R.id.privacy_webview),
        root.findViewById(R.id.progress_bar), root.findViewById(R.id.toolbar));
  }
}
