package messenger.chat.social.messenger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.fragment_bottom_sheet_terms. No code reads a view from it, so it holds
 * only the root.
 */
public abstract class FragmentBottomSheetTermsBinding extends ViewDataBinding {
  public FragmentBottomSheetTermsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
