/*
 * Binds a buy-order list item: a CardView root holding client, office and order-maker sections,
 * order id, date, status and item-count texts, and two separator views. The item is built through
 * inflate, which always ends in bind, or by passing an already inflated root to bind. bind
 * resolves all sixteen required children by id in a fixed order. It constructs the binding only if
 * every child is present and otherwise throws naming the first id it could not find.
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

public final class RecyclerItemBuyOrderBinding implements ViewBinding {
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
   * Typed as plain View, so the layout element behind this id can be any view class without
   * breaking the lookup.
   */
  @NonNull
  public final View lineSep;

  @NonNull
  public final LinearLayout officeData;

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

  /**
   * Also typed as plain View, like lineSep, so any element type carrying this id binds.
   */
  @NonNull
  public final View view;

  /**
   * Takes every resolved child in the same order bind finds them. The constructor is private, so
   * an instance exists only after all of them were found non-null.
   */
  private RecyclerItemBuyOrderBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView clientAddressBuyOrder, @NonNull LinearLayout clientData,
      @NonNull AppCompatTextView clientNameBuyOrder,
      @NonNull AppCompatTextView clientOfficeBuyOrder,
      @NonNull AppCompatTextView clientOfficeNameBuyOrder,
      @NonNull AppCompatTextView itemsCountBuyOrder, @NonNull View lineSep,
      @NonNull LinearLayout officeData, @NonNull AppCompatTextView orderDate,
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
    this.officeData = officeData;
    this.orderDate = orderDate;
    this.orderId = orderId;
    this.orderItem = orderItem;
    this.orderMaker = orderMaker;
    this.orderMakerAddress = orderMakerAddress;
    this.orderMakerParent = orderMakerParent;
    this.orderStatus = orderStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params for the card, and attaching is
    // left to the optional addView. A caller inside a list adapter would normally pass the parent
    // with attachToParent false.
    View root = inflater.inflate(R.layout.recycler_item_buy_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBuyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this block with id still holding that id. For
    // example, if orderDate is absent, the first eight lookups succeed, the ninth breaks, and the
    // message names orderDate even when later ids such as orderStatus are also missing.
    missingId: {
      id = R.id.clientAddressBuyOrder;
      // findChildViewById returns its generic type unchecked, so if the element with this id is
      // not an AppCompatTextView or a subclass, the assignment throws ClassCastException rather
      // than reporting a missing view.
      AppCompatTextView clientAddressBuyOrder = ViewBindings.findChildViewById(rootView, id);
      if (clientAddressBuyOrder == null) {
        break missingId;
      }

      // The layout mixes snake_case ids such as client_data and office_data with camelCase ones;
      // the field names are camelCase either way, so a renamed id must be matched here exactly.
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

      id = R.id.office_data;
      LinearLayout officeData = ViewBindings.findChildViewById(rootView, id);
      if (officeData == null) {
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

      // R.id.view is one module-wide constant, also used by the device item layout. It is looked
      // up only beneath this card's root, so the two layouts do not collide at runtime.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a CardView.
      return new RecyclerItemBuyOrderBinding((CardView) rootView, clientAddressBuyOrder, clientData,
          clientNameBuyOrder, clientOfficeBuyOrder, clientOfficeNameBuyOrder, itemsCountBuyOrder,
          lineSep, officeData, orderDate, orderId, orderItem, orderMaker, orderMakerAddress,
          orderMakerParent, orderStatus, view);
    }
    // Reached only through a break, when id names the missing child; getResourceName yields
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
