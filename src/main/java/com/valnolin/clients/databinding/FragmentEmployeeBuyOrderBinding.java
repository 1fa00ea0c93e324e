/*
 * Binds the fragment_employee_buy_order layout. It gives typed access to a retry button, an
 * extended floating add button, an included filter app bar, a placeholder image, a progress bar
 * with its text, a RecyclerView, and empty and error text views. bind looks up each child by id in
 * order and wraps the app bar view in DefaultFilterAppBarBinding. It constructs the binding only
 * if every lookup succeeds and throws with the first missing id otherwise. The root itself is also
 * exposed as frameLayout, alongside getRoot().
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

public final class FragmentEmployeeBuyOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button buttonRetry;

    @NonNull
    public final ExtendedFloatingActionButton fbAddBuyOrder;

    /**
     * Not found by id: bind assigns the root view itself here, so this field and getRoot() return
     * the same ConstraintLayout object.
     */
    @NonNull
    public final ConstraintLayout frameLayout;

    /**
     * The included filter app bar held as its own binding, built in bind from the view under
     * order_app_bar_filter.
     */
    @NonNull
    public final DefaultFilterAppBarBinding orderAppBarFilter;

    @NonNull
    public final AppCompatImageView placeHolder;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvOrder;

    @NonNull
    public final TextView textViewEmpty;

    @NonNull
    public final TextView textViewError;

    @NonNull
    public final TextView tvProgress;

    /**
     * Private so that instances come only from bind; rootView and frameLayout receive the same
     * object, and the argument order must match the call in bind.
     */
    private FragmentEmployeeBuyOrderBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button buttonRetry, @NonNull ExtendedFloatingActionButton fbAddBuyOrder,
            @NonNull ConstraintLayout frameLayout,
            @NonNull DefaultFilterAppBarBinding orderAppBarFilter,
            @NonNull AppCompatImageView placeHolder, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvOrder, @NonNull TextView textViewEmpty,
            @NonNull TextView textViewError, @NonNull TextView tvProgress) {
        this.rootView = rootView;
        this.buttonRetry = buttonRetry;
        this.fbAddBuyOrder = fbAddBuyOrder;
        this.frameLayout = frameLayout;
        this.orderAppBarFilter = orderAppBarFilter;
        this.placeHolder = placeHolder;
        this.progressBar = progressBar;
        this.rvOrder = rvOrder;
        this.textViewEmpty = textViewEmpty;
        this.textViewError = textViewError;
        this.tvProgress = tvProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root gets no layout parameters from a parent
     * until the caller adds it.
     */
    @NonNull
    public static FragmentEmployeeBuyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches; the parent only supplies the root's layout parameters, and addView
     * attaches afterwards when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static FragmentEmployeeBuyOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_employee_buy_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order with id set first each time, so a null result breaks out with id
     * naming the missing view. Example: if place_holder is absent, the retry button, add button
     * and app bar are found, the placeholder lookup fails, and the exception names place_holder
     * without searching progress_bar or later ids.
     */
    @NonNull
    public static FragmentEmployeeBuyOrderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.button_retry;
            Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
            if (buttonRetry == null) {
                break missingId;
            }

            id = R.id.fb_add_buy_order;
            ExtendedFloatingActionButton fbAddBuyOrder = ViewBindings.findChildViewById(rootView, id);
            if (fbAddBuyOrder == null) {
                break missingId;
            }

            // No lookup and no null check: the root is reused directly. If the root is not a
            // ConstraintLayout, this cast throws a ClassCastException before the remaining ids are
            // searched.
            ConstraintLayout frameLayout = (ConstraintLayout) rootView;

            id = R.id.order_app_bar_filter;
            View orderAppBarFilter = ViewBindings.findChildViewById(rootView, id);
            if (orderAppBarFilter == null) {
                break missingId;
            }
            // The app bar view is wrapped right after it is found, before the placeholder and
            // later views are checked.
            DefaultFilterAppBarBinding binding_orderAppBarFilter = DefaultFilterAppBarBinding.bind(orderAppBarFilter);

            id = R.id.place_holder;
            AppCompatImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rvOrder;
            RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvOrder == null) {
                break missingId;
            }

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

            // Reached only after every lookup succeeded; the root is passed twice, once as
            // rootView and once as frameLayout.
            return new FragmentEmployeeBuyOrderBinding((ConstraintLayout) rootView, buttonRetry,
                    fbAddBuyOrder, frameLayout, binding_orderAppBarFilter, placeHolder, progressBar,
                    rvOrder, textViewEmpty, textViewError, tvProgress);
        }
        // Only reachable by a break, so id is the first missing view; getResourceName gives its
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
