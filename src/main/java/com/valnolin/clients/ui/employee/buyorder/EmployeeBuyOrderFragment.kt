/*
 * Shows a paged list of an employee's buy orders and lets the user search them, filter them, open
 * one or create a new one. onViewCreated binds the layout and wires the list, the load-state views
 * and the search bar. Every fetch goes through getEmployeeBuyOrders, which collects the view
 * model's paging flow into the adapter. The status list and client id returned by the filter
 * screen are kept in filterStatusList and clientId, and onResume reloads with them, using
 * defaultStatusList while no filter is set.
 */
package com.valnolin.clients.ui.employee.buyorder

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
import com.valnolin.clients.databinding.FragmentEmployeeBuyOrderBinding
import com.valnolin.clients.interfaces.OnMessageAcceptListener
import com.valnolin.clients.models.BuyOrderModel
import com.valnolin.clients.ui.customdialog.MessageDialog
import com.valnolin.clients.ui.employee.buyorder.adapter.BuyOrderAdapter
import com.valnolin.clients.ui.employee.customers.DefaultLoadStateAdapter
import com.valnolin.clients.ui.main.AddOrderActivity
import com.valnolin.clients.ui.main.BuyOrderFilterActivity
import com.valnolin.clients.viewmodels.EmployeeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EmployeeBuyOrderFragment : Hilt_EmployeeBuyOrderFragment(R.layout.fragment_employee_buy_order),
    BuyOrderAdapter.OnItemClickListener, OnMessageAcceptListener {
    companion object {
        const val FILTER_BUY_ORDER_REQUEST_CODE = 101
        /**
         * Extra key under which the filter screen returns the chosen status strings.
         */
        const val GET_FILTER_LIST = "GET_FILTER_LIST"
    }

    private var _binding: FragmentEmployeeBuyOrderBinding? = null

    @Inject
    lateinit var mSharedPrefManager: SharedPrefManager
    private val TAG = "EmployeeBuyOrderFRG"
    /**
     * Lazy because requireContext() needs an attached fragment; this fragment is passed as the
     * accept listener, so onMessageAcceptListener is what closes the dialog.
     */
    private val messageDialog: MessageDialog by lazy {
        MessageDialog(
            requireContext(), "تنبيه !!",
            getString(R.string.create_buy_order_permissions),
            this
        )
    }

    private val employeeViewModel: EmployeeViewModel by viewModels()
    private var buyOrderModelList: MutableList<BuyOrderModel> = ArrayList()
    /**
     * Created on first use in setupRecyclerView, by which time requireActivity() and the injected
     * mSharedPrefManager are available.
     */
    internal val buyOrderAdapter by lazy {
        BuyOrderAdapter(
            requireActivity(),
            mSharedPrefManager,
            this,
            true,
            true
        )
    }

    private val defaultStatusList = listOf("sent", "inprogress")
    /**
     * Stays empty until a filter result arrives; onResume uses that emptiness to choose between
     * this list and defaultStatusList.
     */
    private val filterStatusList: MutableList<String> = mutableListOf()
    /**
     * Holds the client id from the last accepted filter result, with a null or empty id stored as
     * an empty string.
     */
    private var clientId: String = ""
    /**
     * Throws if read while _binding is null, that is, before onViewCreated or after onDestroy.
     */
    private val binding get() = _binding!!
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentEmployeeBuyOrderBinding.bind(view)

        // Setup UI
        binding.apply {
            orderAppBarFilter.etTextSearch.hint =
                "ابحث برقم الطلب"

        }

        initViews()

    }

    private fun initViews() {
        setupRecyclerView()
        setupLoadStateAdapter()

        binding.apply {

            fbAddBuyOrder.setOnClickListener {
                checkAbilityToCreateOrder()
            }

            // Setup orderAppBarFilter

            orderAppBarFilter.apply {

                ivFilterIcon.setOnClickListener { filter() }

                // A search runs only for a non-empty query; an empty field shows a toast instead.
                searchMagIcon.setOnClickListener {
                    val query = etTextSearch.text.toString()
                    if (query.isNotEmpty())
                        search(query)
                    else
                        Toast.makeText(
                            requireContext(), "برجاء ادخل رقم للبحث",
                            Toast.LENGTH_SHORT
                        ).show()
                }
            }
        }
    }


    private fun checkAbilityToCreateOrder() {
        // The flag is nullable, so both null and false lead to the permission dialog.
        if (mSharedPrefManager.canCreateBuyOrder != null && mSharedPrefManager.canCreateBuyOrder == true) {
            val add = Intent(requireContext(), AddOrderActivity::class.java)
            // The WANT_TO value separates this create path from the update path in
            // onOrderCardClicked.
            add.putExtra("WANT_TO", "EMPLOYEE_ADD_ORDER")
            startActivity(add)
        } else {
            messageDialog.show()
        }
    }


    private fun setupRecyclerView() {
        binding.rvOrder.apply {
            // The header and footer rows both call retry on the same adapter, so a failed prepend
            // or append can be reloaded from inside the list.
            adapter = buyOrderAdapter.withLoadStateHeaderAndFooter(header = DefaultLoadStateAdapter {
                buyOrderAdapter.retry()
            },
                footer = DefaultLoadStateAdapter { buyOrderAdapter.retry() }
            )
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupLoadStateAdapter() {

        // Runs on every paging state change; the list, retry button and error text all follow
        // source.refresh, so only one of loading, list or error is shown at a time.
        buyOrderAdapter.addLoadStateListener { loadState ->
            showProgressBar(loadState.source.refresh is LoadState.Loading)

            binding.apply {
                // Show RecyclerView when data is not loading
                rvOrder.isVisible = loadState.source.refresh is LoadState.NotLoading

                // Show Retry Button and Error Text in case of any error
                buttonRetry.isVisible = loadState.source.refresh is LoadState.Error
                textViewError.isVisible = loadState.source.refresh is LoadState.Error

                // Show "EMPTY" text if no data is available
                if (loadState.source.refresh is LoadState.NotLoading &&
                    loadState.append.endOfPaginationReached &&
                    buyOrderAdapter.itemCount < 1
                ) {
                    rvOrder.isVisible = false
                    textViewEmpty.isVisible = true
                    showImagePlaceHolder(true)
                } else {
                    textViewEmpty.isVisible = false
                    showImagePlaceHolder(false)
                }
            }
        }
        binding.buttonRetry.setOnClickListener {
            buyOrderAdapter.retry()
        }
    }


    /**
     * A non-empty query searches all four statuses, including delivered and canceled, within the
     * current clientId. The empty branch uses a blank client id and the default statuses.
     */
    private fun search(text: String) {
        if (text == "") {
            getEmployeeBuyOrders("", listOf("sent", "inprogress"), text)
        } else
            getEmployeeBuyOrders(
                clientId, listOf(
                    "sent", "inprogress",
                    "delivered", "canceled",
                ), text
            )
    }

    private fun filter() {
        val intent = Intent(requireContext(), BuyOrderFilterActivity::class.java)
        intent.putExtra("EMPLOYEE_WANT_TO_FILTER", "EMPLOYEE_WANT_TO_FILTER")
        // The result comes back through onActivityResult, which does not check this request code.
        startActivityForResult(intent, FILTER_BUY_ORDER_REQUEST_CODE)
    }

    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.progressBar.visibility = View.VISIBLE
            binding.tvProgress.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.tvProgress.visibility = View.GONE
        }
    }

    private fun showImagePlaceHolder(isShown: Boolean) {
        if (isShown)
            binding.placeHolder.visibility = View.VISIBLE
        else
            binding.placeHolder.visibility = View.GONE
    }


    /**
     * Refetches every time the fragment resumes, for example after returning from
     * AddOrderActivity. The search text is not kept, so a resume replaces the search results with
     * the filtered or default list.
     */
    override fun onResume() {
        super.onResume()
        if (filterStatusList.isEmpty())
            getEmployeeBuyOrders(clientId, defaultStatusList)
        else
            getEmployeeBuyOrders(clientId, filterStatusList)
    }


    private fun getEmployeeBuyOrders(
        clientId: String,
        status: List<String>,
        searchText: String = ""
    ) {

        // Tied to the view lifecycle, so collection stops when the view is destroyed.
        // collectLatest cancels a pending submitData when a newer PagingData is emitted.
        viewLifecycleOwner.lifecycleScope.launch {
            employeeViewModel.getEmployeeBuyOrder(
                clientId,
                status, searchText
            )
                .collectLatest { data ->
                    buyOrderAdapter.submitData(data)
                }
        }
    }


    override fun onDestroy() {
        _binding = null
        super.onDestroy()
        filterStatusList.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result, or one without data, leaves the current filter and client id
        // unchanged.
        if (data == null || resultCode != Activity.RESULT_OK)
            return
        val list: ArrayList<String>? =
            data.getStringArrayListExtra(GET_FILTER_LIST)
        val clientId = data.getStringExtra("CLIENT_ID")
        Log.i(TAG, "onActivityResult: filteredList $list")
        // A missing or empty list falls back to the default statuses, so the filter list is never
        // empty after an accepted result. For example, ["delivered"] with no CLIENT_ID fetches
        // delivered orders with clientId "".
        if (!list.isNullOrEmpty()) {
            filterStatusList.clear()
            filterStatusList.addAll(list)
        } else {
            filterStatusList.clear()
            filterStatusList.addAll(defaultStatusList)
        }
        // The local clientId shadows the field, so the field is assigned through the qualified
        // this.
        this@EmployeeBuyOrderFragment.clientId = if (clientId.isNullOrEmpty()) "" else clientId

        this@EmployeeBuyOrderFragment.getEmployeeBuyOrders(this@EmployeeBuyOrderFragment.clientId, filterStatusList)

    }

    /**
     * Passes the clicked model and its adapter position along with the update mode value.
     */
    override fun onOrderCardClicked(position: Int, orderModel: BuyOrderModel) {
        val add = Intent(requireContext(), AddOrderActivity::class.java)
        add.putExtra("ORDER", orderModel)
        add.putExtra("POSITION", position)
        add.putExtra("WANT_TO", "EMPLOYEE_UPDATE_ORDER")
        startActivity(add)
    }

    /**
     * Accepting only dismisses the dialog; the position argument is not used.
     */
    override fun onMessageAcceptListener(position: Int) {
        messageDialog.dismiss()
    }


}
