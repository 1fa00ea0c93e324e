/*
 * Inflates or wraps the activity_adding_device layout and resolves nine of its descendant views
 * into final fields. Two of them, the app bar and the progress bar, are included layouts and are
 * held as their own binding objects. Both inflate overloads end in bind, which looks the views up
 * in a fixed order and either builds the instance or throws, naming the first id it could not
 * find. Callers take getRoot as the content view and reach the children through the public fields.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class ActivityAddingDeviceBinding implements ViewBinding {
  /**
   * The layout root. bind casts the view it receives to ConstraintLayout, so a root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not the view itself but the binding of the included app bar layout.
   * DefaultAppBarBinding.bind builds it from the view found under R.id.app_bar.
   */
  @NonNull
  public final DefaultAppBarBinding appBar;

  @NonNull
  public final Button btnAddNewDevice;

  @NonNull
  public final AppCompatTextView dateOfWorkTxt;

  @NonNull
  public final DefaultProgressBarBinding defaultProgressBar;

  @NonNull
  public final AppCompatTextView deviceName;

  @NonNull
  public final LinearLayout deviceParent;

  @NonNull
  public final EditText deviceSerialNumberEdt;

  @NonNull
  public final ImageView scanImg;

  @NonNull
  public final RelativeLayout serialNumberLayout;

  private ActivityAddingDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultAppBarBinding appBar, @NonNull Button btnAddNewDevice,
      @NonNull AppCompatTextView dateOfWorkTxt,
      @NonNull DefaultProgressBarBinding defaultProgressBar,
      @NonNull AppCompatTextView deviceName, @NonNull LinearLayout deviceParent,
      @NonNull EditText deviceSerialNumberEdt, @NonNull ImageView scanImg,
      @NonNull RelativeLayout serialNumberLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddNewDevice = btnAddNewDevice;
    this.dateOfWorkTxt = dateOfWorkTxt;
    this.defaultProgressBar = defaultProgressBar;
    this.deviceName = deviceName;
    this.deviceParent = deviceParent;
    this.deviceSerialNumberEdt = deviceSerialNumberEdt;
    this.scanImg = scanImg;
    this.serialNumberLayout = serialNumberLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddingDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes from the XML are not applied and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddingDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false but still receives parent, so its layout_
    // attributes are resolved against parent. Attaching is done separately below, so bind always
    // gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_adding_device, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddingDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit on failure. A null lookup breaks out to the throw
    // below, and id still holds the id that was just tried.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, so its nested binding exists before
      // the remaining lookups run.
      DefaultAppBarBinding binding_appBar = DefaultAppBarBinding.bind(appBar);

      id = R.id.btnAddNewDevice;
      Button btnAddNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewDevice == null) {
        break missingId;
      }

      id = R.id.dateOfWorkTxt;
      AppCompatTextView dateOfWorkTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateOfWorkTxt == null) {
        break missingId;
      }

      id = R.id.default_progress_bar;
      View defaultProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (defaultProgressBar == null) {
        break missingId;
      }
      DefaultProgressBarBinding binding_defaultProgressBar = DefaultProgressBarBinding.bind(defaultProgressBar);

      id = R.id.deviceName;
      AppCompatTextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_parent;
      LinearLayout deviceParent = ViewBindings.findChildViewById(rootView, id);
      if (deviceParent == null) {
        break missingId;
      }

      id = R.id.deviceSerialNumberEdt;
      EditText deviceSerialNumberEdt = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialNumberEdt == null) {
        break missingId;
      }

      id = R.id.scan_img;
      ImageView scanImg = ViewBindings.findChildViewById(rootView, id);
      if (scanImg == null) {
        break missingId;
      }

      id = R.id.serial_number_layout;
      RelativeLayout serialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (serialNumberLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new ActivityAddingDeviceBinding((ConstraintLayout) rootView, binding_appBar,
          btnAddNewDevice, dateOfWorkTxt, binding_defaultProgressBar, deviceName, deviceParent,
          deviceSerialNumberEdt, scanImg, serialNumberLayout);
    }
    // Example: if dateOfWorkTxt is absent, id is R.id.dateOfWorkTxt here. The message then ends in
    // a name of the form package:id/dateOfWorkTxt. When several views are absent, only the first
    // in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
