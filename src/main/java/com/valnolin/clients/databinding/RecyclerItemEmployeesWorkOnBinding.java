/*
 * Binds the recycler_item_employees_work_on card layout: two image views and three text views
 * found by id under a CardView root. The inflate overloads create the tree, and bind checks the
 * five ids in order. It returns a binding only when all five are present and otherwise throws with
 * the first absent id.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class RecyclerItemEmployeesWorkOnBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView callingPhone;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatImageView deleteEmployee;

  @NonNull
  public final AppCompatTextView employeeName;

  @NonNull
  public final AppCompatTextView employeeTitle;

  /**
   * Private; only bind constructs it, and only with views it has already found.
   */
  private RecyclerItemEmployeesWorkOnBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView callingPhone, @NonNull AppCompatTextView date,
      @NonNull AppCompatImageView deleteEmployee, @NonNull AppCompatTextView employeeName,
      @NonNull AppCompatTextView employeeTitle) {
    this.rootView = rootView;
    this.callingPhone = callingPhone;
    this.date = date;
    this.deleteEmployee = deleteEmployee;
    this.employeeName = employeeName;
    this.employeeTitle = employeeTitle;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemEmployeesWorkOnBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemEmployeesWorkOnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so addView below can do the attaching; with attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.recycler_item_employees_work_on, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemEmployeesWorkOnBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.callingPhone;
      AppCompatImageView callingPhone = ViewBindings.findChildViewById(rootView, id);
      if (callingPhone == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.deleteEmployee;
      AppCompatImageView deleteEmployee = ViewBindings.findChildViewById(rootView, id);
      if (deleteEmployee == null) {
        break missingId;
      }

      // This constant uses the layout's snake-case id while the field is camel case; the R.id name
      // must match the layout exactly, whatever the field is called.
      id = R.id.employee_name;
      AppCompatTextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.employee_title;
      AppCompatTextView employeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (employeeTitle == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException even though all five
      // children were found.
      return new RecyclerItemEmployeesWorkOnBinding((CardView) rootView, callingPhone, date,
          deleteEmployee, employeeName, employeeTitle);
    }
    // For example, if employee_title alone is absent, four lookups succeed, and the message ends
    // with employee_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
