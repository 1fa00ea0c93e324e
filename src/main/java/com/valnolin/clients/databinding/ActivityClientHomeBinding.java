/*
 * Inflates the activity_client_home layout and binds its bottom navigation view and its fragment
 * container. inflate passes the root to bind, which throws with the missing id's resource name if
 * either view is absent.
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

public final class ActivityClientHomeBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, and bind casts to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView clientBottomNav;

  @NonNull
  public final FragmentContainerView clientNavHostFragment;

  private ActivityClientHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView clientBottomNav,
      @NonNull FragmentContainerView clientNavHostFragment) {
    this.rootView = rootView;
    this.clientBottomNav = clientBottomNav;
    this.clientNavHostFragment = clientNavHostFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_client_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out to the throw, with id still set to that view's id.
    missingId: {
      id = R.id.client_bottom_nav;
      BottomNavigationView clientBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (clientBottomNav == null) {
        break missingId;
      }

      id = R.id.client_nav_host_fragment;
      FragmentContainerView clientNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (clientNavHostFragment == null) {
        break missingId;
      }

      // Reached only when both views exist. A root that is not a RelativeLayout throws
      // ClassCastException.
      return new ActivityClientHomeBinding((RelativeLayout) rootView, clientBottomNav,
          clientNavHostFragment);
    }
    // If client_nav_host_fragment is missing, the name has the form
    // package:id/client_nav_host_fragment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
