/*
 * Holds direct references to the eight child views of one part card whose root is a CardView:
 * seven text views and a remove icon. inflate builds the layout and calls bind, which resolves
 * each id in order and throws at the first absent one, so a returned binding has every field set.
 * The object then only exposes these views and the root.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class RecyclerItemWorkOrderPartBinding implements ViewBinding {
  /**
   * Kept for getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Public fields are final and set once by the constructor, so each keeps pointing at the view
   * bind found.
   */
  @NonNull
  public final AppCompatTextView costType;

  @NonNull
  public final AppCompatTextView costValue;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView employeeName;

  @NonNull
  public final AppCompatTextView partName;

  @NonNull
  public final AppCompatTextView partNote;

  @NonNull
  public final AppCompatTextView partSn;

  /**
   * Typed as ImageView, so the view under remove_icon must be an ImageView or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView removeIcon;

  /**
   * Seven parameters share the AppCompatTextView type, so the call in bind must keep this order; a
   * swap would compile but mislabel fields.
   */
  private RecyclerItemWorkOrderPartBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView costType, @NonNull AppCompatTextView costValue,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView employeeName,
      @NonNull AppCompatTextView partName, @NonNull AppCompatTextView partNote,
      @NonNull AppCompatTextView partSn, @NonNull ImageView removeIcon) {
    this.rootView = rootView;
    this.costType = costType;
    this.costValue = costValue;
    this.date = date;
    this.employeeName = employeeName;
    this.partName = partName;
    this.partNote = partNote;
    this.partSn = partSn;
    this.removeIcon = removeIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkOrderPartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes yield no layout params and the card is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkOrderPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater only derives layout params from parent; the explicit
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_work_order_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkOrderPartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // remove_icon is looked up last, so a layout with all seven text views but no icon still
    // fails, with id holding remove_icon.
    missingId: {
      id = R.id.cost_type;
      AppCompatTextView costType = ViewBindings.findChildViewById(rootView, id);
      if (costType == null) {
        break missingId;
      }

      id = R.id.cost_value;
      AppCompatTextView costValue = ViewBindings.findChildViewById(rootView, id);
      if (costValue == null) {
        break missingId;
      }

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

      id = R.id.part_name;
      AppCompatTextView partName = ViewBindings.findChildViewById(rootView, id);
      if (partName == null) {
        break missingId;
      }

      id = R.id.part_note;
      AppCompatTextView partNote = ViewBindings.findChildViewById(rootView, id);
      if (partNote == null) {
        break missingId;
      }

      id = R.id.part_sn;
      AppCompatTextView partSn = ViewBindings.findChildViewById(rootView, id);
      if (partSn == null) {
        break missingId;
      }

      id = R.id.remove_icon;
      ImageView removeIcon = ViewBindings.findChildViewById(rootView, id);
      if (removeIcon == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new RecyclerItemWorkOrderPartBinding((CardView) rootView, costType, costValue, date,
          employeeName, partName, partNote, partSn, removeIcon);
    }
    // Turns the integer id into its resource name so the NullPointerException message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
