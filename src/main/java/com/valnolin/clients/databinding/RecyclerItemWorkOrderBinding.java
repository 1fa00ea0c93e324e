/*
 * Holds direct references to the fifteen child views of one work-order card whose root is a
 * CardView. inflate creates the layout and hands it to bind; bind resolves each id in a set order
 * and throws on the first gap, so a returned binding never has an empty field. The instance then
 * only exposes those views and its root, with no further state or lookups.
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

public final class RecyclerItemWorkOrderBinding implements ViewBinding {
  /**
   * The card handed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Every public field is final and assigned once in the constructor, so it always refers to the
   * child found by bind.
   */
  @NonNull
  public final AppCompatTextView addressClient;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final AppCompatTextView addressTxt;

  @NonNull
  public final AppCompatTextView clientName;

  @NonNull
  public final LinearLayout clientNameLayout;

  @NonNull
  public final AppCompatTextView clientTxt;

  @NonNull
  public final AppCompatTextView device;

  @NonNull
  public final AppCompatTextView deviceTxt;

  @NonNull
  public final AppCompatTextView orderType;

  @NonNull
  public final AppCompatTextView orderTypeTxt;

  @NonNull
  public final AppCompatTextView supportDate;

  @NonNull
  public final AppCompatTextView supportId;

  @NonNull
  public final AppCompatTextView supportImportance;

  @NonNull
  public final AppCompatTextView supportStatus;

  /**
   * Typed as plain View, so any widget class under the view id is accepted; the other fields need
   * a compatible class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after all fifteen lookups have succeeded. Fourteen of the parameters
   * share a type, so argument order in bind is the only thing keeping each field on its own view.
   */
  private RecyclerItemWorkOrderBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView addressClient, @NonNull LinearLayout addressLayout,
      @NonNull AppCompatTextView addressTxt, @NonNull AppCompatTextView clientName,
      @NonNull LinearLayout clientNameLayout, @NonNull AppCompatTextView clientTxt,
      @NonNull AppCompatTextView device, @NonNull AppCompatTextView deviceTxt,
      @NonNull AppCompatTextView orderType, @NonNull AppCompatTextView orderTypeTxt,
      @NonNull AppCompatTextView supportDate, @NonNull AppCompatTextView supportId,
      @NonNull AppCompatTextView supportImportance, @NonNull AppCompatTextView supportStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.addressClient = addressClient;
    this.addressLayout = addressLayout;
    this.addressTxt = addressTxt;
    this.clientName = clientName;
    this.clientNameLayout = clientNameLayout;
    this.clientTxt = clientTxt;
    this.device = device;
    this.deviceTxt = deviceTxt;
    this.orderType = orderType;
    this.orderTypeTxt = orderTypeTxt;
    this.supportDate = supportDate;
    this.supportId = supportId;
    this.supportImportance = supportImportance;
    this.supportStatus = supportStatus;
    this.view = view;
  }

  /**
   * Returns the card as CardView rather than View, so no cast is needed.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no layout params, and the card is left
   * unattached.
   */
  @NonNull
  public static RecyclerItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only derives layout params from parent; the
    // explicit addView below does the attaching, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated cards are validated by the same bind, so a layout missing an id fails at inflate
    // time.
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Ids are tried in this order: if everything up to order_type_txt is found but supportDate is
    // not, id holds supportDate and the four later lookups are skipped.
    missingId: {
      id = R.id.address_client;
      AppCompatTextView addressClient = ViewBindings.findChildViewById(rootView, id);
      if (addressClient == null) {
        break missingId;
      }

      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.address_txt;
      AppCompatTextView addressTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressTxt == null) {
        break missingId;
      }

      id = R.id.client_name;
      AppCompatTextView clientName = ViewBindings.findChildViewById(rootView, id);
      if (clientName == null) {
        break missingId;
      }

      id = R.id.client_name_layout;
      LinearLayout clientNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clientNameLayout == null) {
        break missingId;
      }

      id = R.id.client_txt;
      AppCompatTextView clientTxt = ViewBindings.findChildViewById(rootView, id);
      if (clientTxt == null) {
        break missingId;
      }

      id = R.id.device;
      AppCompatTextView device = ViewBindings.findChildViewById(rootView, id);
      if (device == null) {
        break missingId;
      }

      id = R.id.device_txt;
      AppCompatTextView deviceTxt = ViewBindings.findChildViewById(rootView, id);
      if (deviceTxt == null) {
        break missingId;
      }

      id = R.id.order_type;
      AppCompatTextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.order_type_txt;
      AppCompatTextView orderTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTxt == null) {
        break missingId;
      }

      id = R.id.supportDate;
      AppCompatTextView supportDate = ViewBindings.findChildViewById(rootView, id);
      if (supportDate == null) {
        break missingId;
      }

      id = R.id.supportId;
      AppCompatTextView supportId = ViewBindings.findChildViewById(rootView, id);
      if (supportId == null) {
        break missingId;
      }

      id = R.id.supportImportance;
      AppCompatTextView supportImportance = ViewBindings.findChildViewById(rootView, id);
      if (supportImportance == null) {
        break missingId;
      }

      id = R.id.supportStatus;
      AppCompatTextView supportStatus = ViewBindings.findChildViewById(rootView, id);
      if (supportStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is found to hold every id but is not a
      // CardView.
      return new RecyclerItemWorkOrderBinding((CardView) rootView, addressClient, addressLayout,
          addressTxt, clientName, clientNameLayout, clientTxt, device, deviceTxt, orderType,
          orderTypeTxt, supportDate, supportId, supportImportance, supportStatus, view);
    }
    // Converts the id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException; callers see the missing id only in the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
