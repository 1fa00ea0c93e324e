/*
 * Gives typed access to the four views of the alert dialog layout: a title, a note, and OK and
 * cancel buttons under a LinearLayout root. inflate builds the tree and passes its root to bind,
 * which finds each child by ID and passes them to the private constructor. The fields are public
 * and final, so callers set text and click handlers on them directly. Any missing ID makes bind
 * throw with that ID's resource name.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class AlertDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button alertDialogCancelBtn;

  /**
   * Declared as TextView, so any TextView subclass placed under R.id.alert_dialog_note_Ed
   * satisfies the lookup, while callers see only TextView methods.
   */
  @NonNull
  public final TextView alertDialogNoteEd;

  @NonNull
  public final Button alertDialogOkBtn;

  @NonNull
  public final TextView alertDialogTitleTv;

  private AlertDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button alertDialogCancelBtn, @NonNull TextView alertDialogNoteEd,
      @NonNull Button alertDialogOkBtn, @NonNull TextView alertDialogTitleTv) {
    this.rootView = rootView;
    this.alertDialogCancelBtn = alertDialogCancelBtn;
    this.alertDialogNoteEd = alertDialogNoteEd;
    this.alertDialogOkBtn = alertDialogOkBtn;
    this.alertDialogTitleTv = alertDialogTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, if any, only supplies layout parameters, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.alert_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run cancel, note, OK, then title, and id always holds the ID last tried, so a break
    // reports exactly the first view not found.
    missingId: {
      id = R.id.alert_dialog_cancel_btn;
      Button alertDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.alert_dialog_note_Ed;
      TextView alertDialogNoteEd = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogNoteEd == null) {
        break missingId;
      }

      id = R.id.alert_dialog_ok_btn;
      Button alertDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.alert_dialog_title_tv;
      TextView alertDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new AlertDialogFragmentBinding((LinearLayout) rootView, alertDialogCancelBtn,
          alertDialogNoteEd, alertDialogOkBtn, alertDialogTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
