/*
 * Holds the inflated QR scanner layout and its scanner view, flash and gallery buttons, found once
 * by id in inflate.
 */
package com.calvetec.messengerpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import me.dm7.barcodescanner.zxing.ZXingScannerView;
import messenger.allinonemessenger.messengerprolite.R;

/**
 * View binding of activity_qr_scanner.
 */
public final class ActivityQrScannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZXingScannerView scannerView;

  @NonNull
  public final TextView flashButton;

  @NonNull
  public final TextView galleryButton;

  /**
   * Private, so instances come only from inflate, which passes the views it has already found.
   */
  private ActivityQrScannerBinding(@NonNull FrameLayout rootView, @NonNull ZXingScannerView scannerView,
      @NonNull TextView flashButton, @NonNull TextView galleryButton) {
    this.rootView = rootView;
    this.scannerView = scannerView;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout attributes are ignored, and the root must be a
    // FrameLayout or the cast throws.
    View root = inflater.inflate(R.layout.activity_qr_scanner, null, false);
    // Each id must exist in the layout, or its field is null despite @NonNull.
    return new ActivityQrScannerBinding((FrameLayout) root, root.findViewById(R.id.scannerView),
        root.findViewById(R.id.flashButton), root.findViewById(R.id.galleryButton));
  }
}
