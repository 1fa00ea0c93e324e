/*
 * Binds the fragment_client_profile layout, whose LinearLayout root holds a TabLayout, a
 * ViewPager2 and an included app bar. bind finds the three children in that order and wraps the
 * app bar view in ProfileAppBarBinding. It constructs the binding only when all three are present;
 * otherwise it throws, naming the first absent id. The tab layout and pager are exposed as
 * separate fields, and nothing here connects them to each other.
 */
package com.valnolin.clients.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valnolin.clients.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentClientProfileBinding implements ViewBinding {
    /**
     * Comes from casting the view given to bind, so that view must be a LinearLayout or the cast
     * throws.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout myProfileTabLayout;

    @NonNull
    public final ViewPager2 myProfileViewPager;

    /**
     * The nested binding of the included app bar rather than its raw view; its children are
     * reached through it.
     */
    @NonNull
    public final ProfileAppBarBinding profileAppBar;

    private FragmentClientProfileBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout myProfileTabLayout, @NonNull ViewPager2 myProfileViewPager,
            @NonNull ProfileAppBarBinding profileAppBar) {
        this.rootView = rootView;
        this.myProfileTabLayout = myProfileTabLayout;
        this.myProfileViewPager = myProfileViewPager;
        this.profileAppBar = profileAppBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for the root's layout parameters during inflation; attaching is done
     * afterwards by addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static FragmentClientProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_client_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so when a lookup returns null the break leaves id naming that
     * view. Example: if my_profile_view_pager is missing, the tab layout is found, the pager
     * lookup fails, and the exception names my_profile_view_pager without the app bar being
     * searched.
     */
    @NonNull
    public static FragmentClientProfileBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.my_profile_tab_layout;
            TabLayout myProfileTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (myProfileTabLayout == null) {
                break missingId;
            }

            id = R.id.my_profile_view_pager;
            ViewPager2 myProfileViewPager = ViewBindings.findChildViewById(rootView, id);
            if (myProfileViewPager == null) {
                break missingId;
            }

            id = R.id.profile_app_bar;
            View profileAppBar = ViewBindings.findChildViewById(rootView, id);
            if (profileAppBar == null) {
                break missingId;
            }
            // The app bar view is wrapped only after it is known to be non-null, and before the
            // binding is constructed.
            ProfileAppBarBinding binding_profileAppBar = ProfileAppBarBinding.bind(profileAppBar);

            return new FragmentClientProfileBinding((LinearLayout) rootView, myProfileTabLayout,
                    myProfileViewPager, binding_profileAppBar);
        }
        // Only reachable by a break, so id holds the first id whose view was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
