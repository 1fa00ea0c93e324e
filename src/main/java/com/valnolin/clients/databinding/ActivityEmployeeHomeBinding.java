/*
 * Binds the employee home layout, whose root is a RelativeLayout, to its bottom navigation view
 * and fragment container. Both inflate overloads pass the inflated root to bind. bind finds the
 * two ids beneath it, in order, and throws a NullPointerException naming the first one missing.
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

public final class ActivityEmployeeHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind's cast means the layout root must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView employeeBottomNav;

  @NonNull
  public final FragmentContainerView employeeNavHostFragment;

  private ActivityEmployeeHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView employeeBottomNav,
      @NonNull FragmentContainerView employeeNavHostFragment) {
    this.rootView = rootView;
    this.employeeBottomNav = employeeBottomNav;
    this.employeeNavHostFragment = employeeNavHostFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, with layout params from parent
    // when given; attaching afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_employee_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before the fragment container, so when both are absent the error names
      // employee_bottom_nav.
      id = R.id.employee_bottom_nav;
      BottomNavigationView employeeBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (employeeBottomNav == null) {
        break missingId;
      }

      id = R.id.employee_nav_host_fragment;
      FragmentContainerView employeeNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (employeeNavHostFragment == null) {
        break missingId;
      }

      // The RelativeLayout cast is unguarded and throws ClassCastException for any other root view
      // type.
      return new ActivityEmployeeHomeBinding((RelativeLayout) rootView, employeeBottomNav,
          employeeNavHostFragment);
    }
    // Turns the failing id into its full resource name for the message, for example one ending in
    // id/employee_nav_host_fragment when only the fragment container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
