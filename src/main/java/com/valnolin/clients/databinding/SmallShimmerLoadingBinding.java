/*
 * Binds a layout whose LinearLayout root holds one ShimmerFrameLayout and exposes that child as a
 * field. Both inflate overloads end in bind, which finds the shimmer view by id or throws a
 * NullPointerException naming the missing id.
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

import com.valnolin.clients.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class SmallShimmerLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerSmallLayout;

  private SmallShimmerLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerSmallLayout) {
    this.rootView = rootView;
    this.shimmerSmallLayout = shimmerSmallLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root stays the layout's own root view; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.small_shimmer_loading, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallShimmerLoadingBinding bind(@NonNull View rootView) {
    // The id is recorded first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the block report exactly this id if the
      // view is absent.
      id = R.id.shimmerSmallLayout;
      ShimmerFrameLayout shimmerSmallLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerSmallLayout == null) {
        break missingId;
      }

      // Casting to LinearLayout requires that bind receive the layout root itself, not some other
      // view that merely contains the shimmer child.
      return new SmallShimmerLoadingBinding((LinearLayout) rootView, shimmerSmallLayout);
    }
    // Only the shimmer id can reach this point, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
