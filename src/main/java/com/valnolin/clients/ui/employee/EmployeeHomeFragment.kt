/*
 * Runs the employee home screen. Its menu cards open the customer screen or navigate to the
 * buy-order and work-order destinations, and the logout card sends a logout request. During logout
 * the progress indicator shows and the activity window ignores touches until the shared
 * MainViewModel reports a result. On success the stored preferences are cleared and login opens in
 * a fresh task.
 */
package com.valnolin.clients.ui.employee

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.valnolin.clients.R
import com.valnolin.clients.databinding.FragmentEmployeeHomeBinding
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.employee.customers.CustomerActivity
import com.valnolin.clients.ui.main.LoginActivity
import com.valnolin.clients.viewmodels.MainViewModel

class EmployeeHomeFragment : Fragment(R.layout.fragment_employee_home){

    private var _binding: FragmentEmployeeHomeBinding? = null
    /**
     * Valid from onViewCreated until onDestroy; access outside that span throws
     * IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    private val TAG = "EmployeeHomeFragment"

    /**
     * Activity-scoped, so this is the same MainViewModel instance that EmployeeHomeActivity uses.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentEmployeeHomeBinding.bind(view)

        binding.homeAppBar.tvTitle.text = getString(R.string.home_page_title)

        binding.homeItemCustomers.setOnClickListener {
            startActivity(Intent(requireContext(), CustomerActivity::class.java))
        }

        binding.logoutCard.setOnClickListener { logout() }

        binding.homeItemSeals.setOnClickListener {
            findNavController().navigate(R.id.employeeBuyOrderFragment)
        }

        binding.homeItemWorkOrder.setOnClickListener {
            findNavController().navigate(R.id.employeeWorkOrderFragment)
        }
    }

    private fun logout(){
        Log.i(TAG, "logout: ")
        showProgressBar(true)
        mainViewModel.logout()
        // The observer is attached only when none exists, so repeated logout taps do not add
        // duplicate handlers. The request itself still fires on every tap.
        if (!mainViewModel.logoutResponse.hasObservers()) mainViewModel.logoutResponse.observe(viewLifecycleOwner) { response ->
            if (response is NetworkResult.Success){
                Log.i(TAG, "logout: ")
                // Stored preferences are cleared before the login screen opens.
                mainViewModel.clearSP()
                showProgressBar(false)
                gotoLogin()

            }else if (response is NetworkResult.Error){
                showProgressBar(false)
                Log.i(TAG, "onResponse: Error->> " + response.message)
            }else if (response is NetworkResult.Loading){
                // A Loading result also restores touch input and the logout icon.
                showProgressBar(false)
            }
        }
    }

    private fun gotoLogin(){
        val mIntent = Intent(requireActivity(), LoginActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes the current task's activities, so Back cannot return to
        // the employee screens.
        mIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(mIntent)
    }

    private fun showProgressBar(isShown: Boolean){
        if (isShown){
            binding.logoutProgress.visibility = View.VISIBLE
            binding.logoutImage.visibility = View.GONE
            // FLAG_NOT_TOUCHABLE blocks all touches on the activity window until
            // showProgressBar(false) clears it.
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )

        }else{
            binding.logoutProgress.visibility = View.GONE
            binding.logoutImage.visibility = View.VISIBLE
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
