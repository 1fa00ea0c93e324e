/*
 * Binds the client buy order fragment layout: a ConstraintLayout root with an extended floating
 * add button, a retry button, a placeholder image, a progress bar with its text, a RecyclerView
 * for orders, empty and error texts, and a nested filter app bar. bind resolves the direct views
 * by id and, for the filter bar, finds the included view and passes it to
 * DefaultFilterAppBarBinding.bind, storing the resulting nested binding rather than a plain view.
 * Construction succeeds only when every one of these views is found.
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

public final class FragmentClientBuyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addOrderItem;

  @NonNull
  public final Button buttonRetry;

  /**
   * Holds a whole nested binding, so its search field and icons are reached as
   * orderAppBarFilter.etTextSearch and so on.
   */
  @NonNull
  public final DefaultFilterAppBarBinding orderAppBarFilter;

  @NonNull
  public final AppCompatImageView placeHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView tvProgress;

  private FragmentClientBuyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addOrderItem, @NonNull Button buttonRetry,
      @NonNull DefaultFilterAppBarBinding orderAppBarFilter,
      @NonNull AppCompatImageView placeHolder, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvOrder, @NonNull TextView textViewEmpty,
      @NonNull TextView textViewError, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.addOrderItem = addOrderItem;
    this.buttonRetry = buttonRetry;
    this.orderAppBarFilter = orderAppBarFilter;
    this.placeHolder = placeHolder;
    this.progressBar = progressBar;
    this.rvOrder = rvOrder;
    this.textViewEmpty = textViewEmpty;
    this.textViewError = textViewError;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_client_buy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientBuyOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, and the first one not found is the one named in the
      // exception.
      id = R.id.add_order_item;
      ExtendedFloatingActionButton addOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (addOrderItem == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.order_app_bar_filter;
      // The included filter bar is looked up as a plain View because its own binding, not this
      // one, checks the views inside it.
      View orderAppBarFilter = ViewBindings.findChildViewById(rootView, id);
      if (orderAppBarFilter == null) {
        break missingId;
      }
      // If a child of the filter bar is missing, the nested bind throws its own
      // NullPointerException naming that child, before any later view of this layout is checked.
      DefaultFilterAppBarBinding binding_orderAppBarFilter = DefaultFilterAppBarBinding.bind(orderAppBarFilter);

      id = R.id.place_holder;
      AppCompatImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      // progress_bar is the same id the default progress bar layout uses for its ProgressBar; here
      // it is looked up directly under this root.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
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

      // All nine lookups succeeded, so every NonNull field is set.
      return new FragmentClientBuyOrderBinding((ConstraintLayout) rootView, addOrderItem,
          buttonRetry, binding_orderAppBarFilter, placeHolder, progressBar, rvOrder, textViewEmpty,
          textViewError, tvProgress);
    }
    // The error path reads the resource name of the failed id, e.g. if text_view_error is absent
    // but all earlier views exist, the message ends with id/text_view_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
