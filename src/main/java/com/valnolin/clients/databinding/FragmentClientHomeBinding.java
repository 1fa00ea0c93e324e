/*
 * Gives the fragment_client_home layout typed references to its sign-out text, the included app
 * bar, six navigation cards, the logout card with its image and progress bar, and a status layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind finds each required
 * child by id in a fixed order, wraps the app bar view in its own DefaultAppBarBinding, and only
 * then calls the private constructor. If an id is absent, it stops at the first one and throws
 * rather than returning a partial binding. Callers place getRoot() in the fragment and reach the
 * parts through the public fields.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

/**
 * Every field is final and assigned once by the private constructor, so an instance always holds
 * the same views it was built with and none of them is null.
 */
public final class FragmentClientHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the passed view to
     * ConstraintLayout, so a layout whose root is another type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView btnSignOut;

    /**
     * Holds the binding of the included app bar, not a raw view; bind builds it from the view
     * found under home_app_bar, and the bar's own children are reached through it.
     */
    @NonNull
    public final DefaultAppBarBinding homeAppBar;

    @NonNull
    public final CardView homeItemBuyOrder;

    @NonNull
    public final CardView homeItemChat;

    @NonNull
    public final CardView homeItemDevices;

    @NonNull
    public final CardView homeItemOffers;

    @NonNull
    public final CardView homeItemOfficeClients;

    @NonNull
    public final CardView homeItemSupport;

    @NonNull
    public final CardView logoutCard;

    @NonNull
    public final ImageView logoutImageClient;

    @NonNull
    public final ProgressBar logoutProgressClient;

    @NonNull
    public final LinearLayout statusActiveLayout;

    /**
     * Private so that only bind, after every lookup has returned a view, can create an instance;
     * the parameter order must match the call at the end of bind.
     */
    private FragmentClientHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView btnSignOut, @NonNull DefaultAppBarBinding homeAppBar,
            @NonNull CardView homeItemBuyOrder, @NonNull CardView homeItemChat,
            @NonNull CardView homeItemDevices, @NonNull CardView homeItemOffers,
            @NonNull CardView homeItemOfficeClients, @NonNull CardView homeItemSupport,
            @NonNull CardView logoutCard, @NonNull ImageView logoutImageClient,
            @NonNull ProgressBar logoutProgressClient, @NonNull LinearLayout statusActiveLayout) {
        this.rootView = rootView;
        this.btnSignOut = btnSignOut;
        this.homeAppBar = homeAppBar;
        this.homeItemBuyOrder = homeItemBuyOrder;
        this.homeItemChat = homeItemChat;
        this.homeItemDevices = homeItemDevices;
        this.homeItemOffers = homeItemOffers;
        this.homeItemOfficeClients = homeItemOfficeClients;
        this.homeItemSupport = homeItemSupport;
        this.logoutCard = logoutCard;
        this.logoutImageClient = logoutImageClient;
        this.logoutProgressClient = logoutProgressClient;
        this.statusActiveLayout = statusActiveLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the inflater has no parent to build the root's layout parameters
     * from, and the root stays detached until someone adds it.
     */
    @NonNull
    public static FragmentClientHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout parameters can be built from it;
     * the inflater is always told not to attach, and attaching happens here with addView instead.
     * Passing attachToParent true with a null parent therefore throws at addView.
     */
    @NonNull
    public static FragmentClientHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_client_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each resource id is written into id before its lookup, so a null result breaks out of the
     * labelled block with id still naming the view that failed. Example: if home_item_chat is
     * absent, btn_sign_out, the app bar and home_item_buy_order are found, then the break skips
     * the constructor and the exception names home_item_chat.
     */
    @NonNull
    public static FragmentClientHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btn_sign_out;
            AppCompatTextView btnSignOut = ViewBindings.findChildViewById(rootView, id);
            if (btnSignOut == null) {
                break missingId;
            }

            id = R.id.home_app_bar;
            View homeAppBar = ViewBindings.findChildViewById(rootView, id);
            if (homeAppBar == null) {
                break missingId;
            }
            // The app bar view is handed to its own binding right after it is found, before any of
            // the remaining ids below are checked.
            DefaultAppBarBinding binding_homeAppBar = DefaultAppBarBinding.bind(homeAppBar);

            id = R.id.home_item_buy_order;
            CardView homeItemBuyOrder = ViewBindings.findChildViewById(rootView, id);
            if (homeItemBuyOrder == null) {
                break missingId;
            }

            id = R.id.home_item_chat;
            CardView homeItemChat = ViewBindings.findChildViewById(rootView, id);
            if (homeItemChat == null) {
                break missingId;
            }

            id = R.id.home_item_devices;
            CardView homeItemDevices = ViewBindings.findChildViewById(rootView, id);
            if (homeItemDevices == null) {
                break missingId;
            }

            id = R.id.home_item_offers;
            CardView homeItemOffers = ViewBindings.findChildViewById(rootView, id);
            if (homeItemOffers == null) {
                break missingId;
            }

            id = R.id.home_item_office_clients;
            CardView homeItemOfficeClients = ViewBindings.findChildViewById(rootView, id);
            if (homeItemOfficeClients == null) {
                break missingId;
            }

            id = R.id.home_item_support;
            CardView homeItemSupport = ViewBindings.findChildViewById(rootView, id);
            if (homeItemSupport == null) {
                break missingId;
            }

            id = R.id.logout_card;
            CardView logoutCard = ViewBindings.findChildViewById(rootView, id);
            if (logoutCard == null) {
                break missingId;
            }

            id = R.id.logout_image_client;
            ImageView logoutImageClient = ViewBindings.findChildViewById(rootView, id);
            if (logoutImageClient == null) {
                break missingId;
            }

            id = R.id.logout_progress_client;
            ProgressBar logoutProgressClient = ViewBindings.findChildViewById(rootView, id);
            if (logoutProgressClient == null) {
                break missingId;
            }

            id = R.id.statusActiveLayout;
            LinearLayout statusActiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusActiveLayout == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null.
            return new FragmentClientHomeBinding((ConstraintLayout) rootView, btnSignOut,
                    binding_homeAppBar, homeItemBuyOrder, homeItemChat, homeItemDevices,
                    homeItemOffers, homeItemOfficeClients, homeItemSupport, logoutCard,
                    logoutImageClient, logoutProgressClient, statusActiveLayout);
        }
        // Only reachable through a break, so id is the first missing view; getResourceName turns
        // the integer into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
