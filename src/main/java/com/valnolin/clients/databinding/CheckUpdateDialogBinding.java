/*
 * Gives typed access to the update-check dialog layout: a button, a close image and two text views
 * under a ConstraintLayout root. Either inflate method inflates the layout and passes its root to
 * bind. bind finds each child by ID, in field order, and hands them to the private constructor. A
 * missing child aborts bind with an exception naming its resource ID, so no binding is ever partly
 * filled.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class CheckUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCheckForUpdate;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final TextView txtCode;

  @NonNull
  public final TextView txtVersion;

  private CheckUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCheckForUpdate, @NonNull ImageView imgCloseDialog,
      @NonNull TextView txtCode, @NonNull TextView txtVersion) {
    this.rootView = rootView;
    this.btnCheckForUpdate = btnCheckForUpdate;
    this.imgCloseDialog = imgCloseDialog;
    this.txtCode = txtCode;
    this.txtVersion = txtVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and attachToParent false, so the
   * root is left unattached.
   */
  @NonNull
  public static CheckUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckUpdateDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups in a fixed order. id is reassigned before each one, so when a lookup returns
    // null and the code breaks out, id still names that view for the message below.
    missingId: {
      id = R.id.btn_check_for_update;
      Button btnCheckForUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckForUpdate == null) {
        break missingId;
      }

      id = R.id.img_close_dialog;
      ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseDialog == null) {
        break missingId;
      }

      id = R.id.txt_code;
      TextView txtCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCode == null) {
        break missingId;
      }

      id = R.id.txt_version;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. Each typed assignment
      // above also throws it if the element under that ID is of an incompatible class.
      return new CheckUpdateDialogBinding((ConstraintLayout) rootView, btnCheckForUpdate,
          imgCloseDialog, txtCode, txtVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
