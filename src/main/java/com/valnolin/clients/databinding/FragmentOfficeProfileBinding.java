/*
 * Wraps the office profile layout, fragment_office_profile, in typed references to a button, seven
 * text views, a progress bar, a scroll view and a nested ProfileAppBarBinding. Creation runs one
 * way: an inflate overload builds the tree, and bind looks up each id under its root in field
 * order. The private constructor stores the views only when all of them are present. A missing id
 * ends the lookup at once and throws, so a partly filled binding never exists.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

/**
 * Every public field is final and assigned once in the constructor, so a binding stays tied to the
 * view tree it was built from; a newly inflated tree needs a new binding.
 */
public final class FragmentOfficeProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProfileChangePassword;

  @NonNull
  public final TextView clientProfileCity;

  @NonNull
  public final TextView clientProfileDetailedAddress;

  @NonNull
  public final TextView clientProfileDistrict;

  @NonNull
  public final TextView clientProfilePhoneNumber;

  @NonNull
  public final TextView clientProfileProvince;

  @NonNull
  public final TextView clientProfileUserName;

  @NonNull
  public final TextView clinetProfileAccountType;

  /**
   * Holds the binding of the included app bar rather than the view itself, so the bar's inner
   * views are reached through it.
   */
  @NonNull
  public final ProfileAppBarBinding officeProfileAppBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Receives only non-null values, since bind breaks out before reaching this call if any lookup
   * fails.
   */
  private FragmentOfficeProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProfileChangePassword, @NonNull TextView clientProfileCity,
      @NonNull TextView clientProfileDetailedAddress, @NonNull TextView clientProfileDistrict,
      @NonNull TextView clientProfilePhoneNumber, @NonNull TextView clientProfileProvince,
      @NonNull TextView clientProfileUserName, @NonNull TextView clinetProfileAccountType,
      @NonNull ProfileAppBarBinding officeProfileAppBar, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView2) {
    this.rootView = rootView;
    this.btnProfileChangePassword = btnProfileChangePassword;
    this.clientProfileCity = clientProfileCity;
    this.clientProfileDetailedAddress = clientProfileDetailedAddress;
    this.clientProfileDistrict = clientProfileDistrict;
    this.clientProfilePhoneNumber = clientProfilePhoneNumber;
    this.clientProfileProvince = clientProfileProvince;
    this.clientProfileUserName = clientProfileUserName;
    this.clinetProfileAccountType = clinetProfileAccountType;
    this.officeProfileAppBar = officeProfileAppBar;
    this.progressBar = progressBar;
    this.scrollView2 = scrollView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentOfficeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the result is detached and its root has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself; passing
    // parent still lets it build matching layout params.
    View root = inflater.inflate(R.layout.fragment_office_profile, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so when a search returns null and breaks, id
    // names exactly that view. If the first seven views exist but clinet_profile_account_type is
    // absent, the exception reports that id, and the app bar, progress bar and scroll view are
    // never looked up.
    missingId: {
      id = R.id.btn_profile_change_password;
      Button btnProfileChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileChangePassword == null) {
        break missingId;
      }

      id = R.id.client_profile_city;
      TextView clientProfileCity = ViewBindings.findChildViewById(rootView, id);
      if (clientProfileCity == null) {
        break missingId;
      }

      id = R.id.client_profile_detailed_address;
      TextView clientProfileDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (clientProfileDetailedAddress == null) {
        break missingId;
      }

      id = R.id.client_profile_district;
      TextView clientProfileDistrict = ViewBindings.findChildViewById(rootView, id);
      if (clientProfileDistrict == null) {
        break missingId;
      }

      id = R.id.client_profile_phone_number;
      TextView clientProfilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (clientProfilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.client_profile_province;
      TextView clientProfileProvince = ViewBindings.findChildViewById(rootView, id);
      if (clientProfileProvince == null) {
        break missingId;
      }

      id = R.id.client_profile_user_name;
      TextView clientProfileUserName = ViewBindings.findChildViewById(rootView, id);
      if (clientProfileUserName == null) {
        break missingId;
      }

      id = R.id.clinet_profile_account_type;
      TextView clinetProfileAccountType = ViewBindings.findChildViewById(rootView, id);
      if (clinetProfileAccountType == null) {
        break missingId;
      }

      id = R.id.office_profile_app_bar;
      View officeProfileAppBar = ViewBindings.findChildViewById(rootView, id);
      if (officeProfileAppBar == null) {
        break missingId;
      }
      // The app bar is an included layout: it is found as a View, then wrapped by
      // ProfileAppBarBinding.bind so the field exposes a binding.
      ProfileAppBarBinding binding_officeProfileAppBar = ProfileAppBarBinding.bind(officeProfileAppBar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type throws
      // ClassCastException.
      return new FragmentOfficeProfileBinding((ConstraintLayout) rootView, btnProfileChangePassword,
          clientProfileCity, clientProfileDetailedAddress, clientProfileDistrict,
          clientProfilePhoneNumber, clientProfileProvince, clientProfileUserName,
          clinetProfileAccountType, binding_officeProfileAppBar, progressBar, scrollView2);
    }
    // Reached only by a break; getResourceName turns the int id into its full package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull return promise, so callers
    // never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
