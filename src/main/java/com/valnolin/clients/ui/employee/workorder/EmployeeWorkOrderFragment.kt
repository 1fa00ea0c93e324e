/*
 * Shows a paged, filterable list of work orders and reloads it from the filter state held in this
 * fragment's fields. The filter activity returns its choices through onActivityResult, which
 * rewrites the lists and ids and requests a fresh page stream. A search ignores that state and
 * queries every status with the default priorities. Every query goes through getWorkOrders, which
 * replaces the previous collector and feeds the view model's PagingData into the adapter. The
 * adapter's load-state listener then switches the progress, retry, error, empty and placeholder
 * views.
 */
package com.valnolin.clients.ui.employee.workorder

import android.app.Activity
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
import com.valnolin.clients.databinding.FragmentEmployeeWorkOrderBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.interfaces.OnMessageAcceptListener
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.ui.customdialog.MessageDialog
import com.valnolin.clients.ui.employee.customers.DefaultLoadStateAdapter
import com.valnolin.clients.ui.employee.workorder.adapters.WorkOrderAdapter
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderDetailsActivity
import com.valnolin.clients.ui.main.SupportOrderFilterActivity
import com.valnolin.clients.viewmodels.EmployeeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects mSharedPrefManager, which the lazy adapter and checkAbilityToCreateWorkOrder both
 * need before they are first used.
 */
