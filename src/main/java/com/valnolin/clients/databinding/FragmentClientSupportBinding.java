/*
 * Binds the fragment_client_support layout. It gives typed access to an extended floating button,
 * a retry button, two image views, a progress bar with its text, a RecyclerView, empty and error
 * text views, and an included filter app bar. inflate builds the tree and passes its root to bind.
 * bind looks up each child by id in field order, converting the app bar view into a
 * DefaultFilterAppBarBinding right after finding it. If every lookup succeeds, the private
 * constructor produces a binding with no null views; otherwise a NullPointerException names the
 * first missing id.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Fields are final and set once in the private constructor, so callers get the same view objects
 * for the whole life of a binding.
 */
public final class FragmentClientSupportBinding implements ViewBinding {
    /**
     * Exposed via getRoot; bind casts the view it was given to ConstraintLayout, so a different
     * root type throws there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ExtendedFloatingActionButton addSupportItem;

    @NonNull
    public final Button buttonRetry;

    @NonNull
    public final AppCompatImageView noSupportOrderFound;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvSupport;

    /**
     * The included filter app bar as its own binding, built in bind from the view found under
     * support_app_bar_filter; its children are reached through it.
     */
    @NonNull
    public final DefaultFilterAppBarBinding supportAppBarFilter;

    @NonNull
    public final TextView textViewEmpty;

    @NonNull
    public final TextView textViewError;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final AppCompatImageView workOrderPlaceHolder;

    /**
     * Private so that every instance comes from bind with all arguments already checked; parameter
     * order must match the call at the end of bind.
     */
    private FragmentClientSupportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ExtendedFloatingActionButton addSupportItem, @NonNull Button buttonRetry,
            @NonNull AppCompatImageView noSupportOrderFound, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvSupport,
            @NonNull DefaultFilterAppBarBinding supportAppBarFilter,
            @NonNull TextView textViewEmpty, @NonNull TextView textViewError,
            @NonNull TextView tvProgress, @NonNull AppCompatImageView workOrderPlaceHolder) {
        this.rootView = rootView;
        this.addSupportItem = addSupportItem;
        this.buttonRetry = buttonRetry;
        this.noSupportOrderFound = noSupportOrderFound;
        this.progressBar = progressBar;
        this.rvSupport = rvSupport;
        this.supportAppBarFilter = supportAppBarFilter;
        this.textViewEmpty = textViewEmpty;
        this.textViewError = textViewError;
        this.tvProgress = tvProgress;
        this.workOrderPlaceHolder = workOrderPlaceHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent or attachment, so the root has no layout parameters from a parent
     * until the caller adds it.
     */
    @NonNull
    public static FragmentClientSupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only lets the inflater build the root's layout parameters; the inflater is always
     * told not to attach, and addView does the attaching here when attachToParent is true. That
     * case needs a non-null parent.
     */
    @NonNull
    public static FragmentClientSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_client_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The resource ids mix camelCase and snake_case, and each must match the layout exactly. id is
     * written before every lookup, so a null result breaks out with id naming the missing view.
     * Example: if progress_bar is absent, addSupportItem, button_retry and noSupportOrderFound are
     * found, the fourth lookup fails, and the exception names progress_bar without rvSupport or
     * later ids being searched.
     */
    @NonNull
    public static FragmentClientSupportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.addSupportItem;
            ExtendedFloatingActionButton addSupportItem = ViewBindings.findChildViewById(rootView, id);
            if (addSupportItem == null) {
                break missingId;
            }

            id = R.id.button_retry;
            Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            id = R.id.noSupportOrderFound;
            AppCompatImageView noSupportOrderFound = ViewBindings.findChildViewById(rootView, id);
            if (noSupportOrderFound == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvSupport;
            RecyclerView rvSupport = ViewBindings.findChildViewById(rootView, id);
            if (rvSupport == null) {
                break missingId;
            }

            id = R.id.support_app_bar_filter;
            View supportAppBarFilter = ViewBindings.findChildViewById(rootView, id);
            if (supportAppBarFilter == null) {
                break missingId;
            }
            // The filter bar view is wrapped immediately after being found, before the text views
            // and placeholder below are checked.
            DefaultFilterAppBarBinding binding_supportAppBarFilter = DefaultFilterAppBarBinding.bind(supportAppBarFilter);

            id = R.id.text_view_empty;
            TextView textViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textViewEmpty == null) {
                break missingId;
            }

            id = R.id.text_view_error;
            TextView textViewError = ViewBindings.findChildViewById(rootView, id);
            if (textViewError == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.work_order_place_holder;
            AppCompatImageView workOrderPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (workOrderPlaceHolder == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null views.
            return new FragmentClientSupportBinding((ConstraintLayout) rootView, addSupportItem,
                    buttonRetry, noSupportOrderFound, progressBar, rvSupport,
                    binding_supportAppBarFilter, textViewEmpty, textViewError, tvProgress,
                    workOrderPlaceHolder);
        }
        // Reached only through a break; getResourceName turns the failing id into the readable
        // name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
