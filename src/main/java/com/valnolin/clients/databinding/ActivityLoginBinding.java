/*
 * Turns an activity_login view tree into one object with a field for each of six named views. Both
 * inflate overloads end in bind, and bind is the one place that checks the tree: it either returns
 * a binding with every field set or throws. A caller therefore never holds a binding with a null
 * field.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

/**
 * Typed handles for activity_login: the phone and password fields, the login button, the link
 * to sign-up and the progress views, rooted in a ScrollView.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts whatever view it is given to ScrollView, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView gotoSignUp;

  @NonNull
  public final EditText logInPassword;

  @NonNull
  public final EditText logInPhone;

  @NonNull
  public final ProgressBar loginProgressBar;

  @NonNull
  public final TextView tvLoginProgress;

  /**
   * Private, so the only way in is bind, which has already found every one of these views.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView,
      @NonNull Button btnLogin,
      @NonNull TextView gotoSignUp,
      @NonNull EditText logInPassword,
      @NonNull EditText logInPhone,
      @NonNull ProgressBar loginProgressBar,
      @NonNull TextView tvLoginProgress) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.gotoSignUp = gotoSignUp;
    this.logInPassword = logInPassword;
    this.logInPhone = logInPhone;
    this.loginProgressBar = loginProgressBar;
    this.tvLoginProgress = tvLoginProgress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and is attached to
   * nothing; the caller, for example setContentView, has to place it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the view; the addView below does the attaching. When attachToParent is true, parent must not
    // be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The lookups run in field order and stop at the first miss. If both btn_login and
    // goto_sign_up are absent, the message names only btn_login. findChildViewById searches below
    // rootView, so an id set on the root itself is never matched.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.goto_sign_up;
      TextView gotoSignUp = ViewBindings.findChildViewById(rootView, id);
      if (gotoSignUp == null) {
        break missingId;
      }

      id = R.id.log_in_password;
      EditText logInPassword = ViewBindings.findChildViewById(rootView, id);
      if (logInPassword == null) {
        break missingId;
      }

      id = R.id.log_in_phone;
      EditText logInPhone = ViewBindings.findChildViewById(rootView, id);
      if (logInPhone == null) {
        break missingId;
      }

      id = R.id.login_progress_bar;
      ProgressBar loginProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_login_progress;
      TextView tvLoginProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginProgress == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, gotoSignUp, logInPassword,
          logInPhone, loginProgressBar, tvLoginProgress);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // gives the full package:type/entry form, which the exception message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
