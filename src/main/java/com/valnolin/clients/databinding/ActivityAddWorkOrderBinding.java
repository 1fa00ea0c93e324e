/*
 * Gives typed access to the views of the activity_add_work_order layout. inflate builds the tree
 * and passes its root to bind. bind resolves twenty-three child ids one after another. At the
 * first id that is absent it throws with that id's resource name; otherwise it passes all of them,
 * plus the root, to the private constructor. Only app_bar is wrapped in a nested binding. Several
 * ids come in pairs such as select_client and select_client_tv, and each pair member maps to its
 * own field.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class ActivityAddWorkOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addDeviceToClient;

  /**
   * A nested DefaultAppBarBinding created from the app_bar view, not the view itself.
   */
  @NonNull
  public final DefaultAppBarBinding appBar;

  @NonNull
  public final AppCompatTextView importanceHigh;

  @NonNull
  public final AppCompatTextView importanceMid;

  @NonNull
  public final AppCompatTextView importanceNormal;

  @NonNull
  public final AppCompatTextView importanceText;

  @NonNull
  public final AppCompatTextView noteTv;

  @NonNull
  public final LinearLayout parentLL;

  /**
   * Only the RecyclerView is exposed here. Its adapter and layout manager must be set by whoever
   * uses this binding.
   */
  @NonNull
  public final RecyclerView rvEmployeesWorkOn;

  /**
   * Uses the id name saveSupportBtn, the same id name as in the add support layout. No clash
   * arises, because lookups are scoped to rootView.
   */
  @NonNull
  public final Button saveSupportBtn;

  @NonNull
  public final AppCompatTextView selectClient;

  @NonNull
  public final AppCompatTextView selectClientDevice;

  @NonNull
  public final AppCompatTextView selectClientDeviceTv;

  /**
   * selectClientTv and selectClient are distinct views with ids select_client_tv and
   * select_client. The same pattern holds for the device, department, employee and work type
   * pairs.
   */
  @NonNull
  public final AppCompatTextView selectClientTv;

  @NonNull
  public final AppCompatTextView selectDepartment;

  @NonNull
  public final AppCompatTextView selectDepartmentTv;

  @NonNull
  public final AppCompatTextView selectEmployee;

  @NonNull
  public final AppCompatTextView selectEmployeeTv;

  @NonNull
  public final AppCompatTextView selectWorkType;

  @NonNull
  public final AppCompatTextView selectWorkTypeTv;

  @NonNull
  public final ProgressBar supportProgressBar;

  @NonNull
  public final AppCompatTextView supportRequestDate;

  /**
   * The only editable text field in this binding. Its type is AppCompatEditText, so its text can
   * be read back from the input.
   */
  @NonNull
  public final AppCompatEditText workOrderDetails;

  /**
   * Twenty-four positional parameters, many of them AppCompatTextView. A swapped argument in the
   * call inside bind would still compile but would bind the wrong view to a field.
   */
  private ActivityAddWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addDeviceToClient, @NonNull DefaultAppBarBinding appBar,
      @NonNull AppCompatTextView importanceHigh, @NonNull AppCompatTextView importanceMid,
      @NonNull AppCompatTextView importanceNormal, @NonNull AppCompatTextView importanceText,
      @NonNull AppCompatTextView noteTv, @NonNull LinearLayout parentLL,
      @NonNull RecyclerView rvEmployeesWorkOn, @NonNull Button saveSupportBtn,
      @NonNull AppCompatTextView selectClient, @NonNull AppCompatTextView selectClientDevice,
      @NonNull AppCompatTextView selectClientDeviceTv, @NonNull AppCompatTextView selectClientTv,
      @NonNull AppCompatTextView selectDepartment, @NonNull AppCompatTextView selectDepartmentTv,
      @NonNull AppCompatTextView selectEmployee, @NonNull AppCompatTextView selectEmployeeTv,
      @NonNull AppCompatTextView selectWorkType, @NonNull AppCompatTextView selectWorkTypeTv,
      @NonNull ProgressBar supportProgressBar, @NonNull AppCompatTextView supportRequestDate,
      @NonNull AppCompatEditText workOrderDetails) {
    this.rootView = rootView;
    this.addDeviceToClient = addDeviceToClient;
    this.appBar = appBar;
    this.importanceHigh = importanceHigh;
    this.importanceMid = importanceMid;
    this.importanceNormal = importanceNormal;
    this.importanceText = importanceText;
    this.noteTv = noteTv;
    this.parentLL = parentLL;
    this.rvEmployeesWorkOn = rvEmployeesWorkOn;
    this.saveSupportBtn = saveSupportBtn;
    this.selectClient = selectClient;
    this.selectClientDevice = selectClientDevice;
    this.selectClientDeviceTv = selectClientDeviceTv;
    this.selectClientTv = selectClientTv;
    this.selectDepartment = selectDepartment;
    this.selectDepartmentTv = selectDepartmentTv;
    this.selectEmployee = selectEmployee;
    this.selectEmployeeTv = selectEmployeeTv;
    this.selectWorkType = selectWorkType;
    this.selectWorkTypeTv = selectWorkTypeTv;
    this.supportProgressBar = supportProgressBar;
    this.supportRequestDate = supportRequestDate;
    this.workOrderDetails = workOrderDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns the layout root rather than parent. parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_work_order, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the checks below always run.
    return bind(root);
  }

  /**
   * Works on any tree that has all twenty-three ids, whether or not it was inflated here.
   */
  @NonNull
  public static ActivityAddWorkOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.add_device_to_client;
      // findChildViewById searches rootView's descendants. A null result breaks out with id still
      // set to R.id.add_device_to_client.
      AppCompatTextView addDeviceToClient = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceToClient == null) {
        break missingId;
      }

      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Reached only when app_bar was found, so the nested bind never gets null.
      DefaultAppBarBinding binding_appBar = DefaultAppBarBinding.bind(appBar);

      id = R.id.importanceHigh;
      AppCompatTextView importanceHigh = ViewBindings.findChildViewById(rootView, id);
      if (importanceHigh == null) {
        break missingId;
      }

      id = R.id.importanceMid;
      AppCompatTextView importanceMid = ViewBindings.findChildViewById(rootView, id);
      if (importanceMid == null) {
        break missingId;
      }

      id = R.id.importanceNormal;
      AppCompatTextView importanceNormal = ViewBindings.findChildViewById(rootView, id);
      if (importanceNormal == null) {
        break missingId;
      }

      id = R.id.importanceText;
      AppCompatTextView importanceText = ViewBindings.findChildViewById(rootView, id);
      if (importanceText == null) {
        break missingId;
      }

      // Each step assigns id before the lookup, so the variable always names the view being
      // searched for when the block is left.
      id = R.id.note_tv;
      AppCompatTextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.rvEmployeesWorkOn;
      RecyclerView rvEmployeesWorkOn = ViewBindings.findChildViewById(rootView, id);
      if (rvEmployeesWorkOn == null) {
        break missingId;
      }

      id = R.id.saveSupportBtn;
      Button saveSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveSupportBtn == null) {
        break missingId;
      }

      // select_client also appears in the add order and add support layouts. Here it resolves only
      // within this tree.
      id = R.id.select_client;
      AppCompatTextView selectClient = ViewBindings.findChildViewById(rootView, id);
      if (selectClient == null) {
        break missingId;
      }

      id = R.id.select_client_device;
      AppCompatTextView selectClientDevice = ViewBindings.findChildViewById(rootView, id);
      if (selectClientDevice == null) {
        break missingId;
      }

      id = R.id.select_client_device_tv;
      AppCompatTextView selectClientDeviceTv = ViewBindings.findChildViewById(rootView, id);
      if (selectClientDeviceTv == null) {
        break missingId;
      }

      id = R.id.select_client_tv;
      AppCompatTextView selectClientTv = ViewBindings.findChildViewById(rootView, id);
      if (selectClientTv == null) {
        break missingId;
      }

      id = R.id.select_department;
      AppCompatTextView selectDepartment = ViewBindings.findChildViewById(rootView, id);
      if (selectDepartment == null) {
        break missingId;
      }

      id = R.id.select_department_tv;
      AppCompatTextView selectDepartmentTv = ViewBindings.findChildViewById(rootView, id);
      if (selectDepartmentTv == null) {
        break missingId;
      }

      id = R.id.select_employee;
      AppCompatTextView selectEmployee = ViewBindings.findChildViewById(rootView, id);
      if (selectEmployee == null) {
        break missingId;
      }

      id = R.id.select_employee_tv;
      AppCompatTextView selectEmployeeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectEmployeeTv == null) {
        break missingId;
      }

      id = R.id.select_work_type;
      AppCompatTextView selectWorkType = ViewBindings.findChildViewById(rootView, id);
      if (selectWorkType == null) {
        break missingId;
      }

      id = R.id.select_work_type_tv;
      AppCompatTextView selectWorkTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectWorkTypeTv == null) {
        break missingId;
      }

      id = R.id.support_progressBar;
      ProgressBar supportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (supportProgressBar == null) {
        break missingId;
      }

      id = R.id.supportRequestDate;
      AppCompatTextView supportRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (supportRequestDate == null) {
        break missingId;
      }

      // Last of the twenty-three checks. Passing it means every constructor argument below is
      // non-null.
      id = R.id.work_order_details;
      AppCompatEditText workOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (workOrderDetails == null) {
        break missingId;
      }

      // The cast is the final failure point: a root of another type throws ClassCastException
      // after all lookups pass.
      return new ActivityAddWorkOrderBinding((ConstraintLayout) rootView, addDeviceToClient,
          binding_appBar, importanceHigh, importanceMid, importanceNormal, importanceText, noteTv,
          parentLL, rvEmployeesWorkOn, saveSupportBtn, selectClient, selectClientDevice,
          selectClientDeviceTv, selectClientTv, selectDepartment, selectDepartmentTv,
          selectEmployee, selectEmployeeTv, selectWorkType, selectWorkTypeTv, supportProgressBar,
          supportRequestDate, workOrderDetails);
    }
    // id is the last id assigned before the break, i.e. the missing view. Example message:
    // "Missing required view with ID: com.valnolin.clients:id/note_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Checks run in the order above. If note_tv and work_order_details were both absent, only
    // note_tv would be reported, since it comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
