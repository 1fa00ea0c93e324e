/*
 * Gives the splash screen's layout typed references to its root and to four child widgets,
 * following the same inflate-then-bind path. Either inflate overload inflates
 * R.layout.activity_splash_screen and passes the result to bind. bind requires a ConstraintLayout
 * root, which it stores both as the private root and as the public activitySplashScreen field. It
 * then checks the four children in turn and throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * by looking up an id.
   */
  @NonNull
  public final ConstraintLayout activitySplashScreen;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final ImageView imagePlaceHolder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewError;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activitySplashScreen, @NonNull Button buttonRetry,
      @NonNull ImageView imagePlaceHolder, @NonNull ProgressBar progressBar,
      @NonNull TextView textViewError) {
    this.rootView = rootView;
    this.activitySplashScreen = activitySplashScreen;
    this.buttonRetry = buttonRetry;
    this.imagePlaceHolder = imagePlaceHolder;
    this.progressBar = progressBar;
    this.textViewError = textViewError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is this layout's own view; attaching happens only
    // through the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // No lookup happens here, so this step can never take the missing-id branch. A root that is
      // not a ConstraintLayout throws ClassCastException at this line, before any child is
      // checked.
      ConstraintLayout activitySplashScreen = (ConstraintLayout) rootView;

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.image_place_holder;
      ImageView imagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (imagePlaceHolder == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_error;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as activitySplashScreen, so getRoot()
      // and that field return the same view.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, activitySplashScreen,
          buttonRetry, imagePlaceHolder, progressBar, textViewError);
    }
    // id holds whichever of the four lookups broke out of the block, so the message names exactly
    // that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
