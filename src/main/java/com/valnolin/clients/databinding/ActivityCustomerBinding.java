/*
 * Binds the customer layout to typed view references, so callers reach each widget through a final
 * field instead of repeated lookups. Both inflate overloads end in bind, which looks up seventeen
 * required ids beneath the root in a fixed order. The included search bar is wrapped in its own
 * nested binding along the way. An instance is built only when every lookup succeeds. A missing
 * view stops binding with a NullPointerException that names the first absent id, so removing or
 * renaming one of these ids in the layout shows up at bind time rather than on later use.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityCustomerBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; bind casts its argument to ConstraintLayout,
   * so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton addNewClient;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final RadioGroup filterRadioGroup;

  @NonNull
  public final RelativeLayout filterToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton radioFilterName;

  @NonNull
  public final RadioButton radioFilterNumber;

  @NonNull
  public final RecyclerView rvCustomer;

  /**
   * A nested binding rather than a raw view: bind finds the include's root by id and passes it to
   * CustomerSearchAppBarBinding.bind, and the search bar's children are reached through that
   * object's fields.
   */
  @NonNull
  public final CustomerSearchAppBarBinding searchBarInclude;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final AppCompatTextView tvChooseDistrict;

  @NonNull
  public final AppCompatTextView tvChooseProvince;

  @NonNull
  public final AppCompatTextView tvChooseStatus;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private ActivityCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addNewClient, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnConfirm, @NonNull Button buttonRetry,
      @NonNull RadioGroup filterRadioGroup, @NonNull RelativeLayout filterToolbar,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioFilterName,
      @NonNull RadioButton radioFilterNumber, @NonNull RecyclerView rvCustomer,
      @NonNull CustomerSearchAppBarBinding searchBarInclude, @NonNull TextView textViewEmpty,
      @NonNull TextView textViewError, @NonNull AppCompatTextView tvChooseDistrict,
      @NonNull AppCompatTextView tvChooseProvince, @NonNull AppCompatTextView tvChooseStatus,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.addNewClient = addNewClient;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.buttonRetry = buttonRetry;
    this.filterRadioGroup = filterRadioGroup;
    this.filterToolbar = filterToolbar;
    this.progressBar = progressBar;
    this.radioFilterName = radioFilterName;
    this.radioFilterNumber = radioFilterNumber;
    this.rvCustomer = rvCustomer;
    this.searchBarInclude = searchBarInclude;
    this.textViewEmpty = textViewEmpty;
    this.textViewError = textViewError;
    this.tvChooseDistrict = tvChooseDistrict;
    this.tvChooseProvince = tvChooseProvince;
    this.tvChooseStatus = tvChooseStatus;
    this.tvProgress = tvProgress;
  }

  /**
   * Returns the same view that was passed to bind, the one to attach to a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, with layout params built from
    // parent when one is given; passing true would return parent instead, and bind would receive
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    // Attaching by hand keeps the return value the layout root; when attachToParent is true,
    // parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, including one inflated by other means; the
   * lookups only read the tree.
   */
  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Gives every lookup one shared failure path: the block's last statement returns, so code
    // after the block runs only after a break.
    missingId: {
      // Setting id before each lookup leaves the failing id in place when a break fires; because
      // lookups run in this order, if both btn_cancel and tv_progress were absent only btn_cancel
      // would be reported.
      id = R.id.addNewClient;
      ExtendedFloatingActionButton addNewClient = ViewBindings.findChildViewById(rootView, id);
      if (addNewClient == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.filter_radio_group;
      RadioGroup filterRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterRadioGroup == null) {
        break missingId;
      }

      id = R.id.filterToolbar;
      RelativeLayout filterToolbar = ViewBindings.findChildViewById(rootView, id);
      if (filterToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radio_filter_name;
      RadioButton radioFilterName = ViewBindings.findChildViewById(rootView, id);
      if (radioFilterName == null) {
        break missingId;
      }

      id = R.id.radio_filter_number;
      RadioButton radioFilterNumber = ViewBindings.findChildViewById(rootView, id);
      if (radioFilterNumber == null) {
        break missingId;
      }

      id = R.id.rvCustomer;
      RecyclerView rvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomer == null) {
        break missingId;
      }

      id = R.id.search_bar_include;
      // Looked up as a plain View because it is the root of a whole included layout; it is
      // null-checked before CustomerSearchAppBarBinding.bind sees it.
      View searchBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (searchBarInclude == null) {
        break missingId;
      }
      CustomerSearchAppBarBinding binding_searchBarInclude = CustomerSearchAppBarBinding.bind(searchBarInclude);

      id = R.id.text_view_empty;
      TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmpty == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.tvChooseDistrict;
      AppCompatTextView tvChooseDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDistrict == null) {
        break missingId;
      }

      id = R.id.tvChooseProvince;
      AppCompatTextView tvChooseProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseProvince == null) {
        break missingId;
      }

      id = R.id.tvChooseStatus;
      AppCompatTextView tvChooseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStatus == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Arguments are matched by position, and several share a type (two AppCompatButtons, several
      // TextViews), so swapping two here would compile and silently point a field at the wrong
      // view. The ConstraintLayout cast is unguarded and throws ClassCastException for any other
      // root type.
      return new ActivityCustomerBinding((ConstraintLayout) rootView, addNewClient, btnCancel,
          btnConfirm, buttonRetry, filterRadioGroup, filterToolbar, progressBar, radioFilterName,
          radioFilterNumber, rvCustomer, binding_searchBarInclude, textViewEmpty, textViewError,
          tvChooseDistrict, tvChooseProvince, tvChooseStatus, tvProgress);
    }
    // getResourceName gives the full package:type/entry form, so a missing btn_cancel yields a
    // message ending in id/btn_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
