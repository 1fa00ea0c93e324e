/*
 * Gives typed access to a yes/no message dialog laid out in a CardView: two image buttons, a
 * header text and a message text. inflate inflates the layout and passes its root to bind. bind
 * finds the four children by ID and gives them to the private constructor. Every field is public,
 * final and non-null, and a missing child makes bind throw instead.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class CustomDialogMessagesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageButton btnNo;

  @NonNull
  public final AppCompatImageButton btnYes;

  @NonNull
  public final AppCompatTextView tvDialogHeader;

  @NonNull
  public final AppCompatTextView tvMessage;

  private CustomDialogMessagesBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageButton btnNo, @NonNull AppCompatImageButton btnYes,
      @NonNull AppCompatTextView tvDialogHeader, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.tvDialogHeader = tvDialogHeader;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root, usually
    // through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogMessagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go btn_no, btn_yes, tv_dialog_header, tv_message. The ID last assigned to id is the
    // one reported if its view is missing.
    missingId: {
      id = R.id.btn_no;
      AppCompatImageButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      AppCompatImageButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.tv_dialog_header;
      AppCompatTextView tvDialogHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogHeader == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The CardView cast runs only after all four views were found, and it throws
      // ClassCastException for any other root class.
      return new CustomDialogMessagesBinding((CardView) rootView, btnNo, btnYes, tvDialogHeader,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
