/*
 * Binds the recycler_item_order_details card: item name and count text views, plus and minus
 * Buttons, and edit and remove image views. The inflate overloads create the tree and pass its
 * root to bind. bind resolves all six ids in order and returns a binding only when each one
 * resolves; otherwise it throws naming the first id that failed.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class RecyclerItemOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView editDetails;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemName;

  /**
   * Declared as Button, so the element with this id must be a Button or a subclass of it, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final Button minusBtn;

  @NonNull
  public final Button plusBtn;

  @NonNull
  public final ImageView removeIcon;

  /**
   * Private; bind calls it only once all six views are found, so no field is null.
   */
  private RecyclerItemOrderDetailsBinding(@NonNull CardView rootView,
      @NonNull ImageView editDetails, @NonNull TextView itemCount, @NonNull TextView itemName,
      @NonNull Button minusBtn, @NonNull Button plusBtn, @NonNull ImageView removeIcon) {
    this.rootView = rootView;
    this.editDetails = editDetails;
    this.itemCount = itemCount;
    this.itemName = itemName;
    this.minusBtn = minusBtn;
    this.plusBtn = plusBtn;
    this.removeIcon = removeIcon;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created unattached and without parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters without adding it; with attachToParent true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.editDetails;
      ImageView editDetails = ViewBindings.findChildViewById(rootView, id);
      if (editDetails == null) {
        break missingId;
      }

      id = R.id.itemCount;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // For example, if remove_icon is absent, five lookups succeed, the chain reaches the sixth,
      // and the thrown message ends with remove_icon's resource name.
      id = R.id.minus_btn;
      Button minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.plus_btn;
      Button plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.remove_icon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new RecyclerItemOrderDetailsBinding((CardView) rootView, editDetails, itemCount,
          itemName, minusBtn, plusBtn, removeIcon);
    }
    // The reported name is that of the id assigned just before the break, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
