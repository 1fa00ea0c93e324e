/*
 * Binds the two text views of the recycler_item_dialog layout, whose root is a LinearLayout, to
 * typed fields. Both inflate overloads end in bind, which looks up each child by id and either
 * builds the object or throws naming the first id it could not find.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class RecyclerItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvSerialNumber;

  @NonNull
  public final AppCompatTextView tvStatesItemData;

  /**
   * Private, so bind is the only way to get an instance, and it passes in only views it has
   * already found.
   */
  private RecyclerItemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvSerialNumber, @NonNull AppCompatTextView tvStatesItemData) {
    this.rootView = rootView;
    this.tvSerialNumber = tvSerialNumber;
    this.tvStatesItemData = tvStatesItemData;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters without
    // adding the view; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recycler_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_serial_number;
      AppCompatTextView tvSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumber == null) {
        break missingId;
      }

      id = R.id.tvStatesItemData;
      AppCompatTextView tvStatesItemData = ViewBindings.findChildViewById(rootView, id);
      if (tvStatesItemData == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException and no binding is
      // built.
      return new RecyclerItemDialogBinding((LinearLayout) rootView, tvSerialNumber, tvStatesItemData);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message points at
    // the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
