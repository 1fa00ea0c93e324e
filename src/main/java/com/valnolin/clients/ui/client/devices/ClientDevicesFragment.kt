/*
 * Shows the devices (Product items) of one client, or the user's own devices when no client was
 * passed in, and opens AddingDeviceActivity to add or update a device. newInstance stores the
 * optional client in the arguments, and onCreate reads it back and works out the edit permission.
 * onViewCreated then sets up the binding, the add button and the adapter, which receives that
 * permission flag. Each onResume requests the device list again through ClientViewModel, and one
 * LiveData observer refills clientDevicesList and hands it to the adapter. Because
 * setupRecyclerView reads canEditDevice, the flag must be computed in onCreate first.
 */
package com.valnolin.clients.ui.client.devices

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.FragmentClientDevicesBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.Product
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.network.response.ClientDevicesResponse
import com.valnolin.clients.viewmodels.ClientViewModel
import com.valnolin.clients.viewmodels.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ClientDevicesFragment :
    Hilt_ClientDevicesFragment(R.layout.fragment_client_devices), OnItemClickListener {

    /**
     * Holds a value only between onViewCreated and onDestroy; reading binding outside that span
     * throws through the !! on the next line.
     */
    private var _binding: FragmentClientDevicesBinding? = null
    private val binding get() = _binding!!
    private lateinit var adapter: DevicesAdapter
    /**
     * Null means the fragment lists the current user's own devices instead of a chosen client's.
     */
    private var client: UserModel? = null
    private var isAddingDeviceToClient: Boolean = false
    private val mainViewModel: MainViewModel by viewModels()
    private val clientViewModel: ClientViewModel by viewModels()
    /**
     * One list reused across responses; it is cleared and refilled only when a successful response
     * carries data.
     */
    private val clientDevicesList = mutableListOf<Product>()
    private var clientId: String = ""
    private var canEditDevice = false

    @Inject
    lateinit var mSharedPrefManager: SharedPrefManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists so setupRecyclerView later passes the final flag to the
        // adapter.
        checkAbilityToEditDevice()
        arguments?.let {
            client = it.getParcelable(CLIENT_OBJECT)
            // When the bundle holds no client, client?.id is null and clientId becomes the text
            // "null".
            clientId = client?.id.toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentClientDevicesBinding.bind(view)
        Log.i(TAG, "onViewCreated: fragment...........")
        // Must come after bind because it changes binding.btnAddDevice.
        checkAbilityToAddDevice()
        with(binding) {

            btnAddDevice.setOnClickListener {
                val intent = Intent(requireActivity(), AddingDeviceActivity::class.java)
                // The extras pick the activity's mode: with a client it gets
                // EMPLOYEE_ADD_DEVICE_TO_CLIENT plus the client, without one it gets
                // CLIENT_ADD_DEVICE.
                if (client != null) {
                    Log.i(TAG, "onViewCreated: $client")
                    intent.putExtra("WANT_TO", "EMPLOYEE_ADD_DEVICE_TO_CLIENT")
                    intent.putExtra("CLIENT_OBJECT", client)
                } else {
                    intent.putExtra("WANT_TO", "CLIENT_ADD_DEVICE")
                }
                requireActivity().startActivity(intent)
            }
        }
        setupRecyclerView()
    }

    private fun checkAbilityToAddDevice() {
        val userType = mSharedPrefManager.userType
        // For a null userType or one of 3 or below, the button keeps whatever visibility the
        // layout gives it.
        if (userType != null && userType > 3) {
            if (mSharedPrefManager.canCreateClientProduct == true) {
                binding.btnAddDevice.visibility = View.VISIBLE
            } else {
                binding.btnAddDevice.visibility = View.GONE
            }
        }

    }

    // User types above 3 need an explicit permission; all others may edit.
    private fun checkAbilityToEditDevice() {
        val userType = mSharedPrefManager.userType
        if (userType != null && userType > 3) {
            if (mSharedPrefManager.canEditClientProduct == true) {
                canEditDevice = true
            } else {
                canEditDevice = false
            }
        } else {
            canEditDevice = true
        }
    }

    /**
     * Shows the spinner, starts the request, and makes sure a single observer handles the result.
     */
    private fun getClientDevices(clientId: String) {
        showProgressBar(true)
        clientViewModel.getClientDevices(clientId)
        // onResume calls this every time, so without the hasObservers check each return to the
        // screen would add another observer and handle every result again.
        if (!clientViewModel.clientDevicesResponse.hasObservers()) clientViewModel.clientDevicesResponse.observe(this@ClientDevicesFragment) { results ->

            when (results) {
                is NetworkResult.Success<*> -> {
                    val response = results.data as ClientDevicesResponse?
                    if (response?.error == null || response?.error == 0) {
                        // Null entries are dropped; if data itself is null the previous list is
                        // left as it was and shown again.
                        response?.data?.filterNotNull()?.let {
                            clientDevicesList.clear()
                            clientDevicesList.addAll(it)
                        }
                        // An empty list shows the placeholder in place of the recycler content.
                        if (clientDevicesList.isNotEmpty()) {
                            showPlaceHolder(false)
                            adapter.submitList(clientDevicesList)
                        } else showPlaceHolder(true)
                    } else {
                        showPlaceHolder(true)
                        Toast.makeText(
                            requireContext(),
                            "حدث خطأ تأكد من الإتصال واعد المحاوله",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    showProgressBar(false)

                }
                is NetworkResult.Error -> {
                    Toast.makeText(
                        requireContext(),
                        "حدث خطأ تأكد من الإتصال واعد المحاوله",
                        Toast.LENGTH_SHORT
                    ).show()
                    showProgressBar(false)
                    showPlaceHolder(true)
                }
            }


        }

    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: $client")
        // With a client its id is requested; without one an empty id is sent for the user's own
        // devices.
        if (client != null) {
            client?.id?.let { getClientDevices(it.toString()) }
        } else {
            getClientDevices("")
        }
    }

    private fun setupRecyclerView() {
        // The edit flag is fixed when the adapter is built, so a later change to canEditDevice
        // does not reach it.
        adapter = DevicesAdapter(canEditDevice = canEditDevice)
        adapter.setClickOnDeviceListener(this)
        binding.devicesRecyclerView.adapter = adapter
        binding.devicesRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
    }

    override fun onItemClick(position: Int, name: String, callObject: Any) {
        val intent = Intent(requireContext(), AddingDeviceActivity::class.java)
        // Any callObject that is not a Product throws ClassCastException here.
        val product = callObject as Product
        intent.putExtra("WANT_TO", "UPDATE_DEVICE")
        intent.putExtra("DEVICE_TO_UPDATE", product)
        requireActivity().startActivity(intent)
    }

    private fun showPlaceHolder(isShown: Boolean) {
        if (isShown) {
            binding.placeHolder.visibility = View.VISIBLE
        } else binding.placeHolder.visibility = View.GONE
    }

    /**
     * The root and both child views are switched together so no part of the loading overlay stays
     * visible.
     */
    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.defaultProgressBar.root.visibility = View.VISIBLE
            binding.defaultProgressBar.progressBar.visibility = View.VISIBLE
            binding.defaultProgressBar.loadingTxv.visibility = View.VISIBLE
        } else {
            binding.defaultProgressBar.root.visibility = View.GONE
            binding.defaultProgressBar.progressBar.visibility = View.GONE
            binding.defaultProgressBar.loadingTxv.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        const val TAG = "DevicesActivity"
        const val CLIENT_OBJECT = "client_object"
        private const val START_CLIENT_DEVICE_FRAGMENT = "devices_fragment"

        /**
         * Without a userModel no arguments are set, so onCreate leaves client null and the
         * fragment runs in own-devices mode.
         */
        fun newInstance(userModel: UserModel? = null): ClientDevicesFragment {
            val fragment = ClientDevicesFragment()
            userModel?.let {
                val bundle = Bundle().apply {
                    putParcelable(CLIENT_OBJECT, userModel)
                }
                fragment.arguments = bundle
            }
            return fragment
        }
    }
}
