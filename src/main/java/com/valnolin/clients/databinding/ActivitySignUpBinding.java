/*
 * Gives the sign-up screen's layout typed, final references to its widgets, so callers don't have
 * to look each one up themselves. An instance comes from either inflate overload, which inflates
 * R.layout.activity_sign_up and passes the root to bind, or from calling bind directly on a view
 * that is already inflated. bind looks up every required child id in a fixed order and stops at
 * the first one that is absent. In that case it throws a NullPointerException naming that id's
 * resource; otherwise it hands all the views to the private constructor. The resulting object
 * holds only these view references and keeps no other state.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

/**
 * Every field is final and set once by the constructor, so an instance always reflects the view
 * tree as it was when bind ran.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received, cast to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The capitalised field name matches the layout id R.id.SignUpDetailedAddress exactly, because
   * bind looks the view up under that id.
   */
  @NonNull
  public final EditText SignUpDetailedAddress;

  @NonNull
  public final AppCompatTextView activationType;

  @NonNull
  public final EditText autoCompleteSignUpDistrict;

  @NonNull
  public final EditText autoCompleteSignUpProvince;

  /**
   * Filled from the id R.id.bottom_wave; snake-case ids such as this one appear here as camel-case
   * field names.
   */
  @NonNull
  public final View bottomWave;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final EditText clientOffice;

  @NonNull
  public final CheckBox locationCheckBox;

  /**
   * bind only checks that each of these radio buttons exists; it reads no grouping or checked
   * state from them.
   */
  @NonNull
  public final AppCompatRadioButton rbActiveActualClient;

  @NonNull
  public final AppCompatRadioButton rbActiveTargetedClient;

  @NonNull
  public final AppCompatRadioButton rbStatusActiveClient;

  @NonNull
  public final AppCompatRadioButton rbStatusRegisteredClient;

  @NonNull
  public final AppCompatRadioButton rbStatusSuspendedClient;

  @NonNull
  public final EditText signUpCity;

  @NonNull
  public final EditText signUpFullName;

  @NonNull
  public final EditText signUpLabName;

  @NonNull
  public final EditText signUpLineNumber;

  @NonNull
  public final EditText signUpPassword;

  @NonNull
  public final EditText signUpPhoneNumber2;

  @NonNull
  public final EditText signUpPrimaryPhoneNumber;

  @NonNull
  public final ProgressBar signUpProgressBar;

  @NonNull
  public final EditText signUpTitle;

  @NonNull
  public final TextView signUpTitleTxt;

  @NonNull
  public final LinearLayout statusActiveLayout;

  @NonNull
  public final AppCompatTextView targetOrNot;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSignUpProgress;

  @NonNull
  public final TextView txtGotoLogin;

  @NonNull
  public final View view3;

  private ActivitySignUpBinding(@NonNull ScrollView rootView,
      @NonNull EditText SignUpDetailedAddress, @NonNull AppCompatTextView activationType,
      @NonNull EditText autoCompleteSignUpDistrict, @NonNull EditText autoCompleteSignUpProvince,
      @NonNull View bottomWave, @NonNull Button btnSignUp, @NonNull EditText clientOffice,
      @NonNull CheckBox locationCheckBox, @NonNull AppCompatRadioButton rbActiveActualClient,
      @NonNull AppCompatRadioButton rbActiveTargetedClient,
      @NonNull AppCompatRadioButton rbStatusActiveClient,
      @NonNull AppCompatRadioButton rbStatusRegisteredClient,
      @NonNull AppCompatRadioButton rbStatusSuspendedClient, @NonNull EditText signUpCity,
      @NonNull EditText signUpFullName, @NonNull EditText signUpLabName,
      @NonNull EditText signUpLineNumber, @NonNull EditText signUpPassword,
      @NonNull EditText signUpPhoneNumber2, @NonNull EditText signUpPrimaryPhoneNumber,
      @NonNull ProgressBar signUpProgressBar, @NonNull EditText signUpTitle,
      @NonNull TextView signUpTitleTxt, @NonNull LinearLayout statusActiveLayout,
      @NonNull AppCompatTextView targetOrNot, @NonNull View topView,
      @NonNull TextView tvSignUpProgress, @NonNull TextView txtGotoLogin, @NonNull View view3) {
    this.rootView = rootView;
    this.SignUpDetailedAddress = SignUpDetailedAddress;
    this.activationType = activationType;
    this.autoCompleteSignUpDistrict = autoCompleteSignUpDistrict;
    this.autoCompleteSignUpProvince = autoCompleteSignUpProvince;
    this.bottomWave = bottomWave;
    this.btnSignUp = btnSignUp;
    this.clientOffice = clientOffice;
    this.locationCheckBox = locationCheckBox;
    this.rbActiveActualClient = rbActiveActualClient;
    this.rbActiveTargetedClient = rbActiveTargetedClient;
    this.rbStatusActiveClient = rbStatusActiveClient;
    this.rbStatusRegisteredClient = rbStatusRegisteredClient;
    this.rbStatusSuspendedClient = rbStatusSuspendedClient;
    this.signUpCity = signUpCity;
    this.signUpFullName = signUpFullName;
    this.signUpLabName = signUpLabName;
    this.signUpLineNumber = signUpLineNumber;
    this.signUpPassword = signUpPassword;
    this.signUpPhoneNumber2 = signUpPhoneNumber2;
    this.signUpPrimaryPhoneNumber = signUpPrimaryPhoneNumber;
    this.signUpProgressBar = signUpProgressBar;
    this.signUpTitle = signUpTitle;
    this.signUpTitleTxt = signUpTitleTxt;
    this.statusActiveLayout = statusActiveLayout;
    this.targetOrNot = targetOrNot;
    this.topView = topView;
    this.tvSignUpProgress = tvSignUpProgress;
    this.txtGotoLogin = txtGotoLogin;
    this.view3 = view3;
  }

  /**
   * Satisfies the ViewBinding contract by returning the view that bind was given, typed as the
   * ScrollView it was cast to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned tree is detached and no
   * parent layout params are applied when it is inflated.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root
    // rather than parent, while a non-null parent still supplies layout params. Attaching is then
    // done by hand below. If attachToParent is true but parent is null, the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever inflate path is taken, construction goes through bind, so a missing view fails in
    // the same way.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and must be a ScrollView. Otherwise the cast in the
   * final return throws ClassCastException, but only after all the lookups have succeeded.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break exits this labelled block, skipping the return and falling through to the throw,
    // with id still holding the failing lookup. For example, if R.id.btnSignUp is absent, the
    // first five lookups succeed, id is left at R.id.btnSignUp, and the exception message names
    // that resource.
    missingId: {
      id = R.id.SignUpDetailedAddress;
      // findChildViewById is generic, so its result is cast to the declared local type; a view
      // with this id but of another type would throw ClassCastException at the assignment.
      EditText SignUpDetailedAddress = ViewBindings.findChildViewById(rootView, id);
      if (SignUpDetailedAddress == null) {
        break missingId;
      }

      id = R.id.activationType;
      AppCompatTextView activationType = ViewBindings.findChildViewById(rootView, id);
      if (activationType == null) {
        break missingId;
      }

      id = R.id.autoCompleteSignUpDistrict;
      EditText autoCompleteSignUpDistrict = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSignUpDistrict == null) {
        break missingId;
      }

      id = R.id.autoCompleteSignUpProvince;
      EditText autoCompleteSignUpProvince = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteSignUpProvince == null) {
        break missingId;
      }

      // Lookups run in the ASCII order of the field names (capitalised name first), so only the
      // first missing view in that order is ever reported, even if several are absent.
      id = R.id.bottom_wave;
      View bottomWave = ViewBindings.findChildViewById(rootView, id);
      if (bottomWave == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.clientOffice;
      EditText clientOffice = ViewBindings.findChildViewById(rootView, id);
      if (clientOffice == null) {
        break missingId;
      }

      id = R.id.location_check_box;
      CheckBox locationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (locationCheckBox == null) {
        break missingId;
      }

      id = R.id.rb_active_actual_client;
      AppCompatRadioButton rbActiveActualClient = ViewBindings.findChildViewById(rootView, id);
      if (rbActiveActualClient == null) {
        break missingId;
      }

      id = R.id.rb_active_targeted_client;
      AppCompatRadioButton rbActiveTargetedClient = ViewBindings.findChildViewById(rootView, id);
      if (rbActiveTargetedClient == null) {
        break missingId;
      }

      id = R.id.rb_status_active_client;
      AppCompatRadioButton rbStatusActiveClient = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusActiveClient == null) {
        break missingId;
      }

      id = R.id.rb_status_registered_client;
      AppCompatRadioButton rbStatusRegisteredClient = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusRegisteredClient == null) {
        break missingId;
      }

      id = R.id.rb_status_suspended_client;
      AppCompatRadioButton rbStatusSuspendedClient = ViewBindings.findChildViewById(rootView, id);
      if (rbStatusSuspendedClient == null) {
        break missingId;
      }

      id = R.id.sign_up_city;
      EditText signUpCity = ViewBindings.findChildViewById(rootView, id);
      if (signUpCity == null) {
        break missingId;
      }

      id = R.id.signUpFullName;
      EditText signUpFullName = ViewBindings.findChildViewById(rootView, id);
      if (signUpFullName == null) {
        break missingId;
      }

      id = R.id.signUpLabName;
      EditText signUpLabName = ViewBindings.findChildViewById(rootView, id);
      if (signUpLabName == null) {
        break missingId;
      }

      id = R.id.signUpLineNumber;
      EditText signUpLineNumber = ViewBindings.findChildViewById(rootView, id);
      if (signUpLineNumber == null) {
        break missingId;
      }

      id = R.id.signUpPassword;
      EditText signUpPassword = ViewBindings.findChildViewById(rootView, id);
      if (signUpPassword == null) {
        break missingId;
      }

      id = R.id.signUpPhoneNumber2;
      EditText signUpPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (signUpPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.signUpPrimaryPhoneNumber;
      EditText signUpPrimaryPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (signUpPrimaryPhoneNumber == null) {
        break missingId;
      }

      id = R.id.sign_up_progressBar;
      ProgressBar signUpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (signUpProgressBar == null) {
        break missingId;
      }

      id = R.id.sign_up_title;
      EditText signUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (signUpTitle == null) {
        break missingId;
      }

      id = R.id.sign_up_title_txt;
      TextView signUpTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (signUpTitleTxt == null) {
        break missingId;
      }

      id = R.id.statusActiveLayout;
      LinearLayout statusActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusActiveLayout == null) {
        break missingId;
      }

      id = R.id.targetOrNot;
      AppCompatTextView targetOrNot = ViewBindings.findChildViewById(rootView, id);
      if (targetOrNot == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_progress;
      TextView tvSignUpProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpProgress == null) {
        break missingId;
      }

      id = R.id.txtGotoLogin;
      TextView txtGotoLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtGotoLogin == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This line is reached only once all 29 lookups have returned non-null, which makes it the
      // single place an instance is built.
      return new ActivitySignUpBinding((ScrollView) rootView, SignUpDetailedAddress,
          activationType, autoCompleteSignUpDistrict, autoCompleteSignUpProvince, bottomWave,
          btnSignUp, clientOffice, locationCheckBox, rbActiveActualClient, rbActiveTargetedClient,
          rbStatusActiveClient, rbStatusRegisteredClient, rbStatusSuspendedClient, signUpCity,
          signUpFullName, signUpLabName, signUpLineNumber, signUpPassword, signUpPhoneNumber2,
          signUpPrimaryPhoneNumber, signUpProgressBar, signUpTitle, signUpTitleTxt,
          statusActiveLayout, targetOrNot, topView, tvSignUpProgress, txtGotoLogin, view3);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, for the
    // message. An id the resources do not know would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
