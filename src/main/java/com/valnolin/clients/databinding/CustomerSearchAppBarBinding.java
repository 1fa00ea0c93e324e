/*
 * Binds the customer search app bar layout, whose Toolbar root holds a search text field and three
 * image views for back, filter and search icon. inflate creates the tree from the layout resource
 * and delegates to bind, which looks up the four children one by one and builds the binding only
 * when all are present; callers then read the public fields and getRoot.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class CustomerSearchAppBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final EditText customerEtSearch;

  @NonNull
  public final AppCompatImageView customerIvSearchBack;

  @NonNull
  public final AppCompatImageView customerIvSearchFilter;

  @NonNull
  public final AppCompatImageView customerIvSearchIcon;

  private CustomerSearchAppBarBinding(@NonNull Toolbar rootView,
      @NonNull EditText customerEtSearch, @NonNull AppCompatImageView customerIvSearchBack,
      @NonNull AppCompatImageView customerIvSearchFilter,
      @NonNull AppCompatImageView customerIvSearchIcon) {
    this.rootView = rootView;
    this.customerEtSearch = customerEtSearch;
    this.customerIvSearchBack = customerIvSearchBack;
    this.customerIvSearchFilter = customerIvSearchFilter;
    this.customerIvSearchIcon = customerIvSearchIcon;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerSearchAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container supplies layout parameters for the root's layout attributes,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerSearchAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; when true, the view is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.customer_search_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerSearchAppBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that, on a break, id names exactly the view that
      // was not found; with this order a layout lacking both the back and filter icons reports
      // only the back icon.
      id = R.id.customer_et_search;
      EditText customerEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (customerEtSearch == null) {
        break missingId;
      }

      id = R.id.customer_ivSearchBack;
      AppCompatImageView customerIvSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (customerIvSearchBack == null) {
        break missingId;
      }

      id = R.id.customer_ivSearchFilter;
      AppCompatImageView customerIvSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (customerIvSearchFilter == null) {
        break missingId;
      }

      id = R.id.customer_ivSearchIcon;
      AppCompatImageView customerIvSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (customerIvSearchIcon == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned non-null views, which is what lets the
      // constructor fields be declared NonNull.
      return new CustomerSearchAppBarBinding((Toolbar) rootView, customerEtSearch,
          customerIvSearchBack, customerIvSearchFilter, customerIvSearchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
