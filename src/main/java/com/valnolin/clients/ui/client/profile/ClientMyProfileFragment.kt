/*
 * Shows the signed-in user's profile fields, taken from the server when possible and from locally
 * stored user data otherwise. onViewCreated binds the view and calls getCurrentUser, which blocks
 * touches on the whole activity window, asks the activity-scoped MainViewModel for the user and
 * observes the reply for the view's lifetime. A success carrying a user fills the fields through
 * setUI, while a success without one, or an error, falls back to getUserData, which reads the
 * stored user and feeds setUI the same way.
 */
package com.valnolin.clients.ui.client.profile

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.valnolin.clients.R
import com.valnolin.clients.databinding.FragmentClientMyProfileBinding
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.main.ChangePasswordActivity
import com.valnolin.clients.viewmodels.MainViewModel

class ClientMyProfileFragment : Fragment(R.layout.fragment_client_my_profile) {
    private var _binding: FragmentClientMyProfileBinding? = null

    // This property is only valid between onViewCreated and
    // onDestroy.
    private val binding get() = _binding!!
    private val TAG: String = "ClientMyProfileFragment"

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * LiveData.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentClientMyProfileBinding.bind(view)

        getCurrentUser()

        binding.btnProfileChangePassword.setOnClickListener {

            val changePasswordActivityIntent =
                Intent(requireContext(), ChangePasswordActivity::class.java)
            startActivity(changePasswordActivityIntent)
        }

    }

    override fun onDestroy() {
        _binding = null
        // The result observer went with the view, so release a touch block it left in place.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        super.onDestroy()

    }


    private fun getUserData() {
        mainViewModel.getUserFromSP()

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed.
        mainViewModel.userSp.observe(viewLifecycleOwner) { user ->
            setUI(user)
        }
    }


    private fun setUI(user: UserModel) {
        binding.clientProfileUserName.text = user.name
        binding.clientProfilePhoneNumber.text = user.mobile
        binding.clinetProfileAccountType.text = getAccountType(user)
        // A null area leaves both province and district null, and a null government leaves only
        // the province null.
        binding.clientProfileProvince.text = user.area?.government?.name
        binding.clientProfileDistrict.text = user.area?.name
        binding.clientProfileCity.text = user.city
        binding.clientProfileDetailedAddress.text = user.address
    }


    private fun getAccountType(user: UserModel): String {
        // Only types 2 and 3 have their own labels; any other value, 1 included, gets the last
        // label, so userType 5 shows the same text as userType 1.
        return when (user.userType) {
            2 -> "مكتب رئيسي"
            3 -> "مكتب فرعي"
            else -> "عميل"
        }
    }

    private fun getCurrentUser(id: String = "") {
        showProgressBar(true)
        mainViewModel.getCurrentUser(id)
        mainViewModel.currentUserResponse.observe(viewLifecycleOwner) { clientResponse ->
            when (clientResponse) {
                is NetworkResult.Success -> {
                    // Either nested level may be null; the user is taken only when the whole chain
                    // is present.
                    val clientModel = clientResponse.data?.data?.user
                    if (clientModel != null)
                        setUI(
                            clientModel
                        )
                    else getUserData()
                    Log.i(TAG, "getCurrentClient: Success->> ")

                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    // The window is made touchable again before falling back to the stored user.
                    showProgressBar(false)
                    getUserData()
                    Log.i("DevicesActivity", "getCurrentClient: Error Message->> ${clientResponse.message}")
                    Log.i("DevicesActivity", "getCurrentClient: Error data.error->> ${clientResponse.data?.error}")
                }

            }
        }


    }

    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.progressBar.visibility = View.VISIBLE
            // FLAG_NOT_TOUCHABLE covers the activity's whole window, so each show needs a matching
            // hide; both result branches and onDestroy clear it.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.progressBar.visibility = View.GONE
            requireActivity().window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }
}
