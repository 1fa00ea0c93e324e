/*
 * Wraps the office sales layout, fragment_office_sales, in typed references to a RecyclerView, a
 * button, an image view, a progress bar, three text views and a nested DefaultFilterAppBarBinding.
 * An inflate overload creates the tree and passes its root to bind. bind resolves each id in turn
 * and builds the binding only when all eight are found. Otherwise it throws with the name of the
 * first missing id.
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

/**
 * Only bind can create instances, so each field is non-null once a binding exists.
 */
public final class FragmentOfficeSalesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  /**
   * A nested binding for an included layout rather than a view; the filter bar's inner views are
   * reached through it.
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

  private FragmentOfficeSalesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry, @NonNull DefaultFilterAppBarBinding orderAppBarFilter,
      @NonNull AppCompatImageView placeHolder, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvOrder, @NonNull TextView textViewEmpty,
      @NonNull TextView textViewError, @NonNull TextView tvProgress) {
    this.rootView = rootView;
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
  public static FragmentOfficeSalesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned View is the layout root that bind casts; layout
    // params still come from parent when one is given.
    View root = inflater.inflate(R.layout.fragment_office_sales, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeSalesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so a break leaves it holding the view that was not
    // found. For example, it is R.id.place_holder when the button and filter bar exist but the
    // image view does not.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.order_app_bar_filter;
      View orderAppBarFilter = ViewBindings.findChildViewById(rootView, id);
      if (orderAppBarFilter == null) {
        break missingId;
      }
      // The filter bar's presence is checked as a plain View above; the nested bind then wraps it
      // without changing id.
      DefaultFilterAppBarBinding binding_orderAppBarFilter = DefaultFilterAppBarBinding.bind(orderAppBarFilter);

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

      // Requires the layout root to be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentOfficeSalesBinding((ConstraintLayout) rootView, buttonRetry,
          binding_orderAppBarFilter, placeHolder, progressBar, rvOrder, textViewEmpty, textViewError,
          tvProgress);
    }
    // Reached only via a break; converts the id to its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
