/*
 * Turns an activity_offer_details view tree into one object with six fields. One of those fields
 * is not a view but a nested binding for the included app bar. The inflate overloads inflate the
 * layout and end in bind, which either finds all six parts or throws with the name of the first
 * one missing.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

/**
 * Typed handles for activity_offer_details: the app bar and the offer's photo, name,
 * description, end date and value.
 */
public final class ActivityOfferDetailsBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so this layout's top view must be a LinearLayout or
   * bind throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the app bar's own binding rather than its view; that view is reached through this
   * binding's getRoot.
   */
  @NonNull
  public final DefaultAppBarBinding homeAppBar;

  @NonNull
  public final AppCompatTextView offerExpire;

  @NonNull
  public final AppCompatImageView offerImage;

  @NonNull
  public final AppCompatTextView offerText;

  @NonNull
  public final AppCompatTextView offerTitle;

  @NonNull
  public final AppCompatTextView offerValue;

  private ActivityOfferDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultAppBarBinding homeAppBar,
      @NonNull AppCompatTextView offerExpire,
      @NonNull AppCompatImageView offerImage,
      @NonNull AppCompatTextView offerText,
      @NonNull AppCompatTextView offerTitle,
      @NonNull AppCompatTextView offerValue) {
    this.rootView = rootView;
    this.homeAppBar = homeAppBar;
    this.offerExpire = offerExpire;
    this.offerImage = offerImage;
    this.offerText = offerText;
    this.offerTitle = offerTitle;
    this.offerValue = offerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching; it still uses parent for layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The id is set before each lookup, so when the block breaks, the code after it knows which
    // view was missing. Example: with offer_image absent but home_app_bar and offer_expire
    // present, the message names offer_image.
    missingId: {
      id = R.id.home_app_bar;
      View homeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBar == null) {
        break missingId;
      }
      // The included app bar is found first as a plain View and then wrapped in its own binding,
      // before offer_expire is looked up.
      DefaultAppBarBinding binding_homeAppBar = DefaultAppBarBinding.bind(homeAppBar);

      id = R.id.offer_expire;
      AppCompatTextView offerExpire = ViewBindings.findChildViewById(rootView, id);
      if (offerExpire == null) {
        break missingId;
      }

      id = R.id.offer_image;
      AppCompatImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offer_text;
      AppCompatTextView offerText = ViewBindings.findChildViewById(rootView, id);
      if (offerText == null) {
        break missingId;
      }

      id = R.id.offer_title;
      AppCompatTextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.offer_value;
      AppCompatTextView offerValue = ViewBindings.findChildViewById(rootView, id);
      if (offerValue == null) {
        break missingId;
      }

      // The constructor takes its arguments by position. offerExpire, offerText, offerTitle and
      // offerValue are all AppCompatTextView, so swapping two of them would still compile but wire
      // the wrong view to a field.
      return new ActivityOfferDetailsBinding((LinearLayout) rootView, binding_homeAppBar,
          offerExpire, offerImage, offerText, offerTitle, offerValue);
    }
    // Only a failed lookup reaches here; the message carries the full resource name of the id held
    // at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
