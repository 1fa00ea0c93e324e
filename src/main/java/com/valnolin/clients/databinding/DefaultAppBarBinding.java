/*
 * Binds the default app bar layout, a Toolbar root with an edit icon, a back arrow and a title
 * text. inflate builds the view from the layout, and bind resolves the three children by id and
 * either returns a fully populated instance or throws naming the first absent view.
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

public final class DefaultAppBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView appBarEditIcon;

  @NonNull
  public final AppCompatImageView defaultAppBarBackArrow;

  @NonNull
  public final TextView tvTitle;

  private DefaultAppBarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView appBarEditIcon,
      @NonNull AppCompatImageView defaultAppBarBackArrow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appBarEditIcon = appBarEditIcon;
    this.defaultAppBarBackArrow = defaultAppBarBackArrow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still lets the parent supply layout
    // parameters for the root's layout attributes.
    View root = inflater.inflate(R.layout.default_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAppBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order of edit icon, back arrow and title decides which id the error reports
      // when more than one is missing.
      id = R.id.app_bar_edit_icon;
      AppCompatImageView appBarEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (appBarEditIcon == null) {
        break missingId;
      }

      id = R.id.default_app_bar_back_arrow;
      AppCompatImageView defaultAppBarBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (defaultAppBarBackArrow == null) {
        break missingId;
      }

      // The same tv_title id appears in the customer details app bar, so each binding must be
      // bound to its own root to get the right title view.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DefaultAppBarBinding((Toolbar) rootView, appBarEditIcon, defaultAppBarBackArrow,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
