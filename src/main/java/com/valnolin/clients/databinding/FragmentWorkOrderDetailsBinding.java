/*
 * Holds typed references to the views of the work order details layout, whose root is a
 * ScrollView. The two inflate methods turn the layout resource into a view tree and pass its root
 * to bind. Bind looks up every required child by id, in a fixed order, and builds the object
 * through the private constructor, which stores each view in a final field. If any view is
 * missing, bind throws instead of returning, so callers never get a partly filled binding. Code
 * that uses this class reads the public fields and getRoot after a successful inflate or bind.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. No method here sets
 * text, listeners, adapters or visibility: the object only holds references, and all behaviour on
 * these views comes from whoever holds the binding.
 */
public final class FragmentWorkOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView rather
   * than plain View.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and set exactly once in the constructor. The NonNull marks hold
   * because bind reaches the constructor only after each lookup has returned a non-null view.
   */
  @NonNull
  public final AppCompatButton addCost;

  @NonNull
  public final AppCompatButton addCostConfirmBtn;

  @NonNull
  public final LinearLayout addCostLayout;

  @NonNull
  public final AppCompatButton addNotes;

  @NonNull
  public final AppCompatButton addParts;

  @NonNull
  public final CardView addTechnicalCard;

  @NonNull
  public final AppCompatButton agreeAddNote;

  @NonNull
  public final AppCompatButton agreeAddPart;

  @NonNull
  public final AppCompatButton allClientData;

  @NonNull
  public final AppCompatButton cancelAddNote;

  @NonNull
  public final AppCompatButton cancelAddPart;

  @NonNull
  public final AppCompatButton cancelCostBtn;

  @NonNull
  public final CardView clientCard;

  /**
   * The names compain and compain1 come straight from ids of the same spelling in the layout, and
   * are bound as two separate LinearLayouts.
   */
  @NonNull
  public final LinearLayout compain;

  @NonNull
  public final LinearLayout compain1;

  @NonNull
  public final AppCompatEditText costDetails;

  @NonNull
  public final EditText costPrice;

  @NonNull
  public final TextView costTxv;

  @NonNull
  public final AppCompatButton costType;

  /**
   * The group and the two plain RadioButtons further down are looked up separately by their own
   * ids, so each is reachable directly without going through the group.
   */
  @NonNull
  public final RadioGroup costTypeRadioGroup;

  @NonNull
  public final TextView costTypeTxv;

  @NonNull
  public final AppCompatTextView deviceSerialNumber;

  @NonNull
  public final AppCompatEditText etAddNotes;

  @NonNull
  public final AppCompatEditText etAddPartDetails;

  @NonNull
  public final LinearLayout llAddNote;

  @NonNull
  public final LinearLayout llAddParts;

  @NonNull
  public final AppCompatTextView noteTv;

  @NonNull
  public final AppCompatTextView orderDetails;

  @NonNull
  public final CardView orderDetailsCard;

  @NonNull
  public final AppCompatTextView orderDevice;

  @NonNull
  public final CardView orderDeviceCard;

  @NonNull
  public final AppCompatTextView orderFor;

  @NonNull
  public final AppCompatTextView orderImportance;

  @NonNull
  public final CardView orderImportanceCard;

  @NonNull
  public final AppCompatTextView orderMaker;

  @NonNull
  public final AppCompatTextView orderType;

  @NonNull
  public final LinearLayout partCostLayout;

  @NonNull
  public final TextView partCostTxv;

  @NonNull
  public final EditText partPrice;

  /**
   * These two are typed as plain RadioButton, while the status buttons below are
   * AppCompatRadioButton. Each field's type only has to be the class of the view with that id, or
   * one of its superclasses.
   */
  @NonNull
  public final RadioButton radioDuringWarranty;

  @NonNull
  public final RadioButton radioWithBill;

  /**
   * Bind hands these RecyclerViews over with whatever the layout gives them. Nothing in this class
   * attaches an adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvCostUsed;

  @NonNull
  public final RecyclerView rvNotes;

  @NonNull
  public final RecyclerView rvPartsUsed;

  @NonNull
  public final TextView selectInstallationType;

  @NonNull
  public final AppCompatTextView selectPart;

  /**
   * The status buttons sit next to statusParentLL, a LinearLayout rather than a RadioGroup.
   * Nothing in this class makes them mutually exclusive; any such rule has to come from the code
   * that uses the binding.
   */
  @NonNull
  public final AppCompatRadioButton statusCanceled;

  @NonNull
  public final AppCompatRadioButton statusComplete;

  @NonNull
  public final AppCompatRadioButton statusInProgress;

  @NonNull
  public final AppCompatRadioButton statusOpen;

  @NonNull
  public final LinearLayout statusParentLL;

  @NonNull
  public final AppCompatRadioButton statusPaused;

  @NonNull
  public final AppCompatRadioButton statusReady;

  @NonNull
  public final AppCompatButton technicalSupport;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final ProgressBar workOrderProgressBar;

  /**
   * Private, so bind, and through it the inflate methods, is the only way to build an instance.
   * That is what guarantees each argument has been checked for null first.
   */
  private FragmentWorkOrderDetailsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton addCost, @NonNull AppCompatButton addCostConfirmBtn,
      @NonNull LinearLayout addCostLayout, @NonNull AppCompatButton addNotes,
      @NonNull AppCompatButton addParts, @NonNull CardView addTechnicalCard,
      @NonNull AppCompatButton agreeAddNote, @NonNull AppCompatButton agreeAddPart,
      @NonNull AppCompatButton allClientData, @NonNull AppCompatButton cancelAddNote,
      @NonNull AppCompatButton cancelAddPart, @NonNull AppCompatButton cancelCostBtn,
      @NonNull CardView clientCard, @NonNull LinearLayout compain, @NonNull LinearLayout compain1,
      @NonNull AppCompatEditText costDetails, @NonNull EditText costPrice,
      @NonNull TextView costTxv, @NonNull AppCompatButton costType,
      @NonNull RadioGroup costTypeRadioGroup, @NonNull TextView costTypeTxv,
      @NonNull AppCompatTextView deviceSerialNumber, @NonNull AppCompatEditText etAddNotes,
      @NonNull AppCompatEditText etAddPartDetails, @NonNull LinearLayout llAddNote,
      @NonNull LinearLayout llAddParts, @NonNull AppCompatTextView noteTv,
      @NonNull AppCompatTextView orderDetails, @NonNull CardView orderDetailsCard,
      @NonNull AppCompatTextView orderDevice, @NonNull CardView orderDeviceCard,
      @NonNull AppCompatTextView orderFor, @NonNull AppCompatTextView orderImportance,
      @NonNull CardView orderImportanceCard, @NonNull AppCompatTextView orderMaker,
      @NonNull AppCompatTextView orderType, @NonNull LinearLayout partCostLayout,
      @NonNull TextView partCostTxv, @NonNull EditText partPrice,
      @NonNull RadioButton radioDuringWarranty, @NonNull RadioButton radioWithBill,
      @NonNull RecyclerView rvCostUsed, @NonNull RecyclerView rvNotes,
      @NonNull RecyclerView rvPartsUsed, @NonNull TextView selectInstallationType,
      @NonNull AppCompatTextView selectPart, @NonNull AppCompatRadioButton statusCanceled,
      @NonNull AppCompatRadioButton statusComplete, @NonNull AppCompatRadioButton statusInProgress,
      @NonNull AppCompatRadioButton statusOpen, @NonNull LinearLayout statusParentLL,
      @NonNull AppCompatRadioButton statusPaused, @NonNull AppCompatRadioButton statusReady,
      @NonNull AppCompatButton technicalSupport, @NonNull TextView tvCustom,
      @NonNull ProgressBar workOrderProgressBar) {
    // Plain copies in parameter order. The views are shared with the view tree under rootView, not
    // duplicated, so changes made through a field show on screen.
    this.rootView = rootView;
    this.addCost = addCost;
    this.addCostConfirmBtn = addCostConfirmBtn;
    this.addCostLayout = addCostLayout;
    this.addNotes = addNotes;
    this.addParts = addParts;
    this.addTechnicalCard = addTechnicalCard;
    this.agreeAddNote = agreeAddNote;
    this.agreeAddPart = agreeAddPart;
    this.allClientData = allClientData;
    this.cancelAddNote = cancelAddNote;
    this.cancelAddPart = cancelAddPart;
    this.cancelCostBtn = cancelCostBtn;
    this.clientCard = clientCard;
    this.compain = compain;
    this.compain1 = compain1;
    this.costDetails = costDetails;
    this.costPrice = costPrice;
    this.costTxv = costTxv;
    this.costType = costType;
    this.costTypeRadioGroup = costTypeRadioGroup;
    this.costTypeTxv = costTypeTxv;
    this.deviceSerialNumber = deviceSerialNumber;
    this.etAddNotes = etAddNotes;
    this.etAddPartDetails = etAddPartDetails;
    this.llAddNote = llAddNote;
    this.llAddParts = llAddParts;
    this.noteTv = noteTv;
    this.orderDetails = orderDetails;
    this.orderDetailsCard = orderDetailsCard;
    this.orderDevice = orderDevice;
    this.orderDeviceCard = orderDeviceCard;
    this.orderFor = orderFor;
    this.orderImportance = orderImportance;
    this.orderImportanceCard = orderImportanceCard;
    this.orderMaker = orderMaker;
    this.orderType = orderType;
    this.partCostLayout = partCostLayout;
    this.partCostTxv = partCostTxv;
    this.partPrice = partPrice;
    this.radioDuringWarranty = radioDuringWarranty;
    this.radioWithBill = radioWithBill;
    this.rvCostUsed = rvCostUsed;
    this.rvNotes = rvNotes;
    this.rvPartsUsed = rvPartsUsed;
    this.selectInstallationType = selectInstallationType;
    this.selectPart = selectPart;
    this.statusCanceled = statusCanceled;
    this.statusComplete = statusComplete;
    this.statusInProgress = statusInProgress;
    this.statusOpen = statusOpen;
    this.statusParentLL = statusParentLL;
    this.statusPaused = statusPaused;
    this.statusReady = statusReady;
    this.technicalSupport = technicalSupport;
    this.tvCustom = tvCustom;
    this.workOrderProgressBar = workOrderProgressBar;
  }

  /**
   * Narrows the View return type of ViewBinding to ScrollView, so callers can use scroll methods
   * without a cast. The cast in bind makes this type hold.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a container.
   * The caller has to add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. Any failure from bind, such as a missing view, comes
   * out of this call unchanged.
   */
  @NonNull
  public static FragmentWorkOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot set to false lets the inflater build layout params for
    // the root from the parent's type without attaching it yet. Attaching is then done explicitly
    // below, only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_work_order_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, parent may be null and is used only for layout params during
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so by the time bind runs the root may already be inside
    // the parent's hierarchy.
    return bind(root);
  }

  /**
   * Works on a root from any source, for example a fragment's view that is already inflated. The
   * root must be a ScrollView, or the cast at construction throws ClassCastException. The views
   * must be its descendants, since lookups search below the root.
   */
  @NonNull
  public static FragmentWorkOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below with its id.
    int id;
    // The labeled block allows a single exit for every failure: each check breaks to the same
    // throw. The id is declared before the label so its last value is still readable after the
    // break.
    missingId: {
      // Setting id before each lookup is what lets the error name the exact view that failed. If
      // this assignment were dropped, a failure would be reported under the previous view's id.
      id = R.id.add_cost;
      // findChildViewById is generic, so the declared local type picks the cast. If the view with
      // this id exists but is not an AppCompatButton, assigning it throws ClassCastException here
      // rather than returning null.
      AppCompatButton addCost = ViewBindings.findChildViewById(rootView, id);
      if (addCost == null) {
        break missingId;
      }

      id = R.id.add_cost_confirm_btn;
      AppCompatButton addCostConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCostConfirmBtn == null) {
        break missingId;
      }

      id = R.id.add_cost_layout;
      LinearLayout addCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (addCostLayout == null) {
        break missingId;
      }

      id = R.id.addNotes;
      AppCompatButton addNotes = ViewBindings.findChildViewById(rootView, id);
      if (addNotes == null) {
        break missingId;
      }

      id = R.id.add_parts;
      AppCompatButton addParts = ViewBindings.findChildViewById(rootView, id);
      if (addParts == null) {
        break missingId;
      }

      id = R.id.addTechnicalCard;
      CardView addTechnicalCard = ViewBindings.findChildViewById(rootView, id);
      if (addTechnicalCard == null) {
        break missingId;
      }

      id = R.id.agreeAddNote;
      AppCompatButton agreeAddNote = ViewBindings.findChildViewById(rootView, id);
      if (agreeAddNote == null) {
        break missingId;
      }

      id = R.id.agreeAddPart;
      AppCompatButton agreeAddPart = ViewBindings.findChildViewById(rootView, id);
      if (agreeAddPart == null) {
        break missingId;
      }

      id = R.id.allClientData;
      AppCompatButton allClientData = ViewBindings.findChildViewById(rootView, id);
      if (allClientData == null) {
        break missingId;
      }

      id = R.id.cancelAddNote;
      AppCompatButton cancelAddNote = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddNote == null) {
        break missingId;
      }

      id = R.id.cancelAddPart;
      AppCompatButton cancelAddPart = ViewBindings.findChildViewById(rootView, id);
      if (cancelAddPart == null) {
        break missingId;
      }

      id = R.id.cancel_cost_btn;
      AppCompatButton cancelCostBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelCostBtn == null) {
        break missingId;
      }

      id = R.id.client_card;
      CardView clientCard = ViewBindings.findChildViewById(rootView, id);
      if (clientCard == null) {
        break missingId;
      }

      // Lookups stop at the first missing view, so only one id is ever reported. For example, if
      // cost_price were missing but every earlier id were present, the lookups for cost_txv and
      // all later ids would never run.
      id = R.id.compain;
      LinearLayout compain = ViewBindings.findChildViewById(rootView, id);
      if (compain == null) {
        break missingId;
      }

      id = R.id.compain1;
      LinearLayout compain1 = ViewBindings.findChildViewById(rootView, id);
      if (compain1 == null) {
        break missingId;
      }

      id = R.id.cost_details;
      AppCompatEditText costDetails = ViewBindings.findChildViewById(rootView, id);
      if (costDetails == null) {
        break missingId;
      }

      // costPrice and partPrice are typed as plain EditText, while costDetails and the note and
      // part detail fields are AppCompatEditText. Each local's type has to agree with the class of
      // its view.
      id = R.id.cost_price;
      EditText costPrice = ViewBindings.findChildViewById(rootView, id);
      if (costPrice == null) {
        break missingId;
      }

      id = R.id.cost_txv;
      TextView costTxv = ViewBindings.findChildViewById(rootView, id);
      if (costTxv == null) {
        break missingId;
      }

      id = R.id.cost_type;
      AppCompatButton costType = ViewBindings.findChildViewById(rootView, id);
      if (costType == null) {
        break missingId;
      }

      id = R.id.cost_type_radio_group;
      RadioGroup costTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (costTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.cost_type_txv;
      TextView costTypeTxv = ViewBindings.findChildViewById(rootView, id);
      if (costTypeTxv == null) {
        break missingId;
      }

      id = R.id.device_serial_number;
      AppCompatTextView deviceSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (deviceSerialNumber == null) {
        break missingId;
      }

      id = R.id.etAddNotes;
      AppCompatEditText etAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (etAddNotes == null) {
        break missingId;
      }

      id = R.id.etAddPartDetails;
      AppCompatEditText etAddPartDetails = ViewBindings.findChildViewById(rootView, id);
      if (etAddPartDetails == null) {
        break missingId;
      }

      id = R.id.llAddNote;
      LinearLayout llAddNote = ViewBindings.findChildViewById(rootView, id);
      if (llAddNote == null) {
        break missingId;
      }

      id = R.id.llAddParts;
      LinearLayout llAddParts = ViewBindings.findChildViewById(rootView, id);
      if (llAddParts == null) {
        break missingId;
      }

      id = R.id.note_tv;
      AppCompatTextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      id = R.id.orderDetails;
      AppCompatTextView orderDetails = ViewBindings.findChildViewById(rootView, id);
      if (orderDetails == null) {
        break missingId;
      }

      id = R.id.orderDetailsCard;
      CardView orderDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsCard == null) {
        break missingId;
      }

      id = R.id.orderDevice;
      AppCompatTextView orderDevice = ViewBindings.findChildViewById(rootView, id);
      if (orderDevice == null) {
        break missingId;
      }

      id = R.id.orderDeviceCard;
      CardView orderDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (orderDeviceCard == null) {
        break missingId;
      }

      id = R.id.orderFor;
      AppCompatTextView orderFor = ViewBindings.findChildViewById(rootView, id);
      if (orderFor == null) {
        break missingId;
      }

      id = R.id.orderImportance;
      AppCompatTextView orderImportance = ViewBindings.findChildViewById(rootView, id);
      if (orderImportance == null) {
        break missingId;
      }

      id = R.id.orderImportanceCard;
      CardView orderImportanceCard = ViewBindings.findChildViewById(rootView, id);
      if (orderImportanceCard == null) {
        break missingId;
      }

      id = R.id.orderMaker;
      AppCompatTextView orderMaker = ViewBindings.findChildViewById(rootView, id);
      if (orderMaker == null) {
        break missingId;
      }

      id = R.id.orderType;
      AppCompatTextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.part_cost_layout;
      LinearLayout partCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (partCostLayout == null) {
        break missingId;
      }

      id = R.id.part_cost_txv;
      TextView partCostTxv = ViewBindings.findChildViewById(rootView, id);
      if (partCostTxv == null) {
        break missingId;
      }

      id = R.id.part_price;
      EditText partPrice = ViewBindings.findChildViewById(rootView, id);
      if (partPrice == null) {
        break missingId;
      }

      // The two RadioButtons are found by searching the whole tree under rootView, not by
      // searching inside costTypeRadioGroup. This works wherever they sit below the root.
      id = R.id.radio_during_warranty;
      RadioButton radioDuringWarranty = ViewBindings.findChildViewById(rootView, id);
      if (radioDuringWarranty == null) {
        break missingId;
      }

      id = R.id.radio_with_bill;
      RadioButton radioWithBill = ViewBindings.findChildViewById(rootView, id);
      if (radioWithBill == null) {
        break missingId;
      }

      id = R.id.rv_cost_used;
      RecyclerView rvCostUsed = ViewBindings.findChildViewById(rootView, id);
      if (rvCostUsed == null) {
        break missingId;
      }

      id = R.id.rvNotes;
      RecyclerView rvNotes = ViewBindings.findChildViewById(rootView, id);
      if (rvNotes == null) {
        break missingId;
      }

      id = R.id.rvPartsUsed;
      RecyclerView rvPartsUsed = ViewBindings.findChildViewById(rootView, id);
      if (rvPartsUsed == null) {
        break missingId;
      }

      id = R.id.select_installation_type;
      TextView selectInstallationType = ViewBindings.findChildViewById(rootView, id);
      if (selectInstallationType == null) {
        break missingId;
      }

      id = R.id.select_part;
      AppCompatTextView selectPart = ViewBindings.findChildViewById(rootView, id);
      if (selectPart == null) {
        break missingId;
      }

      // The status buttons are checked one by one, each in the same pattern. Adding a new required
      // view means adding a field, a constructor parameter and assignment, and one of these
      // blocks.
      id = R.id.status_canceled;
      AppCompatRadioButton statusCanceled = ViewBindings.findChildViewById(rootView, id);
      if (statusCanceled == null) {
        break missingId;
      }

      id = R.id.status_complete;
      AppCompatRadioButton statusComplete = ViewBindings.findChildViewById(rootView, id);
      if (statusComplete == null) {
        break missingId;
      }

      id = R.id.status_in_progress;
      AppCompatRadioButton statusInProgress = ViewBindings.findChildViewById(rootView, id);
      if (statusInProgress == null) {
        break missingId;
      }

      id = R.id.status_open;
      AppCompatRadioButton statusOpen = ViewBindings.findChildViewById(rootView, id);
      if (statusOpen == null) {
        break missingId;
      }

      id = R.id.statusParentLL;
      LinearLayout statusParentLL = ViewBindings.findChildViewById(rootView, id);
      if (statusParentLL == null) {
        break missingId;
      }

      id = R.id.status_paused;
      AppCompatRadioButton statusPaused = ViewBindings.findChildViewById(rootView, id);
      if (statusPaused == null) {
        break missingId;
      }

      id = R.id.status_ready;
      AppCompatRadioButton statusReady = ViewBindings.findChildViewById(rootView, id);
      if (statusReady == null) {
        break missingId;
      }

      id = R.id.technicalSupport;
      AppCompatButton technicalSupport = ViewBindings.findChildViewById(rootView, id);
      if (technicalSupport == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means every lookup above found its view.
      id = R.id.workOrderProgressBar;
      ProgressBar workOrderProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (workOrderProgressBar == null) {
        break missingId;
      }

      // The arguments are matched by position. Many neighbours share a type, such as the
      // AppCompatButtons, so swapping two of them would still compile but bind the wrong views.
      // The order must track the constructor's parameter list exactly. The cast to ScrollView is
      // the only place the root's type is checked.
      return new FragmentWorkOrderDetailsBinding((ScrollView) rootView, addCost, addCostConfirmBtn,
          addCostLayout, addNotes, addParts, addTechnicalCard, agreeAddNote, agreeAddPart,
          allClientData, cancelAddNote, cancelAddPart, cancelCostBtn, clientCard, compain,
          compain1, costDetails, costPrice, costTxv, costType, costTypeRadioGroup, costTypeTxv,
          deviceSerialNumber, etAddNotes, etAddPartDetails, llAddNote, llAddParts, noteTv,
          orderDetails, orderDetailsCard, orderDevice, orderDeviceCard, orderFor, orderImportance,
          orderImportanceCard, orderMaker, orderType, partCostLayout, partCostTxv, partPrice,
          radioDuringWarranty, radioWithBill, rvCostUsed, rvNotes, rvPartsUsed,
          selectInstallationType, selectPart, statusCanceled, statusComplete, statusInProgress,
          statusOpen, statusParentLL, statusPaused, statusReady, technicalSupport, tvCustom,
          workOrderProgressBar);
    }
    // This is reached only through a break, so id holds a real resource id from R and
    // getResourceName can resolve it. The name takes the package:type/entry form, for example
    // "com.valnolin.clients:id/add_cost" when add_cost is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message is thrown instead of returning null, so the failure
    // shows up at bind time with the view named. For example, a missing cost_price gives "Missing
    // required view with ID: com.valnolin.clients:id/cost_price".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
