/*
 * Binds a device list item: a CardView root around a ConstraintLayout that holds the device name,
 * serial number and date-of-work texts, an edit icon inside its own layout, another layout and a
 * separator view. Callers either inflate, which always ends in bind, or pass an existing root to
 * bind. bind looks up all eight children by id in a fixed order. It builds the binding only when
 * all are present and otherwise throws naming the first missing id.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class RecyclerItemDeviceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as ConstraintLayout, so the element with id container must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Declared as TextView while deviceSerialNumber is AppCompatTextView. AppCompatTextView extends
   * TextView, so this field accepts either class, but the serial-number field accepts only the
   * AppCompat one.
   */
  @NonNull
  public final TextView dateOfWork;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final AppCompatTextView deviceSerialNumber;

  /**
   * Typed as ImageView, which also accepts AppCompatImageView, since that class extends ImageView.
   */
  @NonNull
  public final ImageView editDevice;

  @NonNull
  public final LinearLayout editParent;

  @NonNull
  public final LinearLayout firstParent;

  /**
   * Plain View, so any element type with this id binds.
   */
  @NonNull
  public final View view;

  private RecyclerItemDeviceBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull TextView dateOfWork,
      @NonNull TextView deviceName, @NonNull AppCompatTextView deviceSerialNumber,
      @NonNull ImageView editDevice, @NonNull LinearLayout editParent,
      @NonNull LinearLayout firstParent, @NonNull View view) {
    this.rootView = rootView;
    this.container = container;
    this.dateOfWork = dateOfWork;
    this.deviceName = deviceName;
    this.deviceSerialNumber = deviceSerialNumber;
    this.editDevice = editDevice;
    this.editParent = editParent;
    this.firstParent = firstParent;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item whose root had no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by addView when requested, and
    // with a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDeviceBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id holding the id not found. For example, a layout lacking
    // editDevice passes container, dateOfWork, deviceName and deviceSerialNumber, then fails, and
    // the message names editDevice.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateOfWork;
      TextView dateOfWork = ViewBindings.findChildViewById(rootView, id);
      if (dateOfWork == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.deviceSerialNumber;
      AppCompatTextView deviceSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialNumber == null) {
        break missingId;
      }

      id = R.id.editDevice;
      ImageView editDevice = ViewBindings.findChildViewById(rootView, id);
      if (editDevice == null) {
        break missingId;
      }

      id = R.id.editParent;
      LinearLayout editParent = ViewBindings.findChildViewById(rootView, id);
      if (editParent == null) {
        break missingId;
      }

      id = R.id.firstParent;
      LinearLayout firstParent = ViewBindings.findChildViewById(rootView, id);
      if (firstParent == null) {
        break missingId;
      }

      // R.id.view is the same module-wide constant used by the buy-order item. The lookup only
      // searches beneath this card's root, so the other layout's view is never picked up.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the device item's root is not a CardView.
      return new RecyclerItemDeviceBinding((CardView) rootView, container, dateOfWork, deviceName,
          deviceSerialNumber, editDevice, editParent, firstParent, view);
    }
    // Runs only after a break; the failed id is turned into package:id/entry text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
