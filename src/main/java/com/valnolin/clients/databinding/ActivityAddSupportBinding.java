/*
 * Caches typed references to the views of the activity_add_support layout. inflate builds the tree
 * and hands its root to bind. bind resolves fourteen child ids in sequence and stops at the first
 * absent one, throwing with its resource name. Otherwise it constructs the binding with every
 * reference non-null. app_bar becomes a nested DefaultAppBarBinding, and every other field is the
 * view itself.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

public final class ActivityAddSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A DefaultAppBarBinding wrapping the app_bar view. The views inside the bar are reached through
   * it, not through this class.
   */
  @NonNull
  public final DefaultAppBarBinding appBar;

  @NonNull
  public final AppCompatTextView importanceHigh;

  @NonNull
  public final AppCompatTextView importanceMid;

  @NonNull
  public final AppCompatTextView importanceNormal;

  @NonNull
  public final AppCompatTextView importanceText;

  @NonNull
  public final LinearLayout parentLL;

  @NonNull
  public final Button saveSupportBtn;

  @NonNull
  public final AppCompatTextView selectClient;

  @NonNull
  public final AppCompatTextView supportMachineType;

  /**
   * The one editable field in this binding. Its type is AppCompatEditText, while the other text
   * fields are AppCompatTextView.
   */
  @NonNull
  public final AppCompatEditText supportNotes;

  @NonNull
  public final CardView supportNotesCard;

  /**
   * A plain ProgressBar found directly by id, not a nested binding.
   */
  @NonNull
  public final ProgressBar supportProgressBar;

  @NonNull
  public final AppCompatTextView supportRequestDate;

  @NonNull
  public final AppCompatTextView supportWorkType;

  /**
   * Private; bind is the only caller, and it checks all fourteen views before passing them in
   * positional order.
   */
  private ActivityAddSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultAppBarBinding appBar, @NonNull AppCompatTextView importanceHigh,
      @NonNull AppCompatTextView importanceMid, @NonNull AppCompatTextView importanceNormal,
      @NonNull AppCompatTextView importanceText, @NonNull LinearLayout parentLL,
      @NonNull Button saveSupportBtn, @NonNull AppCompatTextView selectClient,
      @NonNull AppCompatTextView supportMachineType, @NonNull AppCompatEditText supportNotes,
      @NonNull CardView supportNotesCard, @NonNull ProgressBar supportProgressBar,
      @NonNull AppCompatTextView supportRequestDate, @NonNull AppCompatTextView supportWorkType) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.importanceHigh = importanceHigh;
    this.importanceMid = importanceMid;
    this.importanceNormal = importanceNormal;
    this.importanceText = importanceText;
    this.parentLL = parentLL;
    this.saveSupportBtn = saveSupportBtn;
    this.selectClient = selectClient;
    this.supportMachineType = supportMachineType;
    this.supportNotes = supportNotes;
    this.supportNotesCard = supportNotesCard;
    this.supportProgressBar = supportProgressBar;
    this.supportRequestDate = supportRequestDate;
    this.supportWorkType = supportWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: no parent is given, so the root has no container layout params
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent but returns
    // the root itself. With attach set to true, LayoutInflater would return parent instead.
    View root = inflater.inflate(R.layout.activity_add_support, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Each inflate path reaches the same checks in bind.
    return bind(root);
  }

  /**
   * Accepts any tree containing these ids, including one inflated outside this class.
   */
  @NonNull
  public static ActivityAddSupportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      // Looks among rootView's descendants. A null result stops the block, and id still holds
      // R.id.app_bar for the error message.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Wrapped only after the null check passed, so DefaultAppBarBinding.bind always receives a
      // real view.
      DefaultAppBarBinding binding_appBar = DefaultAppBarBinding.bind(appBar);

      id = R.id.importanceHigh;
      AppCompatTextView importanceHigh = ViewBindings.findChildViewById(rootView, id);
      if (importanceHigh == null) {
        break missingId;
      }

      id = R.id.importanceMid;
      AppCompatTextView importanceMid = ViewBindings.findChildViewById(rootView, id);
      if (importanceMid == null) {
        break missingId;
      }

      id = R.id.importanceNormal;
      AppCompatTextView importanceNormal = ViewBindings.findChildViewById(rootView, id);
      if (importanceNormal == null) {
        break missingId;
      }

      id = R.id.importanceText;
      AppCompatTextView importanceText = ViewBindings.findChildViewById(rootView, id);
      if (importanceText == null) {
        break missingId;
      }

      id = R.id.parentLL;
      LinearLayout parentLL = ViewBindings.findChildViewById(rootView, id);
      if (parentLL == null) {
        break missingId;
      }

      id = R.id.saveSupportBtn;
      Button saveSupportBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveSupportBtn == null) {
        break missingId;
      }

      id = R.id.select_client;
      AppCompatTextView selectClient = ViewBindings.findChildViewById(rootView, id);
      if (selectClient == null) {
        break missingId;
      }

      id = R.id.supportMachineType;
      AppCompatTextView supportMachineType = ViewBindings.findChildViewById(rootView, id);
      if (supportMachineType == null) {
        break missingId;
      }

      id = R.id.supportNotes;
      AppCompatEditText supportNotes = ViewBindings.findChildViewById(rootView, id);
      if (supportNotes == null) {
        break missingId;
      }

      id = R.id.supportNotesCard;
      CardView supportNotesCard = ViewBindings.findChildViewById(rootView, id);
      if (supportNotesCard == null) {
        break missingId;
      }

      // The id is support_progressBar while the field is supportProgressBar. If the id is renamed
      // in the layout, this R.id reference must change with it.
      id = R.id.support_progressBar;
      ProgressBar supportProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (supportProgressBar == null) {
        break missingId;
      }

      id = R.id.supportRequestDate;
      AppCompatTextView supportRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (supportRequestDate == null) {
        break missingId;
      }

      id = R.id.supportWorkType;
      AppCompatTextView supportWorkType = ViewBindings.findChildViewById(rootView, id);
      if (supportWorkType == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups succeed. A root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view exception.
      return new ActivityAddSupportBinding((ConstraintLayout) rootView, binding_appBar,
          importanceHigh, importanceMid, importanceNormal, importanceText, parentLL, saveSupportBtn,
          selectClient, supportMachineType, supportNotes, supportNotesCard, supportProgressBar,
          supportRequestDate, supportWorkType);
    }
    // Resource name of the id that failed, in "package:id/name" form, e.g.
    // "com.valnolin.clients:id/supportNotes".
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups follow declaration order. With supportNotes and supportWorkType both absent, only
    // supportNotes is named; once it is added, the next bind call reports supportWorkType.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
