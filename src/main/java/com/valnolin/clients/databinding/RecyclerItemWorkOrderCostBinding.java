/*
 * Holds direct references to the five text views of one cost card whose root is a CardView.
 * inflate builds the layout and then calls bind, which resolves each id in order and throws at the
 * first absent one, so a returned binding has all five fields set. Afterwards it only exposes
 * those views and the root.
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

public final class RecyclerItemWorkOrderCostBinding implements ViewBinding {
  /**
   * Kept so that getRoot can return the same card typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Final and set once by the constructor, like the other four text fields.
   */
  @NonNull
  public final AppCompatTextView costCreatedBy;

  @NonNull
  public final AppCompatTextView costDate;

  @NonNull
  public final AppCompatTextView costDescription;

  @NonNull
  public final AppCompatTextView costType;

  @NonNull
  public final AppCompatTextView costValue;

  /**
   * All five view parameters share one type, so bind must pass them in exactly this order or
   * fields would point at the wrong views.
   */
  private RecyclerItemWorkOrderCostBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView costCreatedBy, @NonNull AppCompatTextView costDate,
      @NonNull AppCompatTextView costDescription, @NonNull AppCompatTextView costType,
      @NonNull AppCompatTextView costValue) {
    this.rootView = rootView;
    this.costCreatedBy = costCreatedBy;
    this.costDate = costDate;
    this.costDescription = costDescription;
    this.costType = costType;
    this.costValue = costValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemWorkOrderCostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemWorkOrderCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater only derives layout params from parent; adding is done
    // explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_work_order_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemWorkOrderCostBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // The first absent id ends the search: if cost_description is missing, id holds it and the
    // cost_type and cost_value lookups never run.
    missingId: {
      id = R.id.cost_created_by;
      AppCompatTextView costCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (costCreatedBy == null) {
        break missingId;
      }

      id = R.id.cost_date;
      AppCompatTextView costDate = ViewBindings.findChildViewById(rootView, id);
      if (costDate == null) {
        break missingId;
      }

      id = R.id.cost_description;
      AppCompatTextView costDescription = ViewBindings.findChildViewById(rootView, id);
      if (costDescription == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if rootView holds all ids but is not a CardView.
      return new RecyclerItemWorkOrderCostBinding((CardView) rootView, costCreatedBy, costDate,
          costDescription, costType, costValue);
    }
    // Reports the missing view by resource name instead of by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
