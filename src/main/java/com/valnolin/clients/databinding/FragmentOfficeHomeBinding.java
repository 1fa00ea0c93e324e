/*
 * Wraps the office home layout, fragment_office_home, in one object that holds typed, final
 * references to its views. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required id under that root in a fixed order and hands the results to the
 * private constructor. The first id that is not found stops the lookup and raises an exception
 * naming it. The included app bar is exposed as its own DefaultAppBarBinding rather than as a
 * view.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

/**
 * Instances come only from bind, through the private constructor, so each public field is set once
 * and is non-null for the life of the binding.
 */
public final class FragmentOfficeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSignOut;

  @NonNull
  public final CardView homeItemBuyOrder;

  @NonNull
  public final CardView homeItemChat;

  @NonNull
  public final CardView homeItemCustomersOrders;

  @NonNull
  public final CardView homeItemDevices;

  @NonNull
  public final CardView homeItemOffers;

  @NonNull
  public final CardView logoutCard;

  @NonNull
  public final ImageView logoutImageClient;

  @NonNull
  public final ProgressBar logoutProgressClient;

  /**
   * Holds the binding of an included layout rather than a view, so the bar's inner views are
   * reached through this nested binding.
   */
  @NonNull
  public final DefaultAppBarBinding officeHomeAppBar;

  @NonNull
  public final LinearLayout statusActiveLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument that reaches
   * it is null.
   */
  private FragmentOfficeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSignOut, @NonNull CardView homeItemBuyOrder,
      @NonNull CardView homeItemChat, @NonNull CardView homeItemCustomersOrders,
      @NonNull CardView homeItemDevices, @NonNull CardView homeItemOffers,
      @NonNull CardView logoutCard, @NonNull ImageView logoutImageClient,
      @NonNull ProgressBar logoutProgressClient, @NonNull DefaultAppBarBinding officeHomeAppBar,
      @NonNull LinearLayout statusActiveLayout) {
    this.rootView = rootView;
    this.btnSignOut = btnSignOut;
    this.homeItemBuyOrder = homeItemBuyOrder;
    this.homeItemChat = homeItemChat;
    this.homeItemCustomersOrders = homeItemCustomersOrders;
    this.homeItemDevices = homeItemDevices;
    this.homeItemOffers = homeItemOffers;
    this.logoutCard = logoutCard;
    this.logoutImageClient = logoutImageClient;
    this.logoutProgressClient = logoutProgressClient;
    this.officeHomeAppBar = officeHomeAppBar;
    this.statusActiveLayout = statusActiveLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false leaves the root detached, with no layout params taken from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root, which
    // bind needs, rather than the parent; the parent still supplies layout params. Attaching is
    // then done by hand.
    View root = inflater.inflate(R.layout.fragment_office_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup jumps past the return. Because id is set before each search, it holds the
    // missing view's id after a break. For example, if btn_sign_out and home_item_buy_order are
    // found but home_item_chat is not, id equals R.id.home_item_chat when control leaves the
    // block.
    missingId: {
      id = R.id.btn_sign_out;
      AppCompatTextView btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.home_item_buy_order;
      CardView homeItemBuyOrder = ViewBindings.findChildViewById(rootView, id);
      if (homeItemBuyOrder == null) {
        break missingId;
      }

      id = R.id.home_item_chat;
      CardView homeItemChat = ViewBindings.findChildViewById(rootView, id);
      if (homeItemChat == null) {
        break missingId;
      }

      id = R.id.home_item_customers_orders;
      CardView homeItemCustomersOrders = ViewBindings.findChildViewById(rootView, id);
      if (homeItemCustomersOrders == null) {
        break missingId;
      }

      id = R.id.home_item_devices;
      CardView homeItemDevices = ViewBindings.findChildViewById(rootView, id);
      if (homeItemDevices == null) {
        break missingId;
      }

      id = R.id.home_item_offers;
      CardView homeItemOffers = ViewBindings.findChildViewById(rootView, id);
      if (homeItemOffers == null) {
        break missingId;
      }

      id = R.id.logout_card;
      CardView logoutCard = ViewBindings.findChildViewById(rootView, id);
      if (logoutCard == null) {
        break missingId;
      }

      id = R.id.logout_image_client;
      ImageView logoutImageClient = ViewBindings.findChildViewById(rootView, id);
      if (logoutImageClient == null) {
        break missingId;
      }

      id = R.id.logout_progress_client;
      ProgressBar logoutProgressClient = ViewBindings.findChildViewById(rootView, id);
      if (logoutProgressClient == null) {
        break missingId;
      }

      id = R.id.office_home_app_bar;
      View officeHomeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (officeHomeAppBar == null) {
        break missingId;
      }
      // The included app bar is first found as a plain View and then wrapped; this nested bind
      // does not change id.
      DefaultAppBarBinding binding_officeHomeAppBar = DefaultAppBarBinding.bind(officeHomeAppBar);

      id = R.id.statusActiveLayout;
      LinearLayout statusActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusActiveLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentOfficeHomeBinding((ConstraintLayout) rootView, btnSignOut,
          homeItemBuyOrder, homeItemChat, homeItemCustomersOrders, homeItemDevices, homeItemOffers,
          logoutCard, logoutImageClient, logoutProgressClient, binding_officeHomeAppBar,
          statusActiveLayout);
    }
    // This is reached only by a break. getResourceName yields the full name, e.g.
    // com.valnolin.clients:id/btn_sign_out, which points to the view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
