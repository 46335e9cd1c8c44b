/*
 * Inflates activity_web_view and resolves the banner container, the navigation apps list, the
 * toolbar and the web view inside inflate. It then hands them to the constructor, which only
 * stores them. Callers use the fields and the LinearLayout from getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import messenger.allinonemessenger.messengerprolite.R;

/**
 * View binding of activity_web_view, WebViewActivity's screen.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final RecyclerView navAppsRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * The parameter order must match the findViewById calls in inflate, since each view is passed by
   * position.
   */
  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerContainer,
      @NonNull RecyclerView navAppsRecyclerView, @NonNull Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.navAppsRecyclerView = navAppsRecyclerView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is cast to LinearLayout, so the layout's top element must be one, or inflate throws
    // ClassCastException.
    View root = inflater.inflate(R.layout.activity_web_view, null, false);
    return new ActivityWebViewBinding((LinearLayout) root, root.findViewById(R.id.banner_container),
        root.findViewById(R.id.nav_apps_recycler_view), root.findViewById(R.id.toolbar),
        root.findViewById(R.id.web_view));
  }
}
