/*
 * Binds the profile app bar layout, whose root is an androidx Toolbar holding two image views and
 * a title text. Callers use inflate, which always ends in bind, or call bind on an existing root.
 * bind creates the instance only when all three children are found by id and otherwise throws
 * naming the first missing one.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class ProfileAppBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView appBarEditIcon;

  @NonNull
  public final AppCompatImageView appBarInfo;

  @NonNull
  public final AppCompatTextView appBarProfileTitle;

  private ProfileAppBarBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView appBarEditIcon, @NonNull AppCompatImageView appBarInfo,
      @NonNull AppCompatTextView appBarProfileTitle) {
    this.rootView = rootView;
    this.appBarEditIcon = appBarEditIcon;
    this.appBarInfo = appBarInfo;
    this.appBarProfileTitle = appBarProfileTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call, so the inflater uses the parent only for layout
    // params; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.profile_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileAppBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first id that cannot be found. For example, if app_bar_info is missing,
    // the edit icon is found first, and the loop then breaks with id set to app_bar_info.
    missingId: {
      id = R.id.app_bar_edit_icon;
      AppCompatImageView appBarEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (appBarEditIcon == null) {
        break missingId;
      }

      id = R.id.app_bar_info;
      AppCompatImageView appBarInfo = ViewBindings.findChildViewById(rootView, id);
      if (appBarInfo == null) {
        break missingId;
      }

      id = R.id.app_bar_profile_title;
      AppCompatTextView appBarProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarProfileTitle == null) {
        break missingId;
      }

      // The root must be androidx.appcompat.widget.Toolbar, which is a different class from the
      // platform android.widget.Toolbar. A layout rooted in the platform class fails this cast.
      return new ProfileAppBarBinding((Toolbar) rootView, appBarEditIcon, appBarInfo,
          appBarProfileTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
