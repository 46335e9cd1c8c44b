package messenger.chat.social.messenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.chatcurtain_settings. No code reads a view from it, so it holds only the
 * root.
 */
public abstract class ChatcurtainSettingsBinding extends ViewDataBinding {
  public ChatcurtainSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
