/*
 * Shows the signed-in account's profile. When the view is created, it asks the activity-scoped
 * MainViewModel for the current user and fills the text fields from the result. If the response
 * has no user or the request fails, it falls back to getUserFromSP and its userSp data. While the
 * request runs, a progress bar shows and the window ignores touches. The app bar info button opens
 * an update dialog, and the dialog's positive callback opens the app's store page.
 */
package com.valnolin.clients.ui.office

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.valnolin.clients.R
import com.valnolin.clients.databinding.FragmentOfficeProfileBinding
import com.valnolin.clients.interfaces.OnCheckUpdateListener
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.customdialog.CheckUpdateDialog
import com.valnolin.clients.ui.main.ChangePasswordActivity
import com.valnolin.clients.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfficeProfileFragment :
    Hilt_OfficeProfileFragment(R.layout.fragment_office_profile) {
    private val TAG = "ClientMyProfileFragment"
    /**
     * Scoped to the host activity, so every fragment of that activity shares the same instance and
     * its LiveData.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    private var _binding: FragmentOfficeProfileBinding? = null
    /**
     * Valid only between onViewCreated and onDestroy; reading it outside that span throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!


    /**
     * The dialog callback: true goes to checkAppUpdate, which closes the dialog itself, and false
     * only closes it.
     */
    private val onCheckUpdateListener: OnCheckUpdateListener =
        object : OnCheckUpdateListener{
            override fun checkUpdate(isUpdateChecked: Boolean) {
                if (isUpdateChecked)
                    checkAppUpdate()

                else{
                    checkUpdateDialog.dismiss()
                }
            }

        }

    /**
     * Built on the first info-button tap, when the fragment is attached and requireContext
     * succeeds; later taps reuse the same instance.
     */
    private val checkUpdateDialog: CheckUpdateDialog by lazy {
        CheckUpdateDialog(
            requireContext(),
            onCheckUpdateListener,
            "Version Number: 2022.5.29",
            "Version Code: 65"
        )
    }

    override fun onDestroy() {
        _binding = null
        super<Hilt_OfficeProfileFragment>.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<Hilt_OfficeProfileFragment>.onViewCreated(view, savedInstanceState)
        _binding = FragmentOfficeProfileBinding.bind(view)
        binding.officeProfileAppBar.appBarProfileTitle.text = "بيانات الحساب"
        // Starts the load and registers its observer; the result arrives asynchronously and
        // reaches the views through setUI.
        getCurrentUser()
        binding.btnProfileChangePassword.setOnClickListener {
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        }
        binding.officeProfileAppBar.appBarInfo.isVisible = true
        binding.officeProfileAppBar.appBarInfo.setOnClickListener {
            checkUpdateDialog.show()
        }
    }

    private fun getUserData() {
        mainViewModel.getUserFromSP()
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        mainViewModel.userSp.observe(viewLifecycleOwner, {
            setUI(it)
        })
    }

    private fun setUI(user: UserModel) {
        binding.clientProfileUserName.text = user.name
        binding.clientProfilePhoneNumber.text = user.mobile
        binding.clinetProfileAccountType.text = getAccountType(user)
        // Safe calls leave these fields empty when the user has no area or the area has no
        // government.
        binding.clientProfileProvince.text = user.area?.government?.name
        binding.clientProfileDistrict.text = user.area?.name
        binding.clientProfileCity.text = user.city
        binding.clientProfileDetailedAddress.text = user.address

    }

    /**
     * 2 and 3 map to the two office labels; any other value, such as 1 or 0, gets the default
     * label.
     */
    private fun getAccountType(user: UserModel): String {
        return when (user.userType) {
            2 -> "مكتب رئيسي"
            3 -> "مكتب فرعي"
            else -> "عميل"
        }
    }

    /**
     * The progress bar and touch block go on first and stay until the observer sees Success or
     * Error.
     */
    private fun getCurrentUser(id: String = "") {
        showProgressBar(true)
        mainViewModel.getCurrentUser(id)

        mainViewModel.currentUserResponse.observe(viewLifecycleOwner, {
            when (it) {
                is NetworkResult.Success -> {
                    // The wrapper, its data or the user may each be null; any null sends control
                    // to getUserData.
                    val user = it.data?.data?.user
                    if (user != null) {
                        setUI(user)
                    } else {
                        getUserData()
                    }

                    Log.i(TAG, "getCurrentClient: Success->> ")
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    getUserData()
                    Log.i("DevicesActivity", "getCurrentClient: Error Message->> ${it.message}")
                    Log.i("DevicesActivity", "getCurrentClient: Error data.error->> ${it.data?.error}")
                }
            }

        })
    }

    // Blocks touches on the window while the progress bar is shown
    private fun showProgressBar(show: Boolean) {
        when {
            show -> {
                binding.progressBar.visibility = View.VISIBLE
                // The flag applies to the whole activity window, so nothing on screen takes
                // touches until the else branch clears it.
                requireActivity().window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            }
            else -> {
                binding.progressBar.visibility = View.GONE
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    private fun checkAppUpdate() {
        // Tries the market: scheme first; if no app handles it, the ActivityNotFoundException path
        // opens the https store URL instead.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=" + "com.valnolin.clients"
                    )
                )
            )
        } catch (ex: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + "com.valnolin.clients"
                    )
                )
            )
        }
        // Runs after either branch, so the dialog closes once the store page has been launched.
        checkUpdateDialog.dismiss()

    }
}
