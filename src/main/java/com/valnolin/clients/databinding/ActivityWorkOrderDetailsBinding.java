/*
 * Gives typed access to the work order details layout: its app bar, a ViewPager2 and a TabLayout
 * under a LinearLayout root. inflate builds the tree and passes its root to bind, which looks up
 * the three children by ID and hands them to the private constructor. The app bar is kept as its
 * own DefaultAppBarBinding, not as a View. A missing child makes bind throw before any object is
 * built.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valnolin.clients.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityWorkOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DefaultAppBarBinding workOrderDetailsAppBar;

  @NonNull
  public final ViewPager2 workPager;

  @NonNull
  public final TabLayout workTabLayout;

  private ActivityWorkOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull DefaultAppBarBinding workOrderDetailsAppBar, @NonNull ViewPager2 workPager,
      @NonNull TabLayout workTabLayout) {
    this.rootView = rootView;
    this.workOrderDetailsAppBar = workOrderDetailsAppBar;
    this.workPager = workPager;
    this.workTabLayout = workTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent, when given, only supplies layout
    // parameters, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_work_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Three lookups in order: the app bar, then workPager, then workTabLayout. The first absent
    // one leaves its ID in id and jumps to the throw after the block.
    missingId: {
      id = R.id.work_order_details_app_bar;
      View workOrderDetailsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (workOrderDetailsAppBar == null) {
        break missingId;
      }
      // The found app bar view is handed to DefaultAppBarBinding.bind right away, before workPager
      // and workTabLayout are looked up.
      DefaultAppBarBinding binding_workOrderDetailsAppBar = DefaultAppBarBinding.bind(workOrderDetailsAppBar);

      id = R.id.workPager;
      ViewPager2 workPager = ViewBindings.findChildViewById(rootView, id);
      if (workPager == null) {
        break missingId;
      }

      id = R.id.workTabLayout;
      TabLayout workTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (workTabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all three children
      // were found.
      return new ActivityWorkOrderDetailsBinding((LinearLayout) rootView,
          binding_workOrderDetailsAppBar, workPager, workTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
