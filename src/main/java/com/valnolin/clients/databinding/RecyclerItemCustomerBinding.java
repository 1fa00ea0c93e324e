/*
 * Binds a customer list item: a CardView root holding a LinearLayout container with name, number,
 * address and status texts. An instance comes from inflate, which always finishes in bind, or from
 * bind on an already inflated root. bind resolves the five children by id in order. It constructs
 * the binding only when all of them exist and otherwise throws naming the first one not found.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class RecyclerItemCustomerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView customerAddress;

  @NonNull
  public final AppCompatTextView customerName;

  @NonNull
  public final AppCompatTextView customerNumber;

  @NonNull
  public final AppCompatTextView customerStatus;

  /**
   * The container of the text fields, exposed so callers can act on the group as a whole rather
   * than on each text.
   */
  @NonNull
  public final LinearLayout layoutText;

  private RecyclerItemCustomerBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView customerAddress, @NonNull AppCompatTextView customerName,
      @NonNull AppCompatTextView customerNumber, @NonNull AppCompatTextView customerStatus,
      @NonNull LinearLayout layoutText) {
    this.rootView = rootView;
    this.customerAddress = customerAddress;
    this.customerName = customerName;
    this.customerNumber = customerNumber;
    this.customerStatus = customerStatus;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the card's layout attributes get no parent params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent, while attaching is done only by the addView below;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCustomerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits the block with id still set, so for a layout lacking customerNumber,
    // the name and address are found first and the error names customerNumber.
    missingId: {
      id = R.id.customerAddress;
      AppCompatTextView customerAddress = ViewBindings.findChildViewById(rootView, id);
      if (customerAddress == null) {
        break missingId;
      }

      id = R.id.customerName;
      // The assignment throws ClassCastException if the element with this id is not an
      // AppCompatTextView or a subclass of it.
      AppCompatTextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customerNumber;
      AppCompatTextView customerNumber = ViewBindings.findChildViewById(rootView, id);
      if (customerNumber == null) {
        break missingId;
      }

      // This id is snake_case, unlike its camelCase neighbours, while the field is customerStatus;
      // a change to the layout id must keep this spelling in step.
      id = R.id.customer_status;
      AppCompatTextView customerStatus = ViewBindings.findChildViewById(rootView, id);
      if (customerStatus == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // Throws ClassCastException if the item layout's root is not a CardView.
      return new RecyclerItemCustomerBinding((CardView) rootView, customerAddress, customerName,
          customerNumber, customerStatus, layoutText);
    }
    // Only reached through a break; getResourceName turns the failed id into package:id/entry text
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
