/*
 * Holds direct references to the three text views of one note card whose root is a CardView.
 * inflate builds the layout and calls bind; bind resolves the ids in order, throws at the first
 * absent one, and otherwise returns a binding with all fields set.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class RecyclerItemWorkOrderNoteBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot as a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView employeeName;

  @NonNull
  public final AppCompatTextView noteText;

  /**
   * The three text parameters share a type, so bind must pass them in this order.
   */
  private RecyclerItemWorkOrderNoteBinding(@NonNull CardView rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView employeeName, @NonNull AppCompatTextView noteText) {
    this.rootView = rootView;
    this.date = date;
    this.employeeName = employeeName;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkOrderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkOrderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so only layout params come from parent; the card is added below only on
    // request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_work_order_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkOrderNoteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // If date and employee_name are found but note_text is not, id holds note_text when the block
    // is left and the exception names it.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.employee_name;
      AppCompatTextView employeeName = ViewBindings.findChildViewById(rootView, id);
      if (employeeName == null) {
        break missingId;
      }

      id = R.id.note_text;
      AppCompatTextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Casting to CardView fails with ClassCastException if the root is another class.
      return new RecyclerItemWorkOrderNoteBinding((CardView) rootView, date, employeeName, noteText);
    }
    // Gives the message the missing view's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
