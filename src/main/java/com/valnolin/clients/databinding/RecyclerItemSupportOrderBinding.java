/*
 * Holds direct references to the twenty child views of one support-order card whose root is a
 * CardView. Callers get an instance from inflate, which builds the layout and passes it to bind,
 * or from bind on a view tree they already have. bind looks up each child by id in a fixed order
 * and throws at the first one that is absent, so any binding it returns has every field set. After
 * that the object only hands out its fields and its root; it holds no other state and does no
 * further lookups.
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

public final class RecyclerItemSupportOrderBinding implements ViewBinding {
  /**
   * The card given to bind, kept private so that getRoot can return it as a CardView; nothing
   * searches it again after construction.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Public view fields are final and set once by the private constructor, so each one refers to
   * the same child view for as long as this binding lives.
   */
  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final AppCompatTextView addressTxt;

  @NonNull
  public final AppCompatTextView clientAddress;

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
  public final AppCompatTextView employeeName;

  @NonNull
  public final LinearLayout employeeNameLayout;

  @NonNull
  public final AppCompatTextView employeeTxt;

  @NonNull
  public final AppCompatTextView orderNumber;

  @NonNull
  public final AppCompatTextView orderType;

  @NonNull
  public final AppCompatTextView orderTypeTxt;

  /**
   * The two separators and view are typed as plain View, so bind accepts any widget class under
   * those ids; only their presence is checked.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final View separatorView2;

  @NonNull
  public final AppCompatTextView supportDate;

  @NonNull
  public final AppCompatTextView supportImportance;

  @NonNull
  public final AppCompatTextView supportStatus;

  @NonNull
  public final View view;

  /**
   * Private, so instances exist only after every lookup in bind has succeeded. Most parameters
   * share the type AppCompatTextView, so the call in bind must list them in exactly this order;
   * swapping two would still compile but would point a field at the wrong view.
   */
  private RecyclerItemSupportOrderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout addressLayout, @NonNull AppCompatTextView addressTxt,
      @NonNull AppCompatTextView clientAddress, @NonNull AppCompatTextView clientName,
      @NonNull LinearLayout clientNameLayout, @NonNull AppCompatTextView clientTxt,
      @NonNull AppCompatTextView device, @NonNull AppCompatTextView deviceTxt,
      @NonNull AppCompatTextView employeeName, @NonNull LinearLayout employeeNameLayout,
      @NonNull AppCompatTextView employeeTxt, @NonNull AppCompatTextView orderNumber,
      @NonNull AppCompatTextView orderType, @NonNull AppCompatTextView orderTypeTxt,
      @NonNull View separatorView, @NonNull View separatorView2,
      @NonNull AppCompatTextView supportDate, @NonNull AppCompatTextView supportImportance,
      @NonNull AppCompatTextView supportStatus, @NonNull View view) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressTxt = addressTxt;
    this.clientAddress = clientAddress;
    this.clientName = clientName;
    this.clientNameLayout = clientNameLayout;
    this.clientTxt = clientTxt;
    this.device = device;
    this.deviceTxt = deviceTxt;
    this.employeeName = employeeName;
    this.employeeNameLayout = employeeNameLayout;
    this.employeeTxt = employeeTxt;
    this.orderNumber = orderNumber;
    this.orderType = orderType;
    this.orderTypeTxt = orderTypeTxt;
    this.separatorView = separatorView;
    this.separatorView2 = separatorView2;
    this.supportDate = supportDate;
    this.supportImportance = supportImportance;
    this.supportStatus = supportStatus;
    this.view = view;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get the card without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the card is never attached and the layout_ attributes on its root
   * are not turned into layout params; use the three-argument form when the parent's params
   * matter.
   */
  @NonNull
  public static RecyclerItemSupportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSupportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent but always false for attaching, so LayoutInflater builds layout params
    // suited to that parent without adding the card; adding happens below only on request, and a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_support_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated card also goes through bind, so a layout lacking any of the ids fails
    // here instead of later when a field is used.
    return bind(root);
  }

  /**
   * rootView must be this layout's CardView root and must contain all twenty ids; for an
   * AppCompatTextView or LinearLayout field, a view of an unrelated class under its id fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public static RecyclerItemSupportOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The first absent id wins: if address_layout is found but address_txt is not, the block is
    // left with id holding address_txt and the remaining eighteen lookups never run.
    missingId: {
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

      id = R.id.client_address;
      AppCompatTextView clientAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientAddress == null) {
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

      id = R.id.employee_name;
      AppCompatTextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.employee_name_layout;
      LinearLayout employeeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (employeeNameLayout == null) {
        break missingId;
      }

      id = R.id.employee_txt;
      AppCompatTextView employeeTxt = ViewBindings.findChildViewById(rootView, id);
      if (employeeTxt == null) {
        break missingId;
      }

      id = R.id.order_number;
      AppCompatTextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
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

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.separator_view2;
      View separatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView2 == null) {
        break missingId;
      }

      id = R.id.supportDate;
      AppCompatTextView supportDate = ViewBindings.findChildViewById(rootView, id);
      if (supportDate == null) {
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

      // Reached only when all twenty lookups returned a view; the cast then throws
      // ClassCastException if rootView is not a CardView.
      return new RecyclerItemSupportOrderBinding((CardView) rootView, addressLayout, addressTxt,
          clientAddress, clientName, clientNameLayout, clientTxt, device, deviceTxt, employeeName,
          employeeNameLayout, employeeTxt, orderNumber, orderType, orderTypeTxt, separatorView,
          separatorView2, supportDate, supportImportance, supportStatus, view);
    }
    // getResourceName turns the integer id into its full resource name, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException even though nothing was dereferenced; only
    // the message tells which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
