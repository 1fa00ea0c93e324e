/*
 * Binds the default progress bar layout, a LinearLayout root with a loading text and a
 * ProgressBar, so other bindings can reach its two views through typed fields. The client devices
 * fragment binding nests it by calling bind on its included view.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class DefaultProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingTxv;

  @NonNull
  public final ProgressBar progressBar;

  private DefaultProgressBarBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingTxv,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingTxv = loadingTxv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; the inflater never attaches the view itself.
    View root = inflater.inflate(R.layout.default_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultProgressBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The text is looked up first, so a layout missing both views reports loading_txv.
      id = R.id.loading_txv;
      TextView loadingTxv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTxv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout; an included copy with another root type fails on this
      // cast with ClassCastException.
      return new DefaultProgressBarBinding((LinearLayout) rootView, loadingTxv, progressBar);
    }
    // Only reachable via a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
