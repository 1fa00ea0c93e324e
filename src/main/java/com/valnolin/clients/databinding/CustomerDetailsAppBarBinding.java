/*
 * Wraps the customer details app bar layout, a Toolbar root holding a back arrow image and a title
 * text, so callers reach those views through typed final fields instead of repeated lookups.
 * Either inflate overload builds the view tree and then hands it to bind, which resolves each
 * child by id in a fixed order and fails fast on the first one absent.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class CustomerDetailsAppBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView appBarBackArrow;

  @NonNull
  public final TextView tvTitle;

  private CustomerDetailsAppBarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView appBarBackArrow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarBackArrow = appBarBackArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailsAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailsAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, and attaching is always done separately
    // below, so the same bind path runs whether or not the view is attached.
    View root = inflater.inflate(R.layout.customer_details_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailsAppBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_back_arrow;
      AppCompatImageView appBarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (appBarBackArrow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a Toolbar; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new CustomerDetailsAppBarBinding((Toolbar) rootView, appBarBackArrow, tvTitle);
    }
    // Reached only through a break, with id holding the last id tried, e.g. a missing tv_title
    // yields its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
