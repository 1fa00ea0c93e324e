/*
 * Binds the fragment_client_my_profile layout. It gives typed access to a change-password button,
 * seven text views for profile details, a progress bar and a scroll view. inflate builds the tree
 * and passes its root to bind. bind resolves all ten children by id, one after another, and calls
 * the private constructor only when every one is found, so an instance never holds a null view.
 * The first id that cannot be found ends the lookup and raises a NullPointerException naming it;
 * the rest are not searched.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnolin.clients.R;

/**
 * All fields are final and set once, so the references cannot be swapped after bind returns; the
 * only way to get an instance is through inflate or bind.
 */
public final class FragmentClientMyProfileBinding implements ViewBinding {
    /**
     * Exposed through getRoot with its concrete type; it comes from casting the view given to
     * bind, so that view must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnProfileChangePassword;

    @NonNull
    public final TextView clientProfileCity;

    @NonNull
    public final TextView clientProfileDetailedAddress;

    @NonNull
    public final TextView clientProfileDistrict;

    @NonNull
    public final TextView clientProfilePhoneNumber;

    @NonNull
    public final TextView clientProfileProvince;

    @NonNull
    public final TextView clientProfileUserName;

    @NonNull
    public final TextView clinetProfileAccountType;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ScrollView scrollView3;

    /**
     * Private so that instances come only from bind, where every argument has already been checked
     * for null; the order here must match the call in bind.
     */
    private FragmentClientMyProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnProfileChangePassword, @NonNull TextView clientProfileCity,
            @NonNull TextView clientProfileDetailedAddress, @NonNull TextView clientProfileDistrict,
            @NonNull TextView clientProfilePhoneNumber, @NonNull TextView clientProfileProvince,
            @NonNull TextView clientProfileUserName, @NonNull TextView clinetProfileAccountType,
            @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView3) {
        this.rootView = rootView;
        this.btnProfileChangePassword = btnProfileChangePassword;
        this.clientProfileCity = clientProfileCity;
        this.clientProfileDetailedAddress = clientProfileDetailedAddress;
        this.clientProfileDistrict = clientProfileDistrict;
        this.clientProfilePhoneNumber = clientProfilePhoneNumber;
        this.clientProfileProvince = clientProfileProvince;
        this.clientProfileUserName = clientProfileUserName;
        this.clinetProfileAccountType = clinetProfileAccountType;
        this.progressBar = progressBar;
        this.scrollView3 = scrollView3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root receives no layout parameters from a
     * parent until the caller adds it somewhere.
     */
    @NonNull
    public static FragmentClientMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation itself never attaches; the parent only supplies layout parameters for the root,
     * and attachment is done by addView when attachToParent is true. That branch needs a non-null
     * parent, or addView throws.
     */
    @NonNull
    public static FragmentClientMyProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_client_my_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in the order of the fields, and id always holds the id being searched.
     * Example: with client_profile_district missing, the button, city and detailed-address views
     * are found first. The district lookup then returns null, the break leaves id set to
     * client_profile_district, and the exception names that id, so the province and later ids are
     * never searched.
     */
    @NonNull
    public static FragmentClientMyProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btn_profile_change_password;
            Button btnProfileChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (btnProfileChangePassword == null) {
                break missingId;
            }

            id = R.id.client_profile_city;
            TextView clientProfileCity = ViewBindings.findChildViewById(rootView, id);
            if (clientProfileCity == null) {
                break missingId;
            }

            id = R.id.client_profile_detailed_address;
            TextView clientProfileDetailedAddress = ViewBindings.findChildViewById(rootView, id);
            if (clientProfileDetailedAddress == null) {
                break missingId;
            }

            id = R.id.client_profile_district;
            TextView clientProfileDistrict = ViewBindings.findChildViewById(rootView, id);
            if (clientProfileDistrict == null) {
                break missingId;
            }

            id = R.id.client_profile_phone_number;
            TextView clientProfilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (clientProfilePhoneNumber == null) {
                break missingId;
            }

            id = R.id.client_profile_province;
            TextView clientProfileProvince = ViewBindings.findChildViewById(rootView, id);
            if (clientProfileProvince == null) {
                break missingId;
            }

            id = R.id.client_profile_user_name;
            TextView clientProfileUserName = ViewBindings.findChildViewById(rootView, id);
            if (clientProfileUserName == null) {
                break missingId;
            }

            id = R.id.clinet_profile_account_type;
            TextView clinetProfileAccountType = ViewBindings.findChildViewById(rootView, id);
            if (clinetProfileAccountType == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.scrollView3;
            ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView3 == null) {
                break missingId;
            }

            // Only reached after all ten lookups succeeded; the root cast is what ties this
            // binding to a ConstraintLayout root.
            return new FragmentClientMyProfileBinding((ConstraintLayout) rootView,
                    btnProfileChangePassword, clientProfileCity, clientProfileDetailedAddress,
                    clientProfileDistrict, clientProfilePhoneNumber, clientProfileProvince,
                    clientProfileUserName, clinetProfileAccountType, progressBar, scrollView3);
        }
        // Reached only through a break, so id names the first missing view; getResourceName
        // converts it into the readable name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
