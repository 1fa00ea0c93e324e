/*
 * Turns an activity_offers view tree into one object with nine fields. The fields cover the retry
 * button, the fragment frame, the app bar's nested binding, the placeholder image, the progress
 * views, the list, and the empty and error texts. inflate hands the inflated root to bind. bind
 * looks up each part in a fixed order and either returns a binding with all nine parts or throws
 * with the first missing id.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

/**
 * Typed handles for activity_offers: the app bar, the offers list with its load-state views,
 * and the frame that holds an offer's details fragment.
 */
public final class ActivityOffersBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final FrameLayout flFragmentHolder;

  /**
   * The nested binding of the included app bar, not its view; getRoot on it gives the view.
   */
  @NonNull
  public final DefaultAppBarBinding homeAppBar;

  @NonNull
  public final ImageView imagePlaceHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvOffers;

  /**
   * textViewEmpty, textViewError and tvProgress are three separate TextViews, each found by its
   * own id.
   */
  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView tvProgress;

  private ActivityOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRetry,
      @NonNull FrameLayout flFragmentHolder,
      @NonNull DefaultAppBarBinding homeAppBar,
      @NonNull ImageView imagePlaceHolder,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvOffers,
      @NonNull TextView textViewEmpty,
      @NonNull TextView textViewError,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.buttonRetry = buttonRetry;
    this.flFragmentHolder = flFragmentHolder;
    this.homeAppBar = homeAppBar;
    this.imagePlaceHolder = imagePlaceHolder;
    this.progressBar = progressBar;
    this.rvOffers = rvOffers;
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
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the addView below.
    // That addView throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The lookups stop at the first miss. If both button_retry and rv_offers are absent, only
    // button_retry is reported, because it is checked first. The search covers the views below
    // rootView, not rootView itself.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      // The id name flFragmentHolder is written in a different form from the others. It has to
      // match the layout's id exactly as written here.
      id = R.id.flFragmentHolder;
      FrameLayout flFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentHolder == null) {
        break missingId;
      }

      id = R.id.home_app_bar;
      View homeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBar == null) {
        break missingId;
      }
      // The app bar view is wrapped in its own binding before image_place_holder is looked up.
      DefaultAppBarBinding binding_homeAppBar = DefaultAppBarBinding.bind(homeAppBar);

      id = R.id.image_place_holder;
      ImageView imagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_offers;
      RecyclerView rvOffers = ViewBindings.findChildViewById(rootView, id);
      if (rvOffers == null) {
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

      // The arguments go in by position. Three of them are TextViews in a row, so a swap there
      // would compile and silently bind the wrong text to a field.
      return new ActivityOffersBinding((ConstraintLayout) rootView, buttonRetry, flFragmentHolder,
          binding_homeAppBar, imagePlaceHolder, progressBar, rvOffers, textViewEmpty, textViewError,
          tvProgress);
    }
    // Reached only through a break; id is the lookup that failed, and getResourceName turns it
    // into the full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
