/*
 * Shows the office home screen. Some tiles navigate inside the nav graph and others start separate
 * activities. The logout card runs the logout request on the shared MainViewModel. During logout
 * the progress indicator is shown and window touches are blocked, the request is sent, and
 * logoutResponse is observed once. On Success the stored preferences are cleared and the app
 * restarts at login in a fresh task, while Error restores the screen. The binding exists from
 * onViewCreated until onDestroy.
 */
package com.valnolin.clients.ui.office

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.FragmentOfficeHomeBinding
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.client.chat.ChatActivity
import com.valnolin.clients.ui.client.offers.OffersActivity
import com.valnolin.clients.ui.main.LoginActivity
import com.valnolin.clients.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OfficeHomeFragment : Hilt_OfficeHomeFragment(R.layout.fragment_office_home) {
    private var _binding:FragmentOfficeHomeBinding?=null
    /**
     * Throws if read while _binding is null, that is before onViewCreated or after onDestroy.
     */
    private val binding get() = _binding!!
    private val TAG = "ClientHomeFragment"

    @Inject
    lateinit var mSharedPref:SharedPrefManager
    /**
     * Scoped to the hosting activity, so it outlives this fragment's view and is shared with other
     * fragments of that activity that ask for the same type.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses bind rather than inflate because the constructor's layout id has already inflated
        // the view.
        _binding= FragmentOfficeHomeBinding.bind(view)
          binding.officeHomeAppBar.tvTitle.text=getString(R.string.home_page_title)
       binding.homeItemBuyOrder.setOnClickListener {
           findNavController().navigate(R.id.clientBuyOrderFragment2)
       }
       binding.homeItemCustomersOrders.setOnClickListener {
           findNavController().navigate(R.id.officeSalesFragment)
       }
        binding.logoutCard.setOnClickListener {
            logout()
        }
        binding.homeItemOffers.setOnClickListener {
            startActivity(Intent(requireContext(),OffersActivity::class.java))
        }
        binding.homeItemChat.setOnClickListener {
            startActivity(Intent(requireContext(),ChatActivity::class.java))
        }
    }

    /**
     * Blocks touches on the whole window while logout is pending; the Error and Success branches
     * below unblock it.
     */
    private fun logout() {
        Log.i(TAG, "logout: ")
        showProgressBar(true)
        mainViewModel.logout()
        // The observer is added only when none exists, so repeated taps do not stack observers
        // that would each run these branches. It is tied to viewLifecycleOwner, so it goes away
        // with the view.
        if (!mainViewModel.logoutResponse.hasObservers()) mainViewModel.logoutResponse.observe(viewLifecycleOwner) {
            when (it) {
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Log.i(TAG, "onResponse: Error->> " + it.message)
                }
                is NetworkResult.Success -> {
                    Log.i(TAG, "logout: ")
                    // Preferences are cleared before the login screen starts.
                    mainViewModel.clearSP()
                    showProgressBar(false);
                    gotoLogin()
                }
                is NetworkResult.Loading -> {
                    // Loading keeps the spinner showing and touches blocked.
                    showProgressBar(true)
                }
            }
        }
    }

    private fun gotoLogin() {
        val i = Intent(requireActivity(), LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes the whole current task, so pressing back on the login
        // screen cannot return here.
        i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(i)
    }

    override fun onDestroy() {
        _binding=null
        super.onDestroy()
    }
    /**
     * Swaps the logout icon for the spinner and toggles touch blocking together, so the two always
     * match.
     */
    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.logoutProgressClient.visibility = View.VISIBLE
            binding.logoutImageClient.visibility = View.GONE
            // This flag is set on the activity's window, so it blocks input to the whole activity
            // until clearFlags runs.
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            binding.logoutProgressClient.visibility = View.GONE
            binding.logoutImageClient.visibility = View.VISIBLE
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
