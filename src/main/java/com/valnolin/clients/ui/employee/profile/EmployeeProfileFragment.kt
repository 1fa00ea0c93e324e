/*
 * Shows the signed-in employee's profile, which the host activity's shared view model supplies,
 * and offers a password change and an app-update prompt. onViewCreated binds the view, requests
 * the current user, and wires the app-bar info icon to an update dialog. A successful remote
 * response with a user fills the fields; a missing user or an error falls back to the locally
 * stored user. While the request runs, a progress bar shows and the activity window ignores
 * touches.
 */
package com.valnolin.clients.ui.employee.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.valnolin.clients.R
import com.valnolin.clients.databinding.FragmentEmployeeProfileBinding
import com.valnolin.clients.interfaces.OnCheckUpdateListener
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.customdialog.CheckUpdateDialog
import com.valnolin.clients.ui.main.ChangePasswordActivity
import com.valnolin.clients.viewmodels.MainViewModel

class EmployeeProfileFragment : Fragment(R.layout.fragment_employee_profile) {

    private val TAG = "EmployeeProfileFragment"
    /**
     * Set in onViewCreated and cleared in onDestroyView, so the binding lives only as long as the
     * fragment's view.
     */
    private var _binding: FragmentEmployeeProfileBinding? = null
    /**
     * Throws if read while _binding is null, before onViewCreated or after onDestroyView.
     */
    private val binding: FragmentEmployeeProfileBinding get() = _binding!!

    /**
     * Scoped to the host activity, so this fragment shares the same MainViewModel instance and
     * LiveData as the activity's other fragments.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * The dialog reports the user's choice here: true opens the store listing through
     * checkAppUpdate, and false only closes the dialog.
     */
    private val onCheckUpdateListener = object : OnCheckUpdateListener {
        override fun checkUpdate(isUpdateChecked: Boolean) {
            if (isUpdateChecked) {
                checkAppUpdate()
            } else
                checkUpdateDialog.dismiss()
        }

    }
    /**
     * Built on first access, which is the first info-icon tap. requireContext means that access
     * must happen while the fragment is attached.
     */
    private val checkUpdateDialog: CheckUpdateDialog by lazy {
        CheckUpdateDialog(
            requireContext(), onCheckUpdateListener,
            "Version Number: 2022.5.29",
            "Version Code: 65"
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentEmployeeProfileBinding.bind(view)
        binding.profileAppBar.appBarProfileTitle.text = "بيانات الحساب"


        // Shows the progress bar and blocks touches until currentUserResponse delivers a Success
        // or an Error.
        getCurrentUser()
        binding.profileAppBar.appBarEditIcon.visibility = View.GONE

        binding.btnEmployeeProfileChangePassword.setOnClickListener {
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        }
        binding.profileAppBar.appBarInfo.visibility = View.VISIBLE
        binding.profileAppBar.appBarInfo.setOnClickListener {
            checkUpdateDialog.show()
        }

    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    //region Get and Set UserData
    private fun getUserData() {
        // Asks the view model to load the stored user, then renders every userSp emission for as
        // long as the view lifecycle is active.
        mainViewModel.getUserFromSP()
        mainViewModel.userSp.observe(viewLifecycleOwner) { user ->
            setUI(user)
        }
    }

    private fun getAccountType(user: UserModel): String {
        return when (user.userType) {
            1 -> "عميل"
            2 -> "مكتب رئيسي"
            3 -> "مكتب فرعي"
            else -> "الموظف"
        }
    }

    private fun getCurrentUser(id: String = "") {
        showProgressBar(true)
        mainViewModel.getCurrentUser(id)
        // Success with a non-null user renders it directly; Success with a null user, or Error,
        // renders the stored user instead. Any other NetworkResult state leaves the progress bar
        // showing.
        mainViewModel.currentUserResponse.observe(viewLifecycleOwner) { response ->
            if (response is NetworkResult.Success) {
                var currentUser = response.data?.data?.user
                if (currentUser != null) {
                    setUI(currentUser)
                } else {
                    getUserData()
                }
                Log.i(TAG, "getCurrentClient: Success->> ")
                showProgressBar(false)
            } else if (response is NetworkResult.Error) {
                showProgressBar(false)
                getUserData()
                Log.i("DevicesActivity", "getCurrentClient: Error Message->> ${response.message}")
                Log.i(
                    "DevicesActivity",
                    "getCurrentClient: Error data.error->> ${response.data?.error}"
                )
            }
        }
    }

    private fun setUI(user: UserModel) {

        binding.employeeProfileUserName.text = user.name
        binding.employeeProfilePhoneNumber.text = user.mobile
        binding.employeeProfileJobTitle.text = user.jobTitle
        // A null department shows an empty string. A null area makes both province and district
        // null, which a TextView shows as empty text.
        binding.employeeProfileDepartment.text = user.department?.name ?: ""
        binding.employeeProfileProvince.text = user.area?.government?.name
        binding.employeeProfileDistrict.text = user.area?.name
        binding.employeeProfileCity.text = user.city
        binding.employeeProfileDetailedAddress.text = user.address
    }
    //endregion

    //region Show ProgressBar
    // While loading, the window ignores touches
    private fun showProgressBar(isShown: Boolean) {
        // Passing FLAG_NOT_TOUCHABLE as both value and mask changes only that bit. The else branch
        // must run afterwards, or the window stays untouchable.
        if (isShown) {
            binding.progressBar.visibility = View.VISIBLE
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.progressBar.visibility = View.GONE
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
    private fun checkAppUpdate() {
        val appPackageName = "com.valnolin.clients"
        // The market scheme targets an installed store app; if no activity handles it,
        // ActivityNotFoundException triggers the web listing instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appPackageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
        // Runs after either branch, so the dialog closes once a store intent has been started.
        checkUpdateDialog.dismiss()
    }
    //endregion
}
