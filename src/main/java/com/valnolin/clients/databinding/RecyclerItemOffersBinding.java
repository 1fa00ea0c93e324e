/*
 * Binds the recycler_item_offers card: an image view, a title text view, and offerMainView, which
 * is the root card itself. bind looks up the two children by id and throws naming the first one it
 * cannot find. Inflating with attachToParent true adds the root to the given parent, which must
 * then be non-null.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class RecyclerItemOffersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivOfferImage;

  /**
   * Same CardView object as rootView, set in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final CardView offerMainView;

  @NonNull
  public final AppCompatTextView tvOfferTitle;

  private RecyclerItemOffersBinding(@NonNull CardView rootView, @NonNull ImageView ivOfferImage,
      @NonNull CardView offerMainView, @NonNull AppCompatTextView tvOfferTitle) {
    this.rootView = rootView;
    this.ivOfferImage = ivOfferImage;
    this.offerMainView = offerMainView;
    this.tvOfferTitle = tvOfferTitle;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemOffersBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivOfferImage;
      ImageView ivOfferImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOfferImage == null) {
        break missingId;
      }

      // findChildViewById searches only the views below the root, so the root cannot be found that
      // way. This line reuses the root directly and throws ClassCastException if it is not a
      // CardView.
      CardView offerMainView = (CardView) rootView;

      id = R.id.tvOfferTitle;
      AppCompatTextView tvOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOfferTitle == null) {
        break missingId;
      }

      return new RecyclerItemOffersBinding((CardView) rootView, ivOfferImage, offerMainView,
          tvOfferTitle);
    }
    // Because offerMainView needs no lookup, the id named here can only be ivOfferImage or
    // tvOfferTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
