/*
 * Binds the client devices fragment layout, a ConstraintLayout root with an add device button, a
 * devices RecyclerView, a placeholder text and an included default progress bar. bind finds each
 * view by id and wraps the included progress bar in its own DefaultProgressBarBinding, so callers
 * reach its text and ProgressBar through defaultProgressBar. The instance is built only when all
 * four are found.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class FragmentClientDevicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddDevice;

  /**
   * A nested binding, not a view; its root is defaultProgressBar.getRoot().
   */
  @NonNull
  public final DefaultProgressBarBinding defaultProgressBar;

  @NonNull
  public final RecyclerView devicesRecyclerView;

  @NonNull
  public final TextView placeHolder;

  private FragmentClientDevicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddDevice, @NonNull DefaultProgressBarBinding defaultProgressBar,
      @NonNull RecyclerView devicesRecyclerView, @NonNull TextView placeHolder) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.defaultProgressBar = defaultProgressBar;
    this.devicesRecyclerView = devicesRecyclerView;
    this.placeHolder = placeHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached afterwards only on request.
    View root = inflater.inflate(R.layout.fragment_client_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientDevicesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first, so a layout missing several views reports btn_AddDevice.
      id = R.id.btn_AddDevice;
      Button btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.default_progress_bar;
      // Found as a plain View because DefaultProgressBarBinding.bind checks its inner text and
      // ProgressBar and requires a LinearLayout root.
      View defaultProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (defaultProgressBar == null) {
        break missingId;
      }
      // A failure inside the nested bind surfaces as its own exception naming loading_txv or
      // progress_bar, and the recycler and placeholder are then never checked.
      DefaultProgressBarBinding binding_defaultProgressBar = DefaultProgressBarBinding.bind(defaultProgressBar);

      id = R.id.devicesRecyclerView;
      RecyclerView devicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (devicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.placeHolder;
      TextView placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      return new FragmentClientDevicesBinding((ConstraintLayout) rootView, btnAddDevice,
          binding_defaultProgressBar, devicesRecyclerView, placeHolder);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
