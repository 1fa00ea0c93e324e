/*
 * Shows the client home menu, where each tile either navigates within the nav graph or starts
 * another activity. The stored user type decides whether the devices tile or the office clients
 * tile is shown. Logout calls MainViewModel.logout and observes logoutResponse; on success it
 * clears shared preferences and restarts at LoginActivity in a fresh task. While the request runs,
 * a progress bar replaces the logout icon and the window ignores touches. The view binding exists
 * only between onViewCreated and onDestroyView.
 */
package com.valnolin.clients.ui.client

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.FragmentClientHomeBinding
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.client.chat.ChatActivity
import com.valnolin.clients.ui.client.devices.DevicesActivity
import com.valnolin.clients.ui.client.offers.OffersActivity
import com.valnolin.clients.ui.employee.customers.CustomerActivity
import com.valnolin.clients.ui.main.LoginActivity
import com.valnolin.clients.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClientHomeFragment : Hilt_ClientHomeFragment(R.layout.fragment_client_home) {
    val mainViewModel: MainViewModel by activityViewModels()
    private var _binding: FragmentClientHomeBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView, while _binding is set; access outside that
     * span throws NullPointerException.
     */
    private val binding: FragmentClientHomeBinding
        get() = _binding!!
    private val TAG = "ClientHomeFragment"
     @Inject lateinit var mSharedPref: SharedPrefManager
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout id passed to the constructor.
        _binding = FragmentClientHomeBinding.bind(view)
        binding.homeAppBar.tvTitle.text = getString(R.string.home_page_title)
        showOfficeClient()
        binding.homeItemBuyOrder.setOnClickListener{
            findNavController().navigate(R.id.clientBuyOrderFragment)
        }
         binding.homeItemSupport.setOnClickListener {
              findNavController().navigate(R.id.clientSupportFragment)
         }
         binding.logoutCard.setOnClickListener {
         logout()
         }
         // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
         binding.homeItemDevices.setOnClickListener { DevicesActivity.startActivity(requireActivity() as AppCompatActivity)}
        binding.homeItemOfficeClients.setOnClickListener { startActivity(Intent(requireContext(),CustomerActivity::class.java))}
        binding.homeItemOffers.setOnClickListener { startActivity(Intent(requireContext(),OffersActivity::class.java)) }
        binding.homeItemChat.setOnClickListener { startActivity(Intent(requireContext(),ChatActivity::class.java)) }
    }

    private fun showOfficeClient() {
         // The inclusive range covers user types 2 and 3, which get the office clients tile; any
         // other value, for example 1 or 4, gets the devices tile.
         val range = 2..3
        if (mSharedPref.userType in range) {
            binding.homeItemDevices.visibility = View.GONE
            binding.homeItemOfficeClients.visibility = View.VISIBLE
        }
        else {
            binding.homeItemDevices.visibility = View.VISIBLE
            binding.homeItemOfficeClients.visibility= View.GONE
        }
    }

    private fun logout() {
        Log.i(TAG, "logout: ")
        // Shown before the request so the screen is locked even before the first Loading result
        // arrives.
        showProgressBar(true)
        mainViewModel.logout()
        // The hasObservers check stops repeated taps from adding a second observer that would run
        // the success branch twice; the observer is removed with the view, so a new view registers
        // again.
        if (!mainViewModel.logoutResponse.hasObservers()) mainViewModel.logoutResponse.observe(viewLifecycleOwner, Observer {
            when(it){
                is NetworkResult.Success ->{
                    Log.i(TAG, "logout: ")
                    // Preferences are cleared before LoginActivity starts.
                    mainViewModel.clearSP()
                    showProgressBar(false)
                    gotoLogin()
                }
                is NetworkResult.Error ->{
                    // Unlocks the window on error so the user can tap logout again.
                    showProgressBar(false)
                    Log.i(TAG, "onResponse: Error->> ${it.message}")
                }
                is NetworkResult.Loading ->{
                    showProgressBar(true)
                }
            }

        })
    }

    private fun gotoLogin() {
        val intent = Intent(requireActivity(), LoginActivity::class.java)
        // CLEAR_TASK with NEW_TASK removes every existing activity in the task, so Back cannot
        // return to the home screen after logout.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)

    }

    override fun onDestroyView() {
        // Releases the view references; the binding getter throws after this point.
        _binding= null;
        super.onDestroyView()
    }

    private fun showProgressBar(isShown: Boolean){
        if (isShown){
            binding.logoutProgressClient.visibility= View.VISIBLE
            binding.logoutImageClient.visibility= View.GONE
            // FLAG_NOT_TOUCHABLE blocks every touch on the activity window, and only the else
            // branch clears it, so any path that shows progress must later call this with false.
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE )
        }
        else{
            binding.logoutProgressClient.visibility= View.GONE
            binding.logoutImageClient.visibility= View.VISIBLE
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
