/*
 * Binds the customer details layout, rooted at a ScrollView, to typed references for its button,
 * image views, text views, progress bar and an included app bar. Both inflate overloads hand the
 * inflated root to bind. bind looks up twenty-one required ids beneath the root in a fixed order
 * and wraps the included app bar in its own binding before calling the private constructor. Any
 * absent id stops binding with a NullPointerException naming the first one not found. A returned
 * instance therefore has every field non-null, and the fields never change.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class ActivityCustomerDetailsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; because bind casts its argument to ScrollView,
   * this layout's root must stay a ScrollView for binding to succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnClientDetailsUpdateProfile;

  @NonNull
  public final ImageView callLand;

  @NonNull
  public final ImageView callPrimaryMobile;

  @NonNull
  public final ImageView callSecondMobile;

  @NonNull
  public final ImageView chatPrimaryMobile;

  @NonNull
  public final ImageView chatSecondMobile;

  @NonNull
  public final TextView clientDetailsAccountType;

  @NonNull
  public final TextView clientDetailsCity;

  @NonNull
  public final TextView clientDetailsClientType;

  @NonNull
  public final TextView clientDetailsDetailedAddress;

  @NonNull
  public final TextView clientDetailsDistrict;

  @NonNull
  public final TextView clientDetailsFullName;

  @NonNull
  public final TextView clientDetailsLabName;

  @NonNull
  public final TextView clientDetailsLineNumber;

  @NonNull
  public final TextView clientDetailsOffice;

  @NonNull
  public final TextView clientDetailsPrimaryPhoneNumber;

  @NonNull
  public final TextView clientDetailsProvince;

  @NonNull
  public final TextView clientDetailsSecondPhoneNumber;

  @NonNull
  public final ImageView clientLocation;

  /**
   * A nested binding, not a view: the include's root is found by id and handed to
   * CustomerDetailsAppBarBinding.bind, and that binding's fields give access to the app bar's own
   * children.
   */
  @NonNull
  public final CustomerDetailsAppBarBinding customerDetailsAppBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Many parameters share the type TextView or ImageView, so the call in bind relies on argument
   * position alone; swapping two same-typed arguments there would compile and attach a field to
   * the wrong view.
   */
  private ActivityCustomerDetailsBinding(@NonNull ScrollView rootView,
      @NonNull Button btnClientDetailsUpdateProfile, @NonNull ImageView callLand,
      @NonNull ImageView callPrimaryMobile, @NonNull ImageView callSecondMobile,
      @NonNull ImageView chatPrimaryMobile, @NonNull ImageView chatSecondMobile,
      @NonNull TextView clientDetailsAccountType, @NonNull TextView clientDetailsCity,
      @NonNull TextView clientDetailsClientType, @NonNull TextView clientDetailsDetailedAddress,
      @NonNull TextView clientDetailsDistrict, @NonNull TextView clientDetailsFullName,
      @NonNull TextView clientDetailsLabName, @NonNull TextView clientDetailsLineNumber,
      @NonNull TextView clientDetailsOffice, @NonNull TextView clientDetailsPrimaryPhoneNumber,
      @NonNull TextView clientDetailsProvince, @NonNull TextView clientDetailsSecondPhoneNumber,
      @NonNull ImageView clientLocation, @NonNull CustomerDetailsAppBarBinding customerDetailsAppBar,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btnClientDetailsUpdateProfile = btnClientDetailsUpdateProfile;
    this.callLand = callLand;
    this.callPrimaryMobile = callPrimaryMobile;
    this.callSecondMobile = callSecondMobile;
    this.chatPrimaryMobile = chatPrimaryMobile;
    this.chatSecondMobile = chatSecondMobile;
    this.clientDetailsAccountType = clientDetailsAccountType;
    this.clientDetailsCity = clientDetailsCity;
    this.clientDetailsClientType = clientDetailsClientType;
    this.clientDetailsDetailedAddress = clientDetailsDetailedAddress;
    this.clientDetailsDistrict = clientDetailsDistrict;
    this.clientDetailsFullName = clientDetailsFullName;
    this.clientDetailsLabName = clientDetailsLabName;
    this.clientDetailsLineNumber = clientDetailsLineNumber;
    this.clientDetailsOffice = clientDetailsOffice;
    this.clientDetailsPrimaryPhoneNumber = clientDetailsPrimaryPhoneNumber;
    this.clientDetailsProvince = clientDetailsProvince;
    this.clientDetailsSecondPhoneNumber = clientDetailsSecondPhoneNumber;
    this.clientLocation = clientLocation;
    this.customerDetailsAppBar = customerDetailsAppBar;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent and attachToParent false, the root receives layout params from parent
   * but stays detached, leaving the caller to add it later.
   */
  @NonNull
  public static ActivityCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root; inflating with true would return parent,
    // which bind would then try to cast to ScrollView.
    View root = inflater.inflate(R.layout.activity_customer_details, parent, false);
    // Adding the view here rather than during inflation keeps the return value the layout root; a
    // true flag with a null parent ends in a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries these ids, such as one inflated by other means; the
   * lookups read the tree without changing it.
   */
  @NonNull
  public static ActivityCustomerDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Control leaves this block through a break only on a null lookup; a full pass returns from
    // inside it, so the code after the block always runs with id holding a missing view's id.
    missingId: {
      // The order of these lookups decides which id the error names: if both callLand and
      // progress_bar are absent, callLand is reported because it is checked earlier.
      id = R.id.btn_client_details_update_profile;
      Button btnClientDetailsUpdateProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnClientDetailsUpdateProfile == null) {
        break missingId;
      }

      // Each R.id name must equal the id written in the layout, whichever naming style it uses,
      // while the field names stay camel case; renaming an id in the layout leaves this reference
      // without a matching constant.
      id = R.id.callLand;
      ImageView callLand = ViewBindings.findChildViewById(rootView, id);
      if (callLand == null) {
        break missingId;
      }

      id = R.id.callPrimaryMobile;
      ImageView callPrimaryMobile = ViewBindings.findChildViewById(rootView, id);
      if (callPrimaryMobile == null) {
        break missingId;
      }

      id = R.id.callSecondMobile;
      ImageView callSecondMobile = ViewBindings.findChildViewById(rootView, id);
      if (callSecondMobile == null) {
        break missingId;
      }

      id = R.id.chat_primary_mobile;
      ImageView chatPrimaryMobile = ViewBindings.findChildViewById(rootView, id);
      if (chatPrimaryMobile == null) {
        break missingId;
      }

      id = R.id.chatSecondMobile;
      ImageView chatSecondMobile = ViewBindings.findChildViewById(rootView, id);
      if (chatSecondMobile == null) {
        break missingId;
      }

      id = R.id.client_details_account_type;
      TextView clientDetailsAccountType = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsAccountType == null) {
        break missingId;
      }

      id = R.id.client_details_city;
      TextView clientDetailsCity = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsCity == null) {
        break missingId;
      }

      id = R.id.client_details_client_type;
      TextView clientDetailsClientType = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsClientType == null) {
        break missingId;
      }

      id = R.id.client_details_detailed_address;
      TextView clientDetailsDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsDetailedAddress == null) {
        break missingId;
      }

      id = R.id.client_details_district;
      TextView clientDetailsDistrict = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsDistrict == null) {
        break missingId;
      }

      id = R.id.client_details_full_name;
      TextView clientDetailsFullName = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsFullName == null) {
        break missingId;
      }

      id = R.id.client_details_lab_name;
      TextView clientDetailsLabName = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsLabName == null) {
        break missingId;
      }

      id = R.id.client_details_line_number;
      TextView clientDetailsLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsLineNumber == null) {
        break missingId;
      }

      id = R.id.client_details_office;
      TextView clientDetailsOffice = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsOffice == null) {
        break missingId;
      }

      id = R.id.client_details_primary_phone_number;
      TextView clientDetailsPrimaryPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsPrimaryPhoneNumber == null) {
        break missingId;
      }

      id = R.id.client_details_province;
      TextView clientDetailsProvince = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsProvince == null) {
        break missingId;
      }

      id = R.id.client_details_second_phone_number;
      TextView clientDetailsSecondPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clientDetailsSecondPhoneNumber == null) {
        break missingId;
      }

      id = R.id.clientLocation;
      ImageView clientLocation = ViewBindings.findChildViewById(rootView, id);
      if (clientLocation == null) {
        break missingId;
      }

      id = R.id.customer_details_app_bar;
      // Looked up as a plain View because it is the root of a whole included layout; the null
      // check runs first, so the nested bind never receives null.
      View customerDetailsAppBar = ViewBindings.findChildViewById(rootView, id);
      if (customerDetailsAppBar == null) {
        break missingId;
      }
      CustomerDetailsAppBarBinding binding_customerDetailsAppBar = CustomerDetailsAppBarBinding.bind(customerDetailsAppBar);

      // progress_bar is also an id in the customer layout; lookups are confined to rootView's
      // subtree, so the same id in another layout does not interfere.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the ScrollView cast is not guarded and
      // throws ClassCastException for any other root type.
      return new ActivityCustomerDetailsBinding((ScrollView) rootView, btnClientDetailsUpdateProfile,
          callLand, callPrimaryMobile, callSecondMobile, chatPrimaryMobile, chatSecondMobile,
          clientDetailsAccountType, clientDetailsCity, clientDetailsClientType,
          clientDetailsDetailedAddress, clientDetailsDistrict, clientDetailsFullName,
          clientDetailsLabName, clientDetailsLineNumber, clientDetailsOffice,
          clientDetailsPrimaryPhoneNumber, clientDetailsProvince, clientDetailsSecondPhoneNumber,
          clientLocation, binding_customerDetailsAppBar, progressBar);
    }
    // getResourceName yields the full package:id/entry name, so a missing clientLocation produces
    // a message ending in id/clientLocation.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure; the exception carries the resolved name up to the caller of
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
