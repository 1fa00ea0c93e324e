/*
 * Gives typed access to the views of the R.layout.activity_support_order_filter layout. Either
 * inflate method builds the view tree and passes its root to bind. bind finds each required child
 * by ID and hands the results to the private constructor, which stores them in public final
 * fields. bind can also be called directly on a root that was inflated some other way. If any
 * listed ID is absent, bind throws instead of returning a partly filled object, so a binding that
 * exists always holds every view.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

/**
 * The class is final and its constructor is private, so instances come only from bind, whether it
 * is called directly or through either inflate.
 */
public final class ActivitySupportOrderFilterBinding implements ViewBinding {
  /**
   * The layout's top-level view, typed as ConstraintLayout because bind casts the root to that
   * class; getRoot hands it back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as the DefaultAppBarBinding that bind builds from the view found under R.id.app_bar,
   * not as a plain View.
   */
  @NonNull
  public final DefaultAppBarBinding appBar;

  @NonNull
  public final LinearLayout importanceParent;

  @NonNull
  public final AppCompatTextView importanceText;

  @NonNull
  public final AppCompatTextView priorityHigh;

  @NonNull
  public final AppCompatTextView priorityMid;

  @NonNull
  public final AppCompatTextView priorityNormal;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button saveFilter;

  @NonNull
  public final AppCompatTextView selectClient;

  @NonNull
  public final AppCompatTextView selectDepartmentType;

  @NonNull
  public final AppCompatTextView selectDeviceType;

  @NonNull
  public final AppCompatTextView selectEmployee;

  @NonNull
  public final AppCompatTextView selectRegion;

  @NonNull
  public final LinearLayout status1;

  @NonNull
  public final LinearLayout status2;

  @NonNull
  public final AppCompatTextView statusCanceled;

  @NonNull
  public final AppCompatTextView statusCompleted;

  @NonNull
  public final AppCompatTextView statusInProgress;

  @NonNull
  public final AppCompatTextView statusOpen;

  @NonNull
  public final AppCompatTextView statusReady;

