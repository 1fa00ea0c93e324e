/*
 * Binds a card layout holding two text views and a linear layout to typed fields, so callers get
 * those views without repeated lookups. Both inflate overloads inflate the layout detached, attach
 * it by hand only when asked, and then pass it to bind. bind looks up each required child in turn
 * and throws as soon as one is absent, naming that id.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class ShimmerLoadingSmallViewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView customerAddress;

  @NonNull
  public final AppCompatTextView customerName;

  @NonNull
  public final LinearLayout layoutText;

  private ShimmerLoadingSmallViewsBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView customerAddress, @NonNull AppCompatTextView customerName,
      @NonNull LinearLayout layoutText) {
    this.rootView = rootView;
    this.customerAddress = customerAddress;
    this.customerName = customerName;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLoadingSmallViewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerLoadingSmallViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root instead of the parent, which
    // bind needs for its cast. The parent is still passed so the root's layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.shimmer_loading_small_views, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so attachToParent true requires a
      // non-null parent or a NullPointerException follows.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerLoadingSmallViewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup a single exit, so the error path is written once
    // after the block.
    missingId: {
      id = R.id.customerAddress;
      AppCompatTextView customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customerName;
      AppCompatTextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is the CardView root; any other root type throws
      // ClassCastException even after all lookups succeed.
      return new ShimmerLoadingSmallViewsBinding((CardView) rootView, customerAddress, customerName,
          layoutText);
    }
    // Reached only through break, with id still holding the first lookup that failed;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
