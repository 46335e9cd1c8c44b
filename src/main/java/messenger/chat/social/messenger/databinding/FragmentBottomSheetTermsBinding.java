/*
 * Abstract data binding base for fragment_bottom_sheet_terms that exposes its button and terms
 * text. A generated subclass fills both fields from its slot array. inflate takes a parent and an
 * attach flag, so a caller can inflate against its container.
 */
package messenger.chat.social.messenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import messenger.allinonemessenger.messengerprolite.R;

/**
 * Binding for R.layout.fragment_bottom_sheet_terms: the terms text and the "Get started" button of
 * TermsBottomSheet.
 */
public abstract class FragmentBottomSheetTermsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton getSpanButton;

  @NonNull
  public final TextView termsTextview;

  /**
   * The button comes before the text here, and the subclass passes its slots in this order.
   */
  public FragmentBottomSheetTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton getSpanButton, TextView termsTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getSpanButton = getSpanButton;
    this.termsTextview = termsTextview;
  }

  @NonNull
  public static FragmentBottomSheetTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the root view's layout params are resolved against that parent even
    // when attachToRoot is false.
    return ViewDataBinding.<FragmentBottomSheetTermsBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_terms, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
