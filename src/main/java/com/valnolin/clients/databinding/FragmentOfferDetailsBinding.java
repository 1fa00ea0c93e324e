/*
 * Binds the offer details screen, whose root is a NestedScrollView holding four text views and an
 * image. inflate builds fragment_offer_details and passes the root to bind, which checks five IDs
 * in order and either builds the instance or throws with the first missing ID.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

/**
 * Holds only direct references; there is no nested binding, so bind has no second-stage step.
 */
public final class FragmentOfferDetailsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView, which is what getRoot returns and what bind casts to.
   */
  @NonNull
  private final NestedScrollView rootView;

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

  /**
   * Called only from bind after all five lookups succeed.
   */
  private FragmentOfferDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView offerExpire, @NonNull AppCompatImageView offerImage,
      @NonNull AppCompatTextView offerText, @NonNull AppCompatTextView offerTitle,
      @NonNull AppCompatTextView offerValue) {
    this.rootView = rootView;
    this.offerExpire = offerExpire;
    this.offerImage = offerImage;
    this.offerText = offerText;
    this.offerTitle = offerTitle;
    this.offerValue = offerValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is this layout's root rather than parent; parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    // When true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out here to the error path, with id holding the ID that failed.
    missingId: {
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

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentOfferDetailsBinding((NestedScrollView) rootView, offerExpire, offerImage,
          offerText, offerTitle, offerValue);
    }
    // Resolves the failing ID to a name such as com.valnolin.clients:id/offer_image for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
