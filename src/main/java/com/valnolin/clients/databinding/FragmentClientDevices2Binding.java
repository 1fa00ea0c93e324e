/*
 * Binds the second client devices fragment layout, which exposes only its FrameLayout root and no
 * child views, so bind has nothing to look up.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valnolin.clients.R;

public final class FragmentClientDevices2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentClientDevices2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientDevices2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientDevices2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching happens in the next step when asked.
    View root = inflater.inflate(R.layout.fragment_client_devices2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientDevices2Binding bind(@NonNull View rootView) {
    // With no children to resolve, this explicit null check is the only validation and throws
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    return new FragmentClientDevices2Binding((FrameLayout) rootView);
  }
}
