/*
 * Turns an activity_office_home view tree into one object with two fields: the bottom navigation
 * view and the fragment container. Both inflate overloads inflate the layout and then call bind,
 * which finds the two views or throws with the first missing id.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed handles for activity_office_home: a bottom navigation view and a fragment container,
 * rooted in a RelativeLayout.
 */
public final class ActivityOfficeHomeBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView officeBottomNav;

  @NonNull
  public final FragmentContainerView officeNavHostFragment;

  private ActivityOfficeHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView officeBottomNav,
      @NonNull FragmentContainerView officeNavHostFragment) {
    this.rootView = rootView;
    this.officeBottomNav = officeBottomNav;
    this.officeNavHostFragment = officeNavHostFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the addView below attaches. If attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_office_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // office_bottom_nav is checked before office_nav_host_fragment. If both are missing, only
    // office_bottom_nav appears in the message. Only views below rootView are searched.
    missingId: {
      id = R.id.office_bottom_nav;
      BottomNavigationView officeBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (officeBottomNav == null) {
        break missingId;
      }

      id = R.id.office_nav_host_fragment;
      FragmentContainerView officeNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (officeNavHostFragment == null) {
        break missingId;
      }

      return new ActivityOfficeHomeBinding((RelativeLayout) rootView, officeBottomNav,
          officeNavHostFragment);
    }
    // Only a failed lookup gets here; id still holds the id that failed, and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
