/*
 * Lists the logs of one work order and opens Google Maps navigation to a tapped log's coordinates.
 * The order id comes from the fragment arguments and is read in onCreate. Each onResume, and each
 * retry tap, calls EmployeeViewModel.getWorkOrder. A single observer on workOrderResponse toggles
 * the progress and retry views and feeds the order's non-null logs to the adapter. The view
 * binding exists only between onViewCreated and onDestroyView, so the view helpers must run inside
 * that window.
 */
package com.valnolin.clients.ui.employee.workorder.workorderdetails

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnolin.clients.R
import com.valnolin.clients.databinding.FragmentWorkOrderLogsBinding
import com.valnolin.clients.models.LogModel
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.viewmodels.EmployeeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class WorkOrderLogsFragment : Hilt_WorkOrderLogsFragment(R.layout.fragment_work_order_logs) {
    private var _binding: FragmentWorkOrderLogsBinding? = null

    /**
     * Valid only from onViewCreated until onDestroyView. Any other access throws.
     */
    private val binding get() = _binding!!
    /**
     * Set from each successful response; null before that, or when the response carries no data.
     */
    private var workOrder: WorkOrderModel? = null
    /**
     * -1 means no id was supplied, and getWorkOrderById then does nothing.
     */
    private var workOrderId: Int = -1
    private var TAG = "WorkOrderLogsFragment"
    private var logList: MutableList<LogModel> = mutableListOf()

    /**
     * Lazy because onLogClickListener is declared below and is still null while this property
     * would initialise; it also defers requireActivity until setupRecyclerView runs.
     */
    private val workOrderLogsAdapter by lazy {
        WorkOrderLogsAdapter(requireActivity(), onLogClickListener)
    }
    private val employeeViewModel: EmployeeViewModel by viewModels()

    private val onLogClickListener = object : WorkOrderLogsAdapter.OnItemClickListener{
        override fun onItemClicked(logItem: LogModel) {
            // The coordinates stay strings here; navigateToPlace validates and parses them.
            val latitude = logItem.latitude
            val longitude = logItem.longitude
            navigateToPlace(latitude,longitude)
        }
    }

    companion object {
        private const val ARG_WORK_ORDER_ID = "WORK_ORDER_ID"

        @JvmStatic
        fun newInstance(orderId:Int?) =
            WorkOrderLogsFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ARG_WORK_ORDER_ID, orderId ?:-1)
                arguments = bundle
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            workOrderId = it.getInt(ARG_WORK_ORDER_ID)
        }
    }

    private fun navigateToPlace(latitude: String?, longitude: String?) {
        Log.i(TAG, "navigateToPlace: latitude== $latitude   longitude== $longitude ")
        // Rejects null, empty or the literal text "null" for either coordinate; any other value
        // must parse as a float.
        if (!latitude.isNullOrEmpty() && !longitude.isNullOrEmpty() &&
            latitude != "null" && longitude != "null"
        ) {
            // Locale.ENGLISH keeps the dot as the decimal separator, and %f prints six decimals:
            // "30.5" and "31.25" become google.navigation:q=30.500000,31.250000.
            val strUri =
                String.format(
                    Locale.ENGLISH,
                    "google.navigation:q=%f,%f",
                    latitude.toFloat(),
                    longitude.toFloat(),
                    "d"
                )
            val uri = Uri.parse(strUri)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Targets the Google Maps app directly, so no app chooser is shown.
            intent.setPackage("com.google.android.apps.maps")
            startActivity(intent)
        } else {
            Log.i(TAG, "navigateToPlace: on else")
            // Shown when either coordinate is unusable.
            Toast.makeText(
                requireContext(),
                "لا يوجد موقع صحيح",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentWorkOrderLogsBinding.bind(view)
        setupRecyclerView()
        binding.buttonRetry.setOnClickListener {
            getWorkOrderById(workOrderId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the maps app refreshes the logs.
        getWorkOrderById(workOrderId)
    }

    private fun getWorkOrderById(id: Int) {
        // Checks the field rather than the id parameter; every call here passes the field anyway.
        if (workOrderId != -1) {
            showRetryLayout(false)
            showProgressBar(true)
            employeeViewModel.getWorkOrder(id)
            // Registers only once. Later calls just trigger getWorkOrder and reuse the existing
            // observer. That observer is removed when viewLifecycleOwner is destroyed, so a
            // recreated view registers again. Results other than Success and Error are ignored.
            if (!employeeViewModel.workOrderResponse.hasObservers()) employeeViewModel.workOrderResponse.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is NetworkResult.Success -> {
                        showProgressBar(false)
                        Log.i(TAG, "logout: ")
                        workOrder = response.data?.data
                        // Cleared before refilling, so a repeated success replaces the entries
                        // rather than appending. A missing order or log list leaves the list
                        // empty.
                        logList.clear()
                        workOrder?.let {
                            val originalList = it.logs
                            if (originalList != null) {
                                logList.addAll(originalList.filterNotNull())
                            }
                        }
                        workOrderLogsAdapter.submitList(logList)
                    }

                    is NetworkResult.Error -> {
                        showProgressBar(false)
                        showRetryLayout(true)
                        Log.i(TAG, "onResponse: Error->> " + response.message)
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupRecyclerView() {
        binding.rvWorkOrderLogs.apply {
            adapter = workOrderLogsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            // The spinner and its label always toggle together, and GONE frees their layout space.
            binding.progressBar.visibility = View.VISIBLE
            binding.tvProgress.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.tvProgress.visibility = View.GONE
        }
    }

    private fun showRetryLayout(isShown: Boolean) {
        if (isShown) {
            // Retry button and error text always appear and disappear together.
            binding.buttonRetry.visibility = View.VISIBLE
            binding.textViewError.visibility = View.VISIBLE
        } else {
            binding.buttonRetry.visibility = View.GONE
            binding.textViewError.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; binding throws from here until the next onViewCreated.
        _binding = null
    }
}
