/*
 * Binds the default filter app bar layout, whose root is a ConstraintLayout rather than a Toolbar,
 * holding a search text field, a filter icon and a magnifier icon. Besides standalone inflation,
 * bind is also called on a view already found inside a larger layout, as the buy order fragment
 * binding does, so its checks apply to included copies too.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class DefaultFilterAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etTextSearch;

  @NonNull
  public final AppCompatImageView ivFilterIcon;

  @NonNull
  public final AppCompatImageView searchMagIcon;

  private DefaultFilterAppBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etTextSearch, @NonNull AppCompatImageView ivFilterIcon,
      @NonNull AppCompatImageView searchMagIcon) {
    this.rootView = rootView;
    this.etTextSearch = etTextSearch;
    this.ivFilterIcon = ivFilterIcon;
    this.searchMagIcon = searchMagIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultFilterAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultFilterAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment happens below only when requested.
    View root = inflater.inflate(R.layout.default_filter_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultFilterAppBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.etTextSearch;
      AppCompatEditText etTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (etTextSearch == null) {
        break missingId;
      }

      id = R.id.ivFilterIcon;
      AppCompatImageView ivFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterIcon == null) {
        break missingId;
      }

      id = R.id.search_mag_icon;
      AppCompatImageView searchMagIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchMagIcon == null) {
        break missingId;
      }

      // An including layout must give this part a ConstraintLayout root, or this cast throws
      // ClassCastException.
      return new DefaultFilterAppBarBinding((ConstraintLayout) rootView, etTextSearch, ivFilterIcon,
          searchMagIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, e.g. a
    // missing filter icon gives a name ending in id/ivFilterIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
