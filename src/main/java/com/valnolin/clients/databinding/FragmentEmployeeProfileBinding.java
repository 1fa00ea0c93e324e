/*
 * Exposes the employee profile screen's views through typed fields: a change-password button,
 * eight text views, a progress bar, a scroll view and the included profile app bar. The inflate
 * overloads inflate fragment_employee_profile and delegate to bind, which looks up all twelve
 * required IDs in a fixed order and builds the instance only if every one is present. A missing ID
 * aborts binding with an exception naming it, so code holding an instance can use any field
 * without a null check.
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
 * Unchanging after construction: every field is final and set once from bind's results.
 */
public final class FragmentEmployeeProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEmployeeProfileChangePassword;

  @NonNull
  public final TextView employeeProfileCity;

  @NonNull
  public final TextView employeeProfileDepartment;

  @NonNull
  public final TextView employeeProfileDetailedAddress;

  @NonNull
  public final TextView employeeProfileDistrict;

  @NonNull
  public final TextView employeeProfileJobTitle;

  @NonNull
  public final TextView employeeProfilePhoneNumber;

  @NonNull
  public final TextView employeeProfileProvince;

  @NonNull
  public final TextView employeeProfileUserName;

  /**
   * Holds the nested binding of the included app bar; the bare included View is not kept.
   */
  @NonNull
  public final ProfileAppBarBinding profileAppBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView3;

  /**
   * Reached only from bind, which passes arguments in the same order as this parameter list;
   * swapping two TextView arguments would still compile but wire fields to the wrong views.
   */
  private FragmentEmployeeProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEmployeeProfileChangePassword, @NonNull TextView employeeProfileCity,
      @NonNull TextView employeeProfileDepartment,
      @NonNull TextView employeeProfileDetailedAddress,
      @NonNull TextView employeeProfileDistrict, @NonNull TextView employeeProfileJobTitle,
      @NonNull TextView employeeProfilePhoneNumber, @NonNull TextView employeeProfileProvince,
      @NonNull TextView employeeProfileUserName, @NonNull ProfileAppBarBinding profileAppBar,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView3) {
    this.rootView = rootView;
    this.btnEmployeeProfileChangePassword = btnEmployeeProfileChangePassword;
    this.employeeProfileCity = employeeProfileCity;
    this.employeeProfileDepartment = employeeProfileDepartment;
    this.employeeProfileDetailedAddress = employeeProfileDetailedAddress;
    this.employeeProfileDistrict = employeeProfileDistrict;
    this.employeeProfileJobTitle = employeeProfileJobTitle;
    this.employeeProfilePhoneNumber = employeeProfilePhoneNumber;
    this.employeeProfileProvince = employeeProfileProvince;
    this.employeeProfileUserName = employeeProfileUserName;
    this.profileAppBar = profileAppBar;
    this.progressBar = progressBar;
    this.scrollView3 = scrollView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmployeeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and the root gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmployeeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachToRoot stays false so the call returns
    // the profile layout's root rather than parent.
    View root = inflater.inflate(R.layout.fragment_employee_profile, parent, false);
    // Manual attach, which needs parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmployeeProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any null lookup breaks out of this block; only the path that passes all twelve checks
    // reaches the constructor call.
    missingId: {
      // Assigning id ahead of each lookup keeps the failing ID available after the block for the
      // error message.
      id = R.id.btn_employee_profile_change_password;
      Button btnEmployeeProfileChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnEmployeeProfileChangePassword == null) {
        break missingId;
      }

      id = R.id.employee_profile_city;
      TextView employeeProfileCity = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfileCity == null) {
        break missingId;
      }

      id = R.id.employee_profile_department;
      TextView employeeProfileDepartment = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfileDepartment == null) {
        break missingId;
      }

      id = R.id.employee_profile_detailed_address;
      TextView employeeProfileDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfileDetailedAddress == null) {
        break missingId;
      }

      id = R.id.employee_profile_district;
      TextView employeeProfileDistrict = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfileDistrict == null) {
        break missingId;
      }

      id = R.id.employee_profile_job_title;
      TextView employeeProfileJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfileJobTitle == null) {
        break missingId;
      }

      id = R.id.employee_profile_phone_number;
      TextView employeeProfilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.employee_profile_province;
      TextView employeeProfileProvince = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfileProvince == null) {
        break missingId;
      }

      id = R.id.employee_profile_user_name;
      TextView employeeProfileUserName = ViewBindings.findChildViewById(rootView, id);
      if (employeeProfileUserName == null) {
        break missingId;
      }

      id = R.id.profile_app_bar;
      // The included app bar's root is looked up as a View and handed to
      // ProfileAppBarBinding.bind, so the nested binding is built only once that root is known to
      // exist.
      View profileAppBar = ViewBindings.findChildViewById(rootView, id);
      if (profileAppBar == null) {
        break missingId;
      }
      ProfileAppBarBinding binding_profileAppBar = ProfileAppBarBinding.bind(profileAppBar);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout ties this binding to a layout whose top element is that type;
      // another root type throws ClassCastException.
      return new FragmentEmployeeProfileBinding((ConstraintLayout) rootView,
          btnEmployeeProfileChangePassword, employeeProfileCity, employeeProfileDepartment,
          employeeProfileDetailedAddress, employeeProfileDistrict, employeeProfileJobTitle,
          employeeProfilePhoneNumber, employeeProfileProvince, employeeProfileUserName,
          binding_profileAppBar, progressBar, scrollView3);
    }
    // Turns the numeric ID into its resource name, for example com.valnolin.clients:id/scrollView3
    // if the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name as its message, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
