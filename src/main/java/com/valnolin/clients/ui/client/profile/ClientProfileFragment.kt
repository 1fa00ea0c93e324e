/*
 * Hosts the account screen: a tabbed pager of profile pages, plus an edit button and an app-update
 * dialog in the app bar. onCreate fills the page list once per fragment instance, always with the
 * profile page and with the devices page only for roleId 1. Each onViewCreated sets a fresh pager
 * adapter over that list and links it to the tabs. The edit icon opens SignUpActivity in
 * profile-update mode, and the info icon shows CheckUpdateDialog, whose listener either opens the
 * store page or closes the dialog.
 */
package com.valnolin.clients.ui.client.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.FragmentClientProfileBinding
import com.valnolin.clients.interfaces.OnCheckUpdateListener
import com.valnolin.clients.ui.client.devices.ClientDevicesFragment
import com.valnolin.clients.ui.customdialog.CheckUpdateDialog
import com.valnolin.clients.ui.main.SignUpActivity
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClientProfileFragment : Hilt_ClientProfileFragment(R.layout.fragment_client_profile) {
    private var _binding: FragmentClientProfileBinding? = null

    // This property is only valid between onViewCreated and
    // onDestroy.
    private val binding get() = _binding!!

    /**
     * Injected by Hilt before onCreate runs, which reads roleId from it.
     */
    @Inject
    lateinit var mSharedPref: SharedPrefManager

    /**
     * Refers to checkUpdateDialog declared below; that works because the dialog is only read when
     * a callback fires.
     */
    private val onCheckUpdateListener = object : OnCheckUpdateListener {
        override fun checkUpdate(isUpdateChecked: Boolean) {
            if (isUpdateChecked) {
                checkAppUpdate()
            } else checkUpdateDialog.dismiss()
        }
    }
    /**
     * Built on first show, because requireContext needs the fragment attached, and then reused for
     * every later show and dismiss.
     */
    private val checkUpdateDialog: CheckUpdateDialog by lazy {
        CheckUpdateDialog(
            requireContext(), onCheckUpdateListener,
            "Version Number: 2022.5.29",
            "Version Code: 65"
        )
    }

    private val list = mutableListOf<Fragment>()
    /**
     * A new adapter for each view, on this fragment's child fragment manager and its view's
     * lifecycle, reading the same list that onCreate fills.
     */
    private val mPagerAdapter: ClientProfilePagerAdapter
        get() = ClientProfilePagerAdapter(
            list,
            childFragmentManager, viewLifecycleOwner.lifecycle
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A roleId other than 1 leaves this as the only page.
        list.add(ClientMyProfileFragment())

        val role = mSharedPref.roleId
        if (role == 1) {
            list.add(ClientDevicesFragment())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentClientProfileBinding.bind(view)
        /* Setup AppBar */

        binding.profileAppBar.appBarProfileTitle.text = "بيانات الحساب"

        /* Setup ViewPager2 */
        binding.myProfileViewPager.adapter = mPagerAdapter

        // Edit Icon
        canEditProfile()

        /* Setup TabLayout */
        val tabTitle = arrayOf("حسابي", "أجهزتى")
        // Titles are picked by page position; with one page only the first title is used.
        TabLayoutMediator(binding.myProfileTabLayout, binding.myProfileViewPager) { tab, position ->
            tab.text = tabTitle[position]
        }.attach()


        binding.profileAppBar.appBarEditIcon.setOnClickListener {
            val signUpActivityIntent = Intent(requireContext(), SignUpActivity::class.java)
            signUpActivityIntent.putExtra("WANT_TO_REGISTER", "UPDATE_MY_PROFILE")
            startActivity(signUpActivityIntent)
        }

        // Alert Icon

        binding.profileAppBar.appBarInfo.visibility = View.VISIBLE
        binding.profileAppBar.appBarInfo.setOnClickListener {
            checkUpdateDialog.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null

    }


    private fun canEditProfile() {
        // Uses userType, not the roleId that picks the pages; for any other value the icon keeps
        // its layout visibility.
        if (mSharedPref.userType == 1)
            binding.profileAppBar.appBarEditIcon.visibility = View.VISIBLE
    }

    private fun checkAppUpdate() {
        try {
            // The market scheme opens an installed store app; when nothing handles it,
            // ActivityNotFoundException sends the user to the same page on the web.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + "com.valnolin.clients")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + "com.valnolin.clients")
                )
            )
        }

        // Reached after either launch, so the dialog closes once the store is opened.
        checkUpdateDialog.dismiss()

    }
}
