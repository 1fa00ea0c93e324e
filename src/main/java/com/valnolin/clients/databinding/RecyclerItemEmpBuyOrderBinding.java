/*
 * Holds typed references to the sixteen child views of the recycler_item_emp_buy_order card
 * layout: client, office and order-maker text views, their LinearLayout containers, and two plain
 * views. The inflate overloads build the view tree and hand its root to bind, which fetches each
 * child by id in a fixed order and constructs the binding only once all sixteen are found. A
 * missing or wrongly typed view fails inside bind, so callers never hold a binding with a null
 * field.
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

public final class RecyclerItemEmpBuyOrderBinding implements ViewBinding {
  /**
   * The card returned by getRoot; every public field below is a view found inside it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView clientAddressBuyOrder;

  @NonNull
  public final LinearLayout clientData;

  @NonNull
  public final AppCompatTextView clientNameBuyOrder;

  @NonNull
  public final AppCompatTextView clientOfficeBuyOrder;

  @NonNull
  public final AppCompatTextView clientOfficeNameBuyOrder;

  @NonNull
  public final AppCompatTextView itemsCountBuyOrder;

  /**
   * Typed as plain View, so bind accepts any widget with this id, and a caller needing a subtype
   * must cast it.
   */
  @NonNull
  public final View lineSep;

  @NonNull
  public final LinearLayout officeDataLayout;

  @NonNull
  public final AppCompatTextView orderDate;

  @NonNull
  public final AppCompatTextView orderId;

  @NonNull
  public final LinearLayout orderItem;

  @NonNull
  public final AppCompatTextView orderMaker;

  @NonNull
  public final AppCompatTextView orderMakerAddress;

  @NonNull
  public final LinearLayout orderMakerParent;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final View view;

  /**
   * Private; bind calls it only after all sixteen lookups succeed, so none of these non-null
   * fields is ever null.
   */
  private RecyclerItemEmpBuyOrderBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView clientAddressBuyOrder, @NonNull LinearLayout clientData,
      @NonNull AppCompatTextView clientNameBuyOrder,
      @NonNull AppCompatTextView clientOfficeBuyOrder,
      @NonNull AppCompatTextView clientOfficeNameBuyOrder,
      @NonNull AppCompatTextView itemsCountBuyOrder, @NonNull View lineSep,
      @NonNull LinearLayout officeDataLayout, @NonNull AppCompatTextView orderDate,
      @NonNull AppCompatTextView orderId, @NonNull LinearLayout orderItem,
      @NonNull AppCompatTextView orderMaker, @NonNull AppCompatTextView orderMakerAddress,
      @NonNull LinearLayout orderMakerParent, @NonNull AppCompatTextView orderStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.clientAddressBuyOrder = clientAddressBuyOrder;
    this.clientData = clientData;
    this.clientNameBuyOrder = clientNameBuyOrder;
    this.clientOfficeBuyOrder = clientOfficeBuyOrder;
    this.clientOfficeNameBuyOrder = clientOfficeNameBuyOrder;
    this.itemsCountBuyOrder = itemsCountBuyOrder;
    this.lineSep = lineSep;
    this.officeDataLayout = officeDataLayout;
    this.orderDate = orderDate;
    this.orderId = orderId;
    this.orderItem = orderItem;
    this.orderMaker = orderMaker;
    this.orderMakerAddress = orderMakerAddress;
    this.orderMakerParent = orderMakerParent;
    this.orderStatus = orderStatus;
    this.view = view;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemEmpBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to be resolved against, so the
    // root gets no layout parameters from the XML and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemEmpBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout parameters
    // without adding it; addView below then needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recycler_item_emp_buy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemEmpBuyOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order. For example, if both orderDate and orderStatus are
      // absent, the ninth check, on orderDate, breaks out first, and the message names orderDate
      // only.
      id = R.id.clientAddressBuyOrder;
      // findChildViewById infers its return type from this variable, so a view with this id that
      // is not an AppCompatTextView throws ClassCastException here instead of yielding null.
      AppCompatTextView clientAddressBuyOrder = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressBuyOrder == null) {
        break missingId;
      }

      id = R.id.client_data;
      LinearLayout clientData = ViewBindings.findChildViewById(rootView, id);
      if (clientData == null) {
        break missingId;
      }

      id = R.id.clientNameBuyOrder;
      AppCompatTextView clientNameBuyOrder = ViewBindings.findChildViewById(rootView, id);
      if (clientNameBuyOrder == null) {
        break missingId;
      }

      id = R.id.clientOfficeBuyOrder;
      AppCompatTextView clientOfficeBuyOrder = ViewBindings.findChildViewById(rootView, id);
      if (clientOfficeBuyOrder == null) {
        break missingId;
      }

      id = R.id.clientOfficeNameBuyOrder;
      AppCompatTextView clientOfficeNameBuyOrder = ViewBindings.findChildViewById(rootView, id);
      if (clientOfficeNameBuyOrder == null) {
        break missingId;
      }

      id = R.id.itemsCountBuyOrder;
      AppCompatTextView itemsCountBuyOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemsCountBuyOrder == null) {
        break missingId;
      }

      id = R.id.lineSep;
      View lineSep = ViewBindings.findChildViewById(rootView, id);
      if (lineSep == null) {
        break missingId;
      }

      id = R.id.office_data_layout;
      LinearLayout officeDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (officeDataLayout == null) {
        break missingId;
      }

      id = R.id.orderDate;
      AppCompatTextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.orderId;
      AppCompatTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderItem;
      LinearLayout orderItem = ViewBindings.findChildViewById(rootView, id);
      if (orderItem == null) {
        break missingId;
      }

      id = R.id.orderMaker;
      AppCompatTextView orderMaker = ViewBindings.findChildViewById(rootView, id);
      if (orderMaker == null) {
        break missingId;
      }

      id = R.id.orderMakerAddress;
      AppCompatTextView orderMakerAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderMakerAddress == null) {
        break missingId;
      }

      id = R.id.orderMakerParent;
      LinearLayout orderMakerParent = ViewBindings.findChildViewById(rootView, id);
      if (orderMakerParent == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      AppCompatTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after every child was
      // already found.
      return new RecyclerItemEmpBuyOrderBinding((CardView) rootView, clientAddressBuyOrder,
          clientData, clientNameBuyOrder, clientOfficeBuyOrder, clientOfficeNameBuyOrder,
          itemsCountBuyOrder, lineSep, officeDataLayout, orderDate, orderId, orderItem, orderMaker,
          orderMakerAddress, orderMakerParent, orderStatus, view);
    }
    // The name reported is the resource name of whichever id was last assigned before the break,
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
