/*
 * Binds the employee work-order list screen: a RecyclerView for the list, an extended floating
 * action button, a progress bar with its text, empty and error messages with a retry button, a
 * placeholder image and a filter app bar included from another layout. Either inflate overload
 * inflates fragment_employee_work_order and calls bind, which checks nine IDs in order and
 * constructs the binding only when all exist. Nothing here changes visibility or content; the
 * class only supplies references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Private constructor plus public final fields: instances come only from bind and their references
 * never change.
 */
public final class FragmentEmployeeWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ExtendedFloatingActionButton fbAddWorkOrder;

  @NonNull
  public final AppCompatImageView placeHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvWorkOrder;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView tvProgress;

  /**
   * Nested binding for the included filter app bar, built from its root in bind.
   */
  @NonNull
  public final DefaultFilterAppBarBinding workOrderAppBarFilter;

  private FragmentEmployeeWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull ExtendedFloatingActionButton fbAddWorkOrder,
      @NonNull AppCompatImageView placeHolder, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvWorkOrder, @NonNull TextView textViewEmpty,
      @NonNull TextView textViewError, @NonNull TextView tvProgress,
      @NonNull DefaultFilterAppBarBinding workOrderAppBarFilter) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.fbAddWorkOrder = fbAddWorkOrder;
    this.placeHolder = placeHolder;
    this.progressBar = progressBar;
    this.rvWorkOrder = rvWorkOrder;
    this.textViewEmpty = textViewEmpty;
    this.textViewError = textViewError;
    this.tvProgress = tvProgress;
    this.workOrderAppBarFilter = workOrderAppBarFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as this layout's root, which bind expects; parent
    // is used only to create layout parameters.
    View root = inflater.inflate(R.layout.fragment_employee_work_order, parent, false);
    if (attachToParent) {
      // Attach happens by hand and requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeWorkOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the constructor and lands on the error path; id
    // then holds the last ID tried.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.fb_add_work_order;
      ExtendedFloatingActionButton fbAddWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (fbAddWorkOrder == null) {
        break missingId;
      }

      id = R.id.place_holder;
      AppCompatImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_work_order;
      RecyclerView rvWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkOrder == null) {
        break missingId;
      }

      id = R.id.text_view_empty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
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

      id = R.id.work_order_app_bar_filter;
      // Last of the nine lookups; the included root is kept as a View only long enough to build
      // DefaultFilterAppBarBinding from it.
      View workOrderAppBarFilter = ViewBindings.findChildViewById(rootView, id);
      if (workOrderAppBarFilter == null) {
        break missingId;
      }
      DefaultFilterAppBarBinding binding_workOrderAppBarFilter = DefaultFilterAppBarBinding.bind(workOrderAppBarFilter);

      // The cast assumes a ConstraintLayout root; otherwise ClassCastException is thrown here.
      return new FragmentEmployeeWorkOrderBinding((ConstraintLayout) rootView, buttonRetry,
          fbAddWorkOrder, placeHolder, progressBar, rvWorkOrder, textViewEmpty, textViewError,
          tvProgress, binding_workOrderAppBarFilter);
    }
    // getResourceName yields a name such as com.valnolin.clients:id/rv_work_order when the list
    // view is missing, giving the message a readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