  @NonNull
  public final AppCompatTextView statusStop;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * Only stores references: bind has already checked every lookup, so each argument here is known
   * to be non-null.
   */
  private ActivitySupportOrderFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull DefaultAppBarBinding appBar, @NonNull LinearLayout importanceParent,
      @NonNull AppCompatTextView importanceText, @NonNull AppCompatTextView priorityHigh,
      @NonNull AppCompatTextView priorityMid, @NonNull AppCompatTextView priorityNormal,
      @NonNull ProgressBar progressBar, @NonNull Button saveFilter,
      @NonNull AppCompatTextView selectClient, @NonNull AppCompatTextView selectDepartmentType,
      @NonNull AppCompatTextView selectDeviceType, @NonNull AppCompatTextView selectEmployee,
      @NonNull AppCompatTextView selectRegion, @NonNull LinearLayout status1,
      @NonNull LinearLayout status2, @NonNull AppCompatTextView statusCanceled,
      @NonNull AppCompatTextView statusCompleted, @NonNull AppCompatTextView statusInProgress,
      @NonNull AppCompatTextView statusOpen, @NonNull AppCompatTextView statusReady,
      @NonNull AppCompatTextView statusStop, @NonNull AppCompatTextView statusText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.importanceParent = importanceParent;
    this.importanceText = importanceText;
    this.priorityHigh = priorityHigh;
    this.priorityMid = priorityMid;
    this.priorityNormal = priorityNormal;
    this.progressBar = progressBar;
    this.saveFilter = saveFilter;
    this.selectClient = selectClient;
    this.selectDepartmentType = selectDepartmentType;
    this.selectDeviceType = selectDeviceType;
    this.selectEmployee = selectEmployee;
    this.selectRegion = selectRegion;
    this.status1 = status1;
    this.status2 = status2;
    this.statusCanceled = statusCanceled;
    this.statusCompleted = statusCompleted;
    this.statusInProgress = statusInProgress;
    this.statusOpen = statusOpen;
    this.statusReady = statusReady;
    this.statusStop = statusStop;
    this.statusText = statusText;
  }

  /**
   * Returns ConstraintLayout rather than View; the ViewBinding interface allows this narrower
   * return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching, so the root has no
   * parent from which to build layout parameters.
   */
  @NonNull
  public static ActivitySupportOrderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportOrderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true. The parent still
    // supplies layout parameters for the root, but the view is attached by hand below, so the
    // inflater returns the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_support_order_filter, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view makes bind throw while root is already a
    // child of parent.
    return bind(root);
  }

  /**
   * Looks up 22 child IDs in a fixed order and stops at the first one that is not found; the
   * lookup order decides which ID an error reports when several are absent.
   */
  @NonNull
  public static ActivitySupportOrderFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup and the break leaves it unchanged, so after the labeled
    // block it names the view that was not found. For example, if every view through priority_high
    // exists but priority_mid does not, id equals R.id.priority_mid when the message is built.
    missingId: {
      id = R.id.app_bar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar binding is built as soon as its view is found, before the remaining lookups
      // run, so it is created even if a later ID turns out to be missing.
      DefaultAppBarBinding binding_appBar = DefaultAppBarBinding.bind(appBar);

      id = R.id.importance_parent;
      LinearLayout importanceParent = ViewBindings.findChildViewById(rootView, id);
      if (importanceParent == null) {
        break missingId;
      }

      id = R.id.importance_text;
      AppCompatTextView importanceText = ViewBindings.findChildViewById(rootView, id);
      if (importanceText == null) {
        break missingId;
      }

      id = R.id.priority_high;
      AppCompatTextView priorityHigh = ViewBindings.findChildViewById(rootView, id);
      if (priorityHigh == null) {
        break missingId;
      }

      id = R.id.priority_mid;
      AppCompatTextView priorityMid = ViewBindings.findChildViewById(rootView, id);
      if (priorityMid == null) {
        break missingId;
      }

      id = R.id.priority_normal;
      AppCompatTextView priorityNormal = ViewBindings.findChildViewById(rootView, id);
      if (priorityNormal == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.save_filter;
      Button saveFilter = ViewBindings.findChildViewById(rootView, id);
      if (saveFilter == null) {
        break missingId;
      }

      id = R.id.select_client;
      AppCompatTextView selectClient = ViewBindings.findChildViewById(rootView, id);
      if (selectClient == null) {
        break missingId;
      }

      id = R.id.select_department_type;
      AppCompatTextView selectDepartmentType = ViewBindings.findChildViewById(rootView, id);
      if (selectDepartmentType == null) {
        break missingId;
      }

      id = R.id.select_device_type;
      AppCompatTextView selectDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (selectDeviceType == null) {
        break missingId;
      }

      id = R.id.select_employee;
      AppCompatTextView selectEmployee = ViewBindings.findChildViewById(rootView, id);
      if (selectEmployee == null) {
        break missingId;
      }

      id = R.id.select_region;
      AppCompatTextView selectRegion = ViewBindings.findChildViewById(rootView, id);
      if (selectRegion == null) {
        break missingId;
      }

      id = R.id.status_1;
      LinearLayout status1 = ViewBindings.findChildViewById(rootView, id);
      if (status1 == null) {
        break missingId;
      }

      id = R.id.status_2;
      LinearLayout status2 = ViewBindings.findChildViewById(rootView, id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status_canceled;
      AppCompatTextView statusCanceled = ViewBindings.findChildViewById(rootView, id);
      if (statusCanceled == null) {
        break missingId;
      }

      id = R.id.status_completed;
      AppCompatTextView statusCompleted = ViewBindings.findChildViewById(rootView, id);
      if (statusCompleted == null) {
        break missingId;
      }

      id = R.id.status_in_progress;
      AppCompatTextView statusInProgress = ViewBindings.findChildViewById(rootView, id);
      if (statusInProgress == null) {
        break missingId;
      }

      id = R.id.status_open;
      AppCompatTextView statusOpen = ViewBindings.findChildViewById(rootView, id);
      if (statusOpen == null) {
        break missingId;
      }

      id = R.id.status_ready;
      AppCompatTextView statusReady = ViewBindings.findChildViewById(rootView, id);
      if (statusReady == null) {
        break missingId;
      }

      id = R.id.status_stop;
      AppCompatTextView statusStop = ViewBindings.findChildViewById(rootView, id);
      if (statusStop == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found. Likewise, each typed assignment above fails with
      // ClassCastException, not null, if an element with the right ID has a different class.
      return new ActivitySupportOrderFilterBinding((ConstraintLayout) rootView, binding_appBar,
          importanceParent, importanceText, priorityHigh, priorityMid, priorityNormal, progressBar,
          saveFilter, selectClient, selectDepartmentType, selectDeviceType, selectEmployee,
          selectRegion, status1, status2, statusCanceled, statusCompleted, statusInProgress,
          statusOpen, statusReady, statusStop, statusText);
    }
    // getResourceName gives the package:type/name form, such as
    // "com.valnolin.clients:id/status_text", so the message points at the layout entry rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
