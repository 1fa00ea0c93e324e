/*
 * Shows a paged list of the client's support orders, with filtering, search by order number, and a
 * button that opens the add-order screen. Filter and search state lives in fields of the fragment.
 * onResume, the search button and the filter result all lead to getAllClientSupportOrder, which
 * replaces the running collection of the view model's paging stream and sends its pages to the
 * adapter. The adapter's load states drive the progress, retry, error and empty-placeholder views.
 * The filter screen returns its choices through onActivityResult, which updates the fields and
 * reloads.
 */
package com.valnolin.clients.ui.client.support

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.FragmentClientSupportBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.interfaces.OnMessageAcceptListener
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.ui.customdialog.MessageDialog
import com.valnolin.clients.ui.employee.customers.DefaultLoadStateAdapter
import com.valnolin.clients.ui.employee.workorder.adapters.WorkOrderAdapter
import com.valnolin.clients.ui.main.SupportOrderFilterActivity
import com.valnolin.clients.viewmodels.ClientViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClientSupportFragment : Hilt_ClientSupportFragment(R.layout.fragment_client_support),
    OnItemClickListener , OnMessageAcceptListener{

    private var _binding: FragmentClientSupportBinding? = null
    /**
     * Defaults that seed the filtered lists and supply the priorities used by every search.
     */
    private val defaultPriorityList = arrayListOf("important", "medium", "normal")
    private val defaultStatusList = arrayListOf("open", "ready", "inprogress", "paused")
    /**
     * Current filter values. They are seeded from the defaults in onViewCreated only while empty,
     * so choices from the filter screen survive a rebuilt view.
     */
    private val filteredPriorityList = arrayListOf<String>()
    private val filteredStatusList = arrayListOf<String>()
    /**
     * These ids are sent with every non-search load and stay empty until the filter screen returns
     * them.
     */
    private var deviceId = ""
    private var departmentId = ""
    private var clientId = ""
    /**
     * Set for office user types in getUserType and used to fill the extra sent to the add screen.
     */
    private var isOffice = false
    /**
     * Non-empty while a search is active, in which case onResume repeats the search instead of the
     * filtered load.
     */
    private var searchText = ""
    /**
     * The running collection of the paging stream, kept so that the next load can cancel it.
     */
    private var supportOrdersJob: Job? = null

    @Inject
    lateinit var mSharedPrefManager: SharedPrefManager

    /**
     * Built on first use, so only once the fragment is attached. The fragment is its accept
     * listener, and accepting just dismisses it.
     */
    private val messageDialog by lazy {
        MessageDialog(requireContext() , "تنبيه !!" , getString(R.string.client_not_active) , this)
    }

    private var clientSupportOrdersList = listOf<WorkOrderModel>()
    /**
     * Throws if used while _binding is null, so it is valid only between onViewCreated and
     * onDestroy.
     */
    private val binding get() = _binding!!
    private val TAG = "ClientSupportFragment"
    private val clientViewModel: ClientViewModel by viewModels()

    //RecyclerView Adapter
    internal val workOrderAdapter by lazy {
        WorkOrderAdapter(requireActivity() ,mSharedPrefManager , false) }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentClientSupportBinding.bind(view)
        binding.supportAppBarFilter.etTextSearch.hint = "ابحث برقم طلب الدعم"
        setupRecyclerView()
        setupLoadStateAdapter()
        if (filteredPriorityList.isEmpty()) filteredPriorityList.addAll(defaultPriorityList)
        if (filteredStatusList.isEmpty()) filteredStatusList.addAll(defaultStatusList)
        getUserType()

        binding.addSupportItem.setOnClickListener {
            // Users whose saved status is "registeredClient" get the dialog and never reach the
            // add screen.
            if(mSharedPrefManager.status == "registeredClient") messageDialog.show()
            else {
                // Everyone else opens the add screen with IS_OFFICE_ADD_SUPPORT_ORDER set to the
                // value of isOffice.
                Intent(requireContext(), AddSupportActivity::class.java)
                    .let {
                        if (isOffice) it.putExtra("IS_OFFICE_ADD_SUPPORT_ORDER", true)
                        else it.putExtra("IS_OFFICE_ADD_SUPPORT_ORDER", false)
                        startActivity(it)
                    }
            }
        }
        binding.supportAppBarFilter.ivFilterIcon.setOnClickListener {
            Intent(requireContext(), SupportOrderFilterActivity::class.java).apply {
                putExtra(TO_CLIENT , 0)
                // The filter screen is started for a result with request code
                // SUPPORT_FILTER_ACTIVITY, and its choices arrive in onActivityResult.
                requireActivity().startActivityFromFragment(
                    this@ClientSupportFragment,
                    this,
                    SUPPORT_FILTER_ACTIVITY
                )
            }
        }

        binding.supportAppBarFilter.searchMagIcon.setOnClickListener {
            val searchTxt = binding.supportAppBarFilter.etTextSearch.text.toString()
            // An empty box only shows a toast and leaves both searchText and the list unchanged.
            if (searchTxt.isNotEmpty()){
                searchText = searchTxt
                search(searchTxt)
            }else{
                Toast.makeText(requireContext() , "برجاء ادخل رقم للبحث" , Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the fragment, so the list reloads after the add screen closes.
        if (searchText.isNotEmpty()) search(searchText)
        else getAllClientSupportOrder(
            filteredStatusList, filteredPriorityList, departmentId, deviceId, searchText, clientId
        )
    }

    private fun getUserType() {
        mSharedPrefManager.userType?.let {
            // User types 2 and 3 set isOffice. Any other value, or null, leaves it unchanged.
            if (it in 2..3) isOffice = true
        }
    }

    private fun search(searchTxt: String) {
        // A search covers all six statuses, including completed and canceled, with default
        // priorities and no department, device or client. The current filter therefore never
        // narrows it.
        val statusList =
            arrayListOf("open", "ready", "inprogress", "paused", "completed", "canceled")
        getAllClientSupportOrder(statusList, defaultPriorityList, "", "", searchTxt)
    }

    private fun setupRecyclerView() = binding.rvSupport.apply {
        workOrderAdapter.setOnItemClickedListener(this@ClientSupportFragment)
        // The header and footer both retry the failed load through the adapter.
        adapter = workOrderAdapter.withLoadStateHeaderAndFooter(
            header = DefaultLoadStateAdapter {
                workOrderAdapter.retry()
            },
            footer = DefaultLoadStateAdapter {
                workOrderAdapter.retry()
            }
        )
        setHasFixedSize(true)
        itemAnimator = null
        layoutManager = LinearLayoutManager(requireContext())
    }

    private fun setupLoadStateAdapter() {
        workOrderAdapter.addLoadStateListener { loadState ->
            binding.apply {
                // Progress shows only while a refresh is loading. The list shows only once the
                // refresh has finished, and retry and error show only when it has failed.
                showProgressBar(loadState.source.refresh is LoadState.Loading)
                rvSupport.isVisible = loadState.source.refresh is LoadState.NotLoading
                buttonRetry.isVisible = loadState.source.refresh is LoadState.Error
                textViewError.isVisible = loadState.source.refresh is LoadState.Error
                // For example, a finished refresh with end of pagination reached and itemCount 0
                // hides the list and shows the empty text and placeholder. With itemCount 3, both
                // stay hidden and the list remains visible.
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    workOrderAdapter.itemCount < 1
                ) {
                    rvSupport.isVisible = false
                    textViewEmpty.isVisible = true
                    showImagePlaceHolder(true)
                } else {
                    textViewEmpty.isVisible = false
                    showImagePlaceHolder(false)
                }
            }
        }

        binding.buttonRetry.setOnClickListener { workOrderAdapter.retry() }
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onItemClick(position: Int, name: String, callObject: Any) {
    }

    private fun getAllClientSupportOrder(
        status: List<String>,
        priority: List<String>,
        department: String,
        productId: String,
        searchText: String = "",
        clientId : String = ""
    ) {
        // Each call cancels the previous collection and starts a new one in the view lifecycle
        // scope. submitData replaces what the adapter shows with the newest paging stream.
        supportOrdersJob?.cancel()
        // productId receives the device id chosen in the filter. Search calls pass empty
        // department and device values instead.
        supportOrdersJob = viewLifecycleOwner.lifecycleScope.launch {
            clientViewModel.getClientSupportOrder(
                "", clientId, status , priority, department,
               "",productId, searchText).collectLatest { pagingData ->
                workOrderAdapter.submitData(pagingData)
            }
        }
    }

    private fun showImagePlaceHolder(isShown: Boolean) {
        if (isShown) binding.workOrderPlaceHolder.visibility = View.VISIBLE
        else binding.workOrderPlaceHolder.visibility = View.GONE
    }

    //Show rvView progressbar and it's label
    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.progressBar.visibility = View.VISIBLE
            binding.tvProgress.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.tvProgress.visibility = View.GONE
        }
    }

    override fun onMessageAcceptListener(position: Int) {
        messageDialog.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or one without data, leaves the filters and the list as they were.
        if (data != null && resultCode == RESULT_OK) {
            data.apply {
                val fPriorityList = getStringArrayListExtra("FILTERED_PRIORITY_LIST")
                val fStatusList = getStringArrayListExtra("FILTERED_STATUS_LIST")
                val fDeviceId = getStringExtra("DEVICE_ID")
                val fDepartmentId = getStringExtra("DEPARTMENT_ID")
                val fClientId = getStringExtra("CLIENT_ID")

                Log.i(
                    TAG,
                    "fPriorityList $fPriorityList\n" +
                            "fStatusList $fStatusList\n" +
                            "fDeviceId $fDeviceId\n" +
                            "fDepartmentId $fDepartmentId\n"
                )

                // A null or empty list keeps the current selection. For example, returning only
                // the status list ["open"] replaces the statuses and keeps the three priorities.
                if (!fPriorityList.isNullOrEmpty()) {
                    filteredPriorityList.clear()
                    filteredPriorityList.addAll(fPriorityList)
                }
                if (!fStatusList.isNullOrEmpty()) {
                    filteredStatusList.clear()
                    filteredStatusList.addAll(fStatusList)
                }
                // A missing id keeps its previous value, while a returned empty string overwrites
                // it.
                fDeviceId?.let { deviceId = it }
                fDepartmentId?.let { departmentId = it }
                fClientId?.let { clientId = it }
                // Clearing the search means the new filter takes over, and later onResume calls
                // reload with the filter instead of an old search.
                searchText = ""

                getAllClientSupportOrder(
                    filteredStatusList,
                    filteredPriorityList,
                    departmentId,
                    deviceId,
                    "",
                    clientId
                )
            }
        }
    }

    companion object {
        /**
         * Request code passed when starting the filter screen for a result.
         */
        const val SUPPORT_FILTER_ACTIVITY = 323
        /**
         * Extra key sent to the filter screen, with the value 0.
         */
        const val TO_CLIENT = "client_filter"
    }
}
