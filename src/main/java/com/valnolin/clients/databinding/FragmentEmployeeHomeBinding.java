/*
 * Gives typed access to the views of the employee home screen. Both inflate overloads build the
 * fragment_employee_home tree and hand its root to bind, which can also be called on a tree
 * inflated elsewhere. bind resolves each required child, wraps the included app bar in its own
 * binding, and either returns an instance with every field set or throws. getRoot then supplies
 * the top view for the host to display.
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
 * Construction goes only through bind because the constructor is private; an instance just holds
 * references into one existing view tree.
 */
public final class FragmentEmployeeHomeBinding implements ViewBinding {
  /**
   * Top of the tree; it stays private and reaches callers through getRoot, the one method
   * ViewBinding asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnSignOut;

  /**
   * Typed as a nested binding rather than a View, so the app bar's inner views are read as fields
   * of homeAppBar.
   */
  @NonNull
  public final DefaultAppBarBinding homeAppBar;

  @NonNull
  public final CardView homeItemChat;

  @NonNull
  public final CardView homeItemCustomers;

  @NonNull
  public final CardView homeItemReports;

  @NonNull
  public final CardView homeItemSeals;

  @NonNull
  public final CardView homeItemSendOffer;

  @NonNull
  public final CardView homeItemWorkOrder;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final CardView logoutCard;

  @NonNull
  public final ImageView logoutImage;

  @NonNull
  public final ProgressBar logoutProgress;

  private FragmentEmployeeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnSignOut, @NonNull DefaultAppBarBinding homeAppBar,
      @NonNull CardView homeItemChat, @NonNull CardView homeItemCustomers,
      @NonNull CardView homeItemReports, @NonNull CardView homeItemSeals,
      @NonNull CardView homeItemSendOffer, @NonNull CardView homeItemWorkOrder,
      @NonNull LinearLayout linearLayout1, @NonNull CardView logoutCard,
      @NonNull ImageView logoutImage, @NonNull ProgressBar logoutProgress) {
    this.rootView = rootView;
    this.btnSignOut = btnSignOut;
    this.homeAppBar = homeAppBar;
    this.homeItemChat = homeItemChat;
    this.homeItemCustomers = homeItemCustomers;
    this.homeItemReports = homeItemReports;
    this.homeItemSeals = homeItemSeals;
    this.homeItemSendOffer = homeItemSendOffer;
    this.homeItemWorkOrder = homeItemWorkOrder;
    this.linearLayout1 = linearLayout1;
    this.logoutCard = logoutCard;
    this.logoutImage = logoutImage;
    this.logoutProgress = logoutProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate would otherwise return the
    // parent instead of this layout's root, which bind needs; the parent is still passed so the
    // root gets layout parameters generated by it.
    View root = inflater.inflate(R.layout.fragment_employee_home, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this labeled block to the error path below; falling through to
    // the return inside it means all twelve lookups found their view.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.btn_sign_out;
      AppCompatTextView btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.home_app_bar;
      // Fetched as a plain View because it is passed to DefaultAppBarBinding.bind, and that nested
      // binding, not the View, is what gets stored.
      View homeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBar == null) {
        break missingId;
      }
      DefaultAppBarBinding binding_homeAppBar = DefaultAppBarBinding.bind(homeAppBar);

      id = R.id.home_item_chat;
      CardView homeItemChat = ViewBindings.findChildViewById(rootView, id);
      if (homeItemChat == null) {
        break missingId;
      }

      id = R.id.home_item_customers;
      CardView homeItemCustomers = ViewBindings.findChildViewById(rootView, id);
      if (homeItemCustomers == null) {
        break missingId;
      }

      id = R.id.home_item_reports;
      CardView homeItemReports = ViewBindings.findChildViewById(rootView, id);
      if (homeItemReports == null) {
        break missingId;
      }

      id = R.id.home_item_seals;
      CardView homeItemSeals = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSeals == null) {
        break missingId;
      }

      id = R.id.home_item_send_offer;
      CardView homeItemSendOffer = ViewBindings.findChildViewById(rootView, id);
      if (homeItemSendOffer == null) {
        break missingId;
      }

      id = R.id.home_item_work_order;
      CardView homeItemWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (homeItemWorkOrder == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.logout_card;
      CardView logoutCard = ViewBindings.findChildViewById(rootView, id);
      if (logoutCard == null) {
        break missingId;
      }

      id = R.id.logout_image;
      ImageView logoutImage = ViewBindings.findChildViewById(rootView, id);
      if (logoutImage == null) {
        break missingId;
      }

      id = R.id.logout_progress;
      ProgressBar logoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (logoutProgress == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even though every child was found.
      return new FragmentEmployeeHomeBinding((ConstraintLayout) rootView, btnSignOut,
          binding_homeAppBar, homeItemChat, homeItemCustomers, homeItemReports, homeItemSeals,
          homeItemSendOffer, homeItemWorkOrder, linearLayout1, logoutCard, logoutImage,
          logoutProgress);
    }
    // getResourceName turns the integer ID into a qualified name, so a missing logout card would
    // be reported as com.valnolin.clients:id/logout_card.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
