/*
 * Inflates the activity_change_password layout, or wraps an existing view of it, and exposes seven
 * descendants as final fields. The app bar among them is an included layout held as a
 * DefaultAppBarBinding. The inflate overloads inflate the layout, optionally attach it, and hand
 * the root to bind. bind finds each view in a fixed order and throws on the first missing one.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  /**
   * The root passed to the constructor by bind after a cast. getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DefaultAppBarBinding appBar;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final ProgressBar changePasswordProgressBar;

  @NonNull
  public final TextView changePasswordTextPlaceholder;

  @NonNull
  public final AppCompatEditText txtConfirmPassword;

  @NonNull
  public final AppCompatEditText txtCurrentPassword;

  @NonNull
  public final AppCompatEditText txtNewPassword;

  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultAppBarBinding appBar, @NonNull Button btnChangePassword,
      @NonNull ProgressBar changePasswordProgressBar,
      @NonNull TextView changePasswordTextPlaceholder,
      @NonNull AppCompatEditText txtConfirmPassword,
      @NonNull AppCompatEditText txtCurrentPassword,
      @NonNull AppCompatEditText txtNewPassword) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnChangePassword = btnChangePassword;
    this.changePasswordProgressBar = changePasswordProgressBar;
    this.changePasswordTextPlaceholder = changePasswordTextPlaceholder;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtCurrentPassword = txtCurrentPassword;
    this.txtNewPassword = txtNewPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML's layout_ attributes on the root take no effect and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is the layout root that bind
    // expects. Attaching is a separate step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // This is a labeled block rather than a chain of early throws. All failures share the one
    // throw after the block, which reads the id of the failed lookup.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar view is turned into its own binding before the button, progress bar
      // and text fields are resolved.
      DefaultAppBarBinding binding_appBar = DefaultAppBarBinding.bind(appBar);

      id = R.id.btn_change_password;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.change_password_progress_bar;
      ProgressBar changePasswordProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordProgressBar == null) {
        break missingId;
      }

      id = R.id.change_password_text_placeholder;
      TextView changePasswordTextPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordTextPlaceholder == null) {
        break missingId;
      }

      id = R.id.txt_confirm_password;
      AppCompatEditText txtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txt_current_password;
      AppCompatEditText txtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.txt_new_password;
      AppCompatEditText txtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPassword == null) {
        break missingId;
      }

      // Built only after all seven views were found, so none of the @NonNull fields is ever null.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, binding_appBar,
          btnChangePassword, changePasswordProgressBar, changePasswordTextPlaceholder,
          txtConfirmPassword, txtCurrentPassword, txtNewPassword);
    }
    // If, say, txt_current_password is missing, id equals R.id.txt_current_password. The message
    // then ends in a name of the form package:id/txt_current_password. Later ids in the order are
    // not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
