/*
 * Binds the QR result screen: a toolbar with back arrow and title, a type icon, a RecyclerView of
 * details, and one LinearLayout per QR kind (text, URL, mail, vCard, phone, SMS), each holding its
 * action TextViews. Unlike the scanner binding, the constructor performs every lookup itself from
 * the root.
 */
package com.calvetec.messengerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import messenger.allinonemessenger.messengerprolite.R;

/**
 * View binding of display_result.
 */
public final class DisplayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView qrTypeIv;

  /**
   * dataRcv is handed over without an adapter or layout manager; those must be set before it shows
   * rows.
   */
  @NonNull
  public final RecyclerView dataRcv;

  /**
   * Copy, search and share actions for plain text follow this container.
   */
  @NonNull
  public final LinearLayout textTypeLayout;

  @NonNull
  public final TextView copyTextLayout;

  @NonNull
  public final TextView searchTextLayout;

  @NonNull
  public final TextView shareTextLayout;

  /**
   * The URL group mirrors the text group with copy, search and share.
   */
  @NonNull
  public final LinearLayout urlTypeLayout;

  @NonNull
  public final TextView copyUrlLayout;

  @NonNull
  public final TextView searchUrlLayout;

  @NonNull
  public final TextView shareUrlLayout;

  /**
   * The mail group has only send and share.
   */
  @NonNull
  public final LinearLayout mailTypeLayout;

  @NonNull
  public final TextView sendMailLayout;

  @NonNull
  public final TextView shareEmailLayout;

  /**
   * The vCard group is the largest, with call, share, add and email actions.
   */
  @NonNull
  public final LinearLayout vCardTypeLayout;

  @NonNull
  public final TextView callVcardLayout;

  @NonNull
  public final TextView shareVcardLayout;

  @NonNull
  public final TextView addVcardLayout;

  @NonNull
  public final TextView sendVcardEmailLayout;

  /**
   * The phone group offers call, add and share.
   */
  @NonNull
  public final LinearLayout phnTypeLayout;

  @NonNull
  public final TextView callPhnLayout;

  @NonNull
  public final TextView addPhnLayout;

  @NonNull
  public final TextView sharePhnLayout;

  /**
   * The SMS group offers send and share.
   */
  @NonNull
  public final LinearLayout smsTypeLayout;

  @NonNull
  public final TextView sendSmsLayout;

  @NonNull
  public final TextView shareSmsLayout;

  /**
   * Looks up all 27 child views by id in declaration order; any id absent from the layout leaves
   * its field null.
   */
  private DisplayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.backArrow = rootView.findViewById(R.id.backArrow);
    this.toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
    this.qrTypeIv = rootView.findViewById(R.id.qrTypeIv);
    this.dataRcv = rootView.findViewById(R.id.dataRcv);
    this.textTypeLayout = rootView.findViewById(R.id.textTypeLayout);
    this.copyTextLayout = rootView.findViewById(R.id.copyTextLayout);
    this.searchTextLayout = rootView.findViewById(R.id.searchTextLayout);
    this.shareTextLayout = rootView.findViewById(R.id.shareTextLayout);
    this.urlTypeLayout = rootView.findViewById(R.id.urlTypeLayout);
    this.copyUrlLayout = rootView.findViewById(R.id.copyUrlLayout);
    this.searchUrlLayout = rootView.findViewById(R.id.searchUrlLayout);
    this.shareUrlLayout = rootView.findViewById(R.id.shareUrlLayout);
    this.mailTypeLayout = rootView.findViewById(R.id.mailTypeLayout);
    this.sendMailLayout = rootView.findViewById(R.id.sendMailLayout);
    this.shareEmailLayout = rootView.findViewById(R.id.shareEmailLayout);
    this.vCardTypeLayout = rootView.findViewById(R.id.vCardTypeLayout);
    this.callVcardLayout = rootView.findViewById(R.id.callVcardLayout);
    this.shareVcardLayout = rootView.findViewById(R.id.shareVcardLayout);
    this.addVcardLayout = rootView.findViewById(R.id.addVcardLayout);
    this.sendVcardEmailLayout = rootView.findViewById(R.id.sendVcardEmailLayout);
    this.phnTypeLayout = rootView.findViewById(R.id.phnTypeLayout);
    this.callPhnLayout = rootView.findViewById(R.id.callPhnLayout);
    this.addPhnLayout = rootView.findViewById(R.id.addPhnLayout);
    this.sharePhnLayout = rootView.findViewById(R.id.sharePhnLayout);
    this.smsTypeLayout = rootView.findViewById(R.id.smsTypeLayout);
    this.sendSmsLayout = rootView.findViewById(R.id.sendSmsLayout);
    this.shareSmsLayout = rootView.findViewById(R.id.shareSmsLayout);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root each time, so the binding serves one view hierarchy.
    return rootView;
  }

  @NonNull
  public static DisplayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes are ignored; the display_result root
    // must be a LinearLayout for the cast to succeed.
    View root = inflater.inflate(R.layout.display_result, null, false);
    // No views are looked up here; the constructor does that from the cast root.
    return new DisplayResultBinding((LinearLayout) root);
  }
}
