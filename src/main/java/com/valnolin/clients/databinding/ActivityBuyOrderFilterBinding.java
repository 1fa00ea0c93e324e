/*
 * Binds the activity_buy_order_filter layout: it inflates it when asked and resolves nine
 * descendant views into final fields. One of them, the app bar, is an included layout kept as a
 * DefaultAppBarBinding. Both inflate overloads delegate to bind, which checks each id in a fixed
 * order. bind returns a complete instance only if every view exists, and otherwise throws with the
 * resource name of the first missing one.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class ActivityBuyOrderFilterBinding implements ViewBinding {
  /**
   * The layout root, obtained in bind by casting the given view, so the layout must have a
   * ConstraintLayout at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The binding of the included app bar, built from the view under R.id.app_bar rather than
   * holding that view directly.
   */
  @NonNull
  public final DefaultAppBarBinding appBar;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView orderCancel;

  @NonNull
  public final AppCompatTextView orderDelivered;

  @NonNull
  public final AppCompatTextView orderPrepared;

  @NonNull
  public final AppCompatTextView orderSent;

  @NonNull
  public final LinearLayout orderStatusParentLL;

  @NonNull
  public final AppCompatTextView selectClient;

  private ActivityBuyOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultAppBarBinding appBar, @NonNull Button btnConfirm,
      @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView orderCancel,
      @NonNull AppCompatTextView orderDelivered, @NonNull AppCompatTextView orderPrepared,
      @NonNull AppCompatTextView orderSent, @NonNull LinearLayout orderStatusParentLL,
      @NonNull AppCompatTextView selectClient) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnConfirm = btnConfirm;
    this.linearLayout = linearLayout;
    this.orderCancel = orderCancel;
    this.orderDelivered = orderDelivered;
    this.orderPrepared = orderPrepared;
    this.orderSent = orderSent;
    this.orderStatusParentLL = orderStatusParentLL;
    this.selectClient = selectClient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_ attributes are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so inflate returns the layout root itself. When
    // attachToParent is true, the root is then added to parent by hand, and parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_buy_order_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyOrderFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this block to the throw at its end. No partially filled
    // binding is ever returned.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before the button and the
      // text views are looked up.
      DefaultAppBarBinding binding_appBar = DefaultAppBarBinding.bind(appBar);

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.order_cancel;
      AppCompatTextView orderCancel = ViewBindings.findChildViewById(rootView, id);
      if (orderCancel == null) {
        break missingId;
      }

      id = R.id.order_delivered;
      AppCompatTextView orderDelivered = ViewBindings.findChildViewById(rootView, id);
      if (orderDelivered == null) {
        break missingId;
      }

      id = R.id.order_prepared;
      AppCompatTextView orderPrepared = ViewBindings.findChildViewById(rootView, id);
      if (orderPrepared == null) {
        break missingId;
      }

      id = R.id.order_sent;
      AppCompatTextView orderSent = ViewBindings.findChildViewById(rootView, id);
      if (orderSent == null) {
        break missingId;
      }

      id = R.id.orderStatusParentLL;
      LinearLayout orderStatusParentLL = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusParentLL == null) {
        break missingId;
      }

      id = R.id.select_client;
      AppCompatTextView selectClient = ViewBindings.findChildViewById(rootView, id);
      if (selectClient == null) {
        break missingId;
      }

      // Every lookup succeeded here. The cast to ConstraintLayout throws ClassCastException if the
      // root has another type.
      return new ActivityBuyOrderFilterBinding((ConstraintLayout) rootView, binding_appBar,
          btnConfirm, linearLayout, orderCancel, orderDelivered, orderPrepared, orderSent,
          orderStatusParentLL, selectClient);
    }
    // For example, if order_sent is missing, lookups stop there and id still equals
    // R.id.order_sent. The exception reads "Missing required view with ID: " followed by a name of
    // the form package:id/order_sent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