@AndroidEntryPoint
class EmployeeWorkOrderFragment : Hilt_EmployeeWorkOrderFragment(R.layout.fragment_employee_work_order) ,
    OnMessageAcceptListener{
    private var _binding: FragmentEmployeeWorkOrderBinding? = null
    /**
     * Throws if read while _binding is null, that is before onViewCreated binds the view or after
     * onDestroy clears it.
     */
    private val binding get() = _binding!!
    @Inject
    lateinit var mSharedPrefManager : SharedPrefManager  // inject mSharedPrefManager
    // create Filtering lists and set Default Filter
    private  val defaultPriorityList = arrayListOf("important" ,"medium" ,"normal")
    /**
     * Holds only the four active statuses; search adds completed and canceled on top of these.
     */
    private  val defaultStatusList = arrayListOf("open" , "ready" , "inprogress" ,"paused")
    /**
     * Holds the current priority filter: defaults are copied in by onViewCreated and replaced by
     * onActivityResult.
     */
    private  val filteredPriorityList = arrayListOf<String>()
    private  val filteredStatusList = arrayListOf<String>()
      // create workOrderAdapter
    private val workOrderAdapter : WorkOrderAdapter by lazy {
        // Being lazy, requireActivity runs on first use in setupRecyclerView, when the fragment is
        // already attached.
        WorkOrderAdapter(requireActivity(),
            mSharedPrefManager, true)
    }

    /**
     * These ids start empty and change only when the filter result carries a non-null value for
     * them, so earlier choices survive later filter results that omit them.
     */
    private var deviceId = ""
    private var departmentId = ""
    private var clientId = ""
    private var employeeId = ""
    private var typeId = ""
    private var regionId = ""
    private var searchText = ""
    /**
     * Holds the running collector so that the next getWorkOrders call can cancel it before
     * starting another.
     */
    private var workOrdersJob: Job? = null
    private val workOrdersList: List<WorkOrderModel> = arrayListOf()

    //create Dialog for cant create work order
    private val messageDialog : MessageDialog by lazy {
        // Passes this fragment as the accept listener, so pressing the dialog's button calls
        // onMessageAcceptListener, which dismisses it.
        MessageDialog(requireContext() ,"تنبيه !!" ,
            getString(R.string.create_work_order_permissions) ,this)
    }
    companion object {
         /**
          * Request code used when starting the filter activity; onActivityResult reads the outcome
          * through resultCode and data only.
          */
         const val SUPPORT_FILTER_ACTIVITY = 323
         const val TAG = "EmployeeWorkOrder"
    }
    /**
     * The view model is scoped to this fragment, so it lives across view recreation while the
     * fragment stays.
     */
    private val employeeViewModel : EmployeeViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentEmployeeWorkOrderBinding.bind(view)
        // set search hint
        binding.workOrderAppBarFilter.etTextSearch.hint = "ابحث برقم امر الشغل"
        // Setup RecyclerView
        setupRecyclerView()
        // setup load state adapter for api hadling situations
        setupLoadStateAdapter()
        // addAll Filtering Lists used for get data & Filtering, only the first time: a view
        // recreated from the back stack keeps the filter already chosen
        if (filteredPriorityList.isEmpty()) filteredPriorityList.addAll( defaultPriorityList)
        if (filteredStatusList.isEmpty()) filteredStatusList.addAll(defaultStatusList)
        // Add workorder initialize
        binding.fbAddWorkOrder.setOnClickListener {
            checkAbilityToCreateWorkOrder()
        }
        // work order filter initializing
        binding.workOrderAppBarFilter.ivFilterIcon.setOnClickListener {
            val intent = Intent(requireContext(),SupportOrderFilterActivity::class.java )
            // Starting through the fragment routes the result back to this fragment's
            // onActivityResult instead of only the activity's.
            requireActivity().startActivityFromFragment(this,intent, SUPPORT_FILTER_ACTIVITY)
        }
        // add work order search functionality
        binding.workOrderAppBarFilter.searchMagIcon.setOnClickListener {
            val searchItem = binding.workOrderAppBarFilter.etTextSearch.text.toString()
            // Blank input shows a toast and leaves the current list and searchText as they are.
            if (searchItem.isNotEmpty()){
                searchText = searchItem
                search(searchItem)
            } else{
                Toast.makeText(requireContext(),"برجاء ادخل رقم للبحث",Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads with the current filter state on every resume, including the return from the
        // filter, details and add screens. The search text is always empty here, so coming back
        // after a search shows the filtered list again. deviceId goes into the productId
        // parameter.
        getWorkOrders(employeeId,clientId,filteredStatusList,filteredPriorityList,
            departmentId,typeId,regionId , deviceId,"")
    }
  // onCardClickListener  When every work order clicked Open WorkOrderDetailsActivity
    private val onCardClickListener = object :OnItemClickListener{
        // The cast throws ClassCastException if the adapter passes anything other than a
        // WorkOrderModel.
        override fun onItemClick(position: Int, name: String, callObject: Any) {
            val intent = Intent(requireContext(),WorkOrderDetailsActivity::class.java)
            intent.putExtra("ARG_WORK_ORDER_ID",
                callObject as WorkOrderModel ) // work order passed as Parcelable
            startActivity(intent)
        }
    }

     // Setup RecyclerView
    private fun setupRecyclerView(){
        workOrderAdapter.setOnItemClickedListener(onCardClickListener)
        binding.rvWorkOrder.apply {
            // The header and footer show prepend and append load states, and each has a retry
            // button wired to the same adapter.
            adapter =workOrderAdapter.withLoadStateHeaderAndFooter(
                header =  DefaultLoadStateAdapter{workOrderAdapter.retry()} ,
                footer = DefaultLoadStateAdapter{workOrderAdapter.retry()})
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupLoadStateAdapter(){
     // adapter to hadle the load state for screen Loading and initializing
        workOrderAdapter.apply {
            addLoadStateListener { loadState  ->
                binding.apply {
                   // All views key off the source refresh state. Loading shows the progress views
                   // and hides the list; Error shows the retry button and error text; only
                   // NotLoading shows the list.
                   showProgressBar(loadState.source.refresh is LoadState.Loading)
                    binding.rvWorkOrder.isVisible = loadState.source.refresh is LoadState.NotLoading
                    buttonRetry.isVisible = loadState.source.refresh is LoadState.Error
                    textViewError.isVisible = loadState.source.refresh is LoadState.Error

                    // empty view
                    if (loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached &&
                        workOrderAdapter.itemCount < 1) {
                        rvWorkOrder.isVisible = false
                        binding.textViewEmpty.isVisible = true
                        showImagePlaceHolder(/*isShown*/ true)
                    } else {
                        binding.textViewEmpty.isVisible = false
                        showImagePlaceHolder(/*isShown*/ false)
                    }
                }
            }
        }
        binding.buttonRetry.setOnClickListener {
            // Retries the failed loads of the current PagingData without building a new query.
            workOrderAdapter.retry()
        }
    }
  // In that function if user can create work order go to AddWorkOrderActivity else open Dialog fragment
    private fun checkAbilityToCreateWorkOrder(){
        // Only a value equal to true opens the add screen; any other value shows the permission
        // dialog.
        if (mSharedPrefManager.canCreateWorkOrder == true){
            Log.i(TAG, "checkAbilityCreateWorkOrder: ${mSharedPrefManager.canEditWorkOrder}")
            openAddWorkOrderActivity()
        }else{
            messageDialog.show()
        }
    }

    private fun openAddWorkOrderActivity(){
        startActivity(Intent(requireContext(),AddWorkOrderActivity::class.java))
    }

    private fun search(searchTxt : String){
        // The filter fields and lists are not changed here, so the next onResume restores the
        // filtered query.
        getWorkOrders(
            employeeId = "",
            clientId = "",
            status = arrayListOf("open" , "ready" , "inprogress" , "paused" ,"completed" , "canceled"),
            priority = defaultPriorityList,
            departmentId = "",
            typeId = "",
            regionId = "",
            productId = "",
            searchText = searchTxt
        )
    }


    private fun getWorkOrders(employeeId : String,clientId : String, status: List<String>,priority : List<String>
                              , departmentId : String , typeId : String, regionId : String , productId : String,
                              searchText: String) {
        // Each call cancels the previous collector and starts a new one in the view's lifecycle
        // scope, which also ends with the view. collectLatest drops a page stream still being
        // handled when a newer one is emitted.
        workOrdersJob?.cancel()
        workOrdersJob = viewLifecycleOwner.lifecycleScope.launch {
            // Arguments are positional; productId comes eighth, after regionId, and searchText
            // comes last.
            employeeViewModel.getWorkOrders(employeeId,clientId,  status, priority ,departmentId , typeId ,regionId
                ,productId , searchText).
                collectLatest { pagingData ->
                    workOrderAdapter.submitData(pagingData)
                }
        }
    }
    // for handling filtered data output
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or empty result leaves every filter field unchanged and skips the reload.
        if (data != null && resultCode == Activity.RESULT_OK) {
            val fPriorityList = data.getStringArrayListExtra("FILTERED_PRIORITY_LIST")
            val fStatusList = data.getStringArrayListExtra("FILTERED_STATUS_LIST")
            val fDeviceId = data.getStringExtra("DEVICE_ID")
            val fDepartmentId = data.getStringExtra("DEPARTMENT_ID")
            val fClientId = data.getStringExtra("CLIENT_ID")
            val fEmployeeId = data.getStringExtra("EMPLOYEE_ID")
            val fTypeId = data.getStringExtra("TYPE_ID")
            val fRegionId = data.getStringExtra("REGION_ID")


            Log.i(TAG, "fPriorityList $fPriorityList\n" +
                    "fStatusList $fStatusList\n" +
                    "fDeviceId $fDeviceId\n" +
                    "fDepartmentId $fDepartmentId\n")

            // Example: a missing or empty priority list restores important, medium and normal,
            // while ["important"] narrows the query to that single priority.
            if (fPriorityList.isNullOrEmpty()) {
                filteredPriorityList.clear()
                filteredPriorityList.addAll(defaultPriorityList)
            } else {
                filteredPriorityList.clear()
                filteredPriorityList.addAll(fPriorityList)
            }

            // Same rule as priority: an empty or missing status list falls back to the four active
            // statuses.
            if (fStatusList.isNullOrEmpty()) {
                filteredStatusList.clear()
                filteredStatusList.addAll(defaultStatusList)
            } else {
                filteredStatusList.clear()
                filteredStatusList.addAll(fStatusList)
            }

           // Null extras keep the previous id, while any non-null value, empty strings included,
           // replaces it.
           fDeviceId?.let {  deviceId = it}
           fDepartmentId?.let { departmentId = it }
           fClientId?.let { clientId = it }
           fEmployeeId?.let { employeeId = it }
           fTypeId?.let { typeId = it }
           fRegionId?.let { regionId = it }

            // Returning to the fragment also triggers onResume, which issues the same query again
            // and cancels this collector through getWorkOrders.
            getWorkOrders(
                employeeId,clientId,
                filteredStatusList,
                filteredPriorityList,
                departmentId,
                typeId,
                regionId,
                deviceId ,""
            )
        }
    }
    // hide and show progressbar
    private fun showProgressBar(isShown: Boolean) {
        // The spinner and its text are always shown or hidden together.
        if (isShown) {
            binding.progressBar.visibility = View.VISIBLE
            binding.tvProgress.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.tvProgress.visibility = View.GONE
        }
    }

    // hide and show image when there are no data in list
    private fun showImagePlaceHolder(isShown: Boolean){
        if (isShown){
            binding.placeHolder.visibility = View.VISIBLE
        }else {
            binding.placeHolder.visibility = View.GONE
        }
    }
    //messageDialog onclik
    override fun onMessageAcceptListener(position: Int) {
        // The position argument is ignored; accepting only closes the dialog.
        messageDialog.dismiss()
    }
    // clear the binding
    override fun onDestroy() {
        // After this point any use of binding throws, including from a load-state callback that
        // fires late.
        _binding = null
        super.onDestroy()
    }
}
