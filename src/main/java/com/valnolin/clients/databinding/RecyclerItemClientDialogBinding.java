/*
 * Binds a client dialog list row, a LinearLayout holding an icon and a name text. Callers use
 * inflate, which always goes through bind, or call bind with an existing root. bind builds the
 * instance only if both children are found and otherwise throws for the first missing id.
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

public final class RecyclerItemClientDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView pageIcon;

  @NonNull
  public final AppCompatTextView pageName;

  private RecyclerItemClientDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView pageIcon, @NonNull AppCompatTextView pageName) {
    this.rootView = rootView;
    this.pageIcon = pageIcon;
    this.pageName = pageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemClientDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemClientDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and the row is added to it solely when
    // attachToParent is true, which with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_client_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemClientDialogBinding bind(@NonNull View rootView) {
    int id;
    // pageIcon is checked first, so when both children are absent, the exception names pageIcon.
    missingId: {
      id = R.id.pageIcon;
      AppCompatImageView pageIcon = ViewBindings.findChildViewById(rootView, id);
      if (pageIcon == null) {
        break missingId;
      }

      id = R.id.pageName;
      AppCompatTextView pageName = ViewBindings.findChildViewById(rootView, id);
      if (pageName == null) {
        break missingId;
      }

      // Throws ClassCastException if the row layout's root is not a LinearLayout.
      return new RecyclerItemClientDialogBinding((LinearLayout) rootView, pageIcon, pageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
