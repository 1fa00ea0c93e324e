/*
 * Holds typed references to the views of the activity_add_order layout, so callers do not repeat
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order. It either builds the binding or throws, naming the
 * first id it could not find. The app_bar and default_progress_bar children are wrapped in their
 * own nested binding classes rather than kept as plain views.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityAddOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addOrderConfirmation;

  @NonNull
  public final ExtendedFloatingActionButton addOrderItemBtn;

  /**
   * Nested binding built from the view with id app_bar, not the View itself. Reach that view's
   * children through this object.
   */
  @NonNull
  public final DefaultAppBarBinding appBar;

  @NonNull
  public final AppCompatRadioButton buyOrderStatusCancel;

  @NonNull
  public final AppCompatRadioButton buyOrderStatusDelivered;

  @NonNull
  public final AppCompatRadioButton buyOrderStatusInProgress;

  @NonNull
  public final AppCompatRadioButton buyOrderStatusSend;

  /**
   * Nested binding built from the view with id default_progress_bar, exposed the same way as
   * appBar.
   */
  @NonNull
  public final DefaultProgressBarBinding defaultProgressBar;

  @NonNull
  public final RadioGroup orderStatusParentLl;

  @NonNull
  public final RecyclerView rvAddedItems;

  @NonNull
  public final AppCompatTextView selectClient;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityAddOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addOrderConfirmation, @NonNull ExtendedFloatingActionButton addOrderItemBtn,
      @NonNull DefaultAppBarBinding appBar, @NonNull AppCompatRadioButton buyOrderStatusCancel,
      @NonNull AppCompatRadioButton buyOrderStatusDelivered,
      @NonNull AppCompatRadioButton buyOrderStatusInProgress,
      @NonNull AppCompatRadioButton buyOrderStatusSend,
      @NonNull DefaultProgressBarBinding defaultProgressBar,
      @NonNull RadioGroup orderStatusParentLl, @NonNull RecyclerView rvAddedItems,
      @NonNull AppCompatTextView selectClient) {
    this.rootView = rootView;
    this.addOrderConfirmation = addOrderConfirmation;
    this.addOrderItemBtn = addOrderItemBtn;
    this.appBar = appBar;
    this.buyOrderStatusCancel = buyOrderStatusCancel;
    this.buyOrderStatusDelivered = buyOrderStatusDelivered;
    this.buyOrderStatusInProgress = buyOrderStatusInProgress;
    this.buyOrderStatusSend = buyOrderStatusSend;
    this.defaultProgressBar = defaultProgressBar;
    this.orderStatusParentLl = orderStatusParentLl;
    this.rvAddedItems = rvAddedItems;
    this.selectClient = selectClient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree: with no parent, the root gets no container layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater returns the parent when it
    // attaches and the layout root when it does not. Passing parent still lets it build layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_add_order, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so every binding goes through the same id checks.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided every id below exists under rootView.
   */
  @NonNull
  public static ActivityAddOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.add_order_confirmation;
      // findChildViewById searches the descendants of rootView. A null result means the id is not
      // in this tree.
      Button addOrderConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (addOrderConfirmation == null) {
        break missingId;
      }

      id = R.id.add_order_Item_btn;
      ExtendedFloatingActionButton addOrderItemBtn = ViewBindings.findChildViewById(rootView, id);
      if (addOrderItemBtn == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never handed a null view.
      DefaultAppBarBinding binding_appBar = DefaultAppBarBinding.bind(appBar);

      id = R.id.buy_order_status_cancel;
      AppCompatRadioButton buyOrderStatusCancel = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderStatusCancel == null) {
        break missingId;
      }

      id = R.id.buy_order_status_delivered;
      AppCompatRadioButton buyOrderStatusDelivered = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderStatusDelivered == null) {
        break missingId;
      }

      id = R.id.buy_order_status_in_progress;
      AppCompatRadioButton buyOrderStatusInProgress = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderStatusInProgress == null) {
        break missingId;
      }

      id = R.id.buy_order_status_send;
      AppCompatRadioButton buyOrderStatusSend = ViewBindings.findChildViewById(rootView, id);
      if (buyOrderStatusSend == null) {
        break missingId;
      }

      id = R.id.default_progress_bar;
      View defaultProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (defaultProgressBar == null) {
        break missingId;
      }
      DefaultProgressBarBinding binding_defaultProgressBar = DefaultProgressBarBinding.bind(defaultProgressBar);

      id = R.id.order_status_parent_ll;
      RadioGroup orderStatusParentLl = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusParentLl == null) {
        break missingId;
      }

      id = R.id.rv_added_items;
      RecyclerView rvAddedItems = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedItems == null) {
        break missingId;
      }

      id = R.id.select_client;
      AppCompatTextView selectClient = ViewBindings.findChildViewById(rootView, id);
      if (selectClient == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout. A tree with another root type
      // throws ClassCastException here, after every lookup has succeeded.
      return new ActivityAddOrderBinding((ConstraintLayout) rootView, addOrderConfirmation,
          addOrderItemBtn, binding_appBar, buyOrderStatusCancel, buyOrderStatusDelivered,
          buyOrderStatusInProgress, buyOrderStatusSend, binding_defaultProgressBar,
          orderStatusParentLl, rvAddedItems, selectClient);
    }
    // id still holds the lookup that failed. getResourceName gives e.g.
    // "com.valnolin.clients:id/select_client".
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup order decides which id is reported. If both rv_added_items and select_client were
    // missing, the message names rv_added_items, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
