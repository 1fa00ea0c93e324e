/*
 * Binds a dialog layout with a title, a note input, and OK and cancel buttons to typed fields.
 * inflate inflates the layout detached, optionally adds it to a parent, then hands it to bind.
 * bind resolves the four views in a fixed order, stops at the first absent one and reports its
 * resource name in a NullPointerException. getRoot returns the LinearLayout that bind cast from
 * the given view.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class StatusNoteDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor and is non-null once bind returns,
   * because bind throws before construction if any view is missing.
   */
  @NonNull
  public final Button statusDialogCancelBtn;

  @NonNull
  public final EditText statusDialogNoteEd;

  @NonNull
  public final Button statusDialogOkBtn;

  @NonNull
  public final TextView statusDialogTitleTv;

  private StatusNoteDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button statusDialogCancelBtn, @NonNull EditText statusDialogNoteEd,
      @NonNull Button statusDialogOkBtn, @NonNull TextView statusDialogTitleTv) {
    this.rootView = rootView;
    this.statusDialogCancelBtn = statusDialogCancelBtn;
    this.statusDialogNoteEd = statusDialogNoteEd;
    this.statusDialogOkBtn = statusDialogOkBtn;
    this.statusDialogTitleTv = statusDialogTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusNoteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes from
    // the XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusNoteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_note_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusNoteDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookup order is cancel, note, OK, title, so when several views are missing only the first in
    // that order is reported.
    missingId: {
      id = R.id.status_dialog_cancel_btn;
      Button statusDialogCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusDialogCancelBtn == null) {
        break missingId;
      }

      id = R.id.status_dialog_note_Ed;
      EditText statusDialogNoteEd = ViewBindings.findChildViewById(rootView, id);
      if (statusDialogNoteEd == null) {
        break missingId;
      }

      id = R.id.status_dialog_ok_btn;
      Button statusDialogOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (statusDialogOkBtn == null) {
        break missingId;
      }

      id = R.id.status_dialog_title_tv;
      TextView statusDialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (statusDialogTitleTv == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be the LinearLayout root of the dialog
      // layout.
      return new StatusNoteDialogBinding((LinearLayout) rootView, statusDialogCancelBtn,
          statusDialogNoteEd, statusDialogOkBtn, statusDialogTitleTv);
    }
    // id holds the failed lookup's id here, for example the OK button's id if cancel and note were
    // found but OK was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
