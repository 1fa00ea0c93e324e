/*
 * Wraps the work-order logs fragment layout in an object whose public final fields point straight
 * at its list, progress, error and retry views, with a ConstraintLayout as root. Both inflate
 * overloads end in bind, and a caller that already has an inflated root can call bind directly.
 * bind builds an instance only when every required child is found by id. Otherwise it throws,
 * naming the first id it could not find, so a binding that exists never holds a null view.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class FragmentWorkOrderLogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWorkOrderLogs;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView tvProgress;

  private FragmentWorkOrderLogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWorkOrderLogs, @NonNull TextView textViewError,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.progressBar = progressBar;
    this.rvWorkOrderLogs = rvWorkOrderLogs;
    this.textViewError = textViewError;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkOrderLogsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container to build layout params from, and it
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkOrderLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root, and
    // attaching is always done by the explicit addView below; with attachToParent true and a null
    // parent, that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_work_order_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkOrderLogsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was not
    // found, so the code after the block reports exactly that view. Lookups run in the order
    // written, so if both progress_bar and tv_progress are absent, only progress_bar is named.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_work_order_logs;
      RecyclerView rvWorkOrderLogs = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkOrderLogs == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentWorkOrderLogsBinding((ConstraintLayout) rootView, buttonRetry,
          progressBar, rvWorkOrderLogs, textViewError, tvProgress);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, giving a
    // message such as Missing required view with ID: ...:id/button_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
