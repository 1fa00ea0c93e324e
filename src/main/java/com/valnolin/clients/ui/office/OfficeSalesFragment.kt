/*
 * Shows a paged list of buy orders from ClientViewModel.getOfficeBuyOrder, with search by order
 * number and a status filter picked in BuyOrderFilterActivity. Every load goes through
 * getAllClientOrders, which replaces the single running collector and passes each PagingData to
 * buyOrderAdapter. A load-state listener on that adapter switches the progress, error, empty and
 * list views. onResume reloads with the chosen filter statuses if any, else the default ones, and
 * onActivityResult stores the statuses returned by the filter screen. The binding must be set in
 * onViewCreated before setupRecyclerView and setupLoadStateAdapter run, since both read it.
 */
package com.valnolin.clients.ui.office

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
import com.valnolin.clients.databinding.FragmentOfficeSalesBinding
import com.valnolin.clients.interfaces.OnMessageAcceptListener
import com.valnolin.clients.models.BuyOrderModel
import com.valnolin.clients.ui.customdialog.MessageDialog
import com.valnolin.clients.ui.employee.buyorder.adapter.BuyOrderAdapter
import com.valnolin.clients.ui.employee.customers.DefaultLoadStateAdapter
import com.valnolin.clients.ui.main.AddOrderActivity
import com.valnolin.clients.ui.main.BuyOrderFilterActivity
import com.valnolin.clients.viewmodels.ClientViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OfficeSalesFragment :
    Hilt_OfficeSalesFragment(R.layout.fragment_office_sales), OnMessageAcceptListener,
    BuyOrderAdapter.OnItemClickListener {
    private var _binding: FragmentOfficeSalesBinding? = null
    /**
     * Throws if read before onViewCreated binds the view or after onDestroy clears _binding.
     */
    private val binding: FragmentOfficeSalesBinding get() = _binding!!

    @Inject
    lateinit var mSharedPrefManager: SharedPrefManager
    private var isOffice = false
    private val TAG = "ClientBuyOrderFragment"


    /**
     * Built on first use with requireContext, so it must only be touched while the fragment is
     * attached; this fragment is its accept listener, and accepting only dismisses it.
     */
    private val messageDialog: MessageDialog by lazy {
        MessageDialog(
            requireContext(),
            "تنبيه !!",
            getString(R.string.client_not_active),
            this
        )
    }
    private val clientViewModel by viewModels<ClientViewModel>()


    private var officeBuyOrderList: MutableList<BuyOrderModel> = mutableListOf()
    /**
     * Lazy so that requireActivity and the injected mSharedPrefManager are available when
     * setupRecyclerView first reads it.
     */
    internal val buyOrderAdapter by lazy {
        BuyOrderAdapter(
            requireActivity(),
            mSharedPrefManager,
            this,
            true,
            false
        )
    }

    /**
     * Statuses loaded whenever no filter has been chosen.
     */
    private val defaultStatusList = listOf("sent", "inprogress")
    /**
     * Statuses returned by the filter screen; empty means onResume falls back to
     * defaultStatusList.
     */
    private val filterStatusList = mutableListOf<String>()
    /**
     * Never reassigned in this class, so every request passes an empty client id.
     */
    private var clientId = ""
    /**
     * Lets getAllClientOrders cancel the previous collector before starting a new one, so only one
     * runs at a time.
     */
    private var ordersJob: Job? = null

    companion object {
        const val FILTER_BUY_ORDER_REQUEST_CODE = 101
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOfficeSalesBinding.bind(view)
        binding.orderAppBarFilter.etTextSearch.hint = "ابحث برقم الطلب"

        setupRecyclerView()
        setupLoadStateAdapter()


        getUserType()
        binding.orderAppBarFilter.ivFilterIcon.setOnClickListener {
            filter()
        }

        binding.orderAppBarFilter.searchMagIcon.setOnClickListener {
            val searchText = binding.orderAppBarFilter.etTextSearch.text.toString()
            // Empty text shows a toast and sends no request, so search only receives non-empty
            // text from here.
            if (searchText.isNotEmpty()) {
                search(searchText)
            } else {
                Toast.makeText(requireContext(), "برجاء ادخل رقم للبحث", Toast.LENGTH_SHORT).show()
            }
        }


    }




    private fun getUserType() {

        val userType = mSharedPrefManager.userType
        Log.i(TAG, "getUserType: usertype = $userType")
        // User types 2 and 3 set isOffice; any other value leaves it false.
        if (userType in 2..3) {
            isOffice = true
            Log.i(TAG, "getUserType: isOffice $isOffice")
        }
    }

    private fun setupRecyclerView() {
        binding.rvOrder.apply {
            // The header and footer show the prepend and append load states, and their retry
            // buttons re-run a failed page load through buyOrderAdapter.retry.
            adapter = buyOrderAdapter.withLoadStateHeaderAndFooter(
                header = DefaultLoadStateAdapter { buyOrderAdapter.retry() },
                footer = DefaultLoadStateAdapter { buyOrderAdapter.retry() }
            )
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun setupLoadStateAdapter() {
        buyOrderAdapter.addLoadStateListener { loadState ->
            binding.apply {
                loadState.run {
                    // Driven by the source refresh state: Loading shows progress, Error shows the
                    // retry button and message, and NotLoading shows the list.
                    showProgressBar(source.refresh is LoadState.Loading)
                    rvOrder.isVisible = source.refresh is LoadState.NotLoading
                    buttonRetry.isVisible = source.refresh is LoadState.Error
                    textViewError.isVisible = source.refresh is LoadState.Error
                    // The empty state needs all three: refresh finished, append reached the end,
                    // and zero items. For example, a filter that matches no orders hides the list
                    // and shows the empty text and placeholder. Any other combination hides both.
                    if (source.refresh is LoadState.NotLoading &&
                        append.endOfPaginationReached &&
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
        }
        // Retries the whole adapter, covering a failed first load where the list itself is hidden.
        binding.buttonRetry.setOnClickListener {
            buyOrderAdapter.retry()
        }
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
        if (isShown) {
            binding.placeHolder.visibility = View.VISIBLE
        } else {
            binding.placeHolder.visibility = View.GONE
        }
    }

    /**
     * Blank text loads only the two default statuses. Any other text searches across all four
     * statuses, so a matching order is found whatever its state, and filterStatusList is ignored.
     */
    private fun search(searchText: String) {
        if (searchText == "") {
            //searchText : "" to get all orders without searchtext
            //status list of orders that you want to display in case you didn't use filter
            getAllClientOrders(
                listOf("sent", "inprogress"),
                searchText,
                clientId
            )
        } else {
            //search with all statues in case you didn't use filter before(empty filter list)
            getAllClientOrders(
                listOf("sent", "inprogress", "delivered", "canceled"),
                searchText,
                clientId
            )
        }
    }


    private fun filter() {
        val intent = Intent(requireContext(), BuyOrderFilterActivity::class.java)
        startActivityForResult(intent, FILTER_BUY_ORDER_REQUEST_CODE)
    }

    /**
     * Reloads on every resume, for example on return from AddOrderActivity after an update, with
     * the search text cleared. A filter chosen earlier stays applied.
     */
    override fun onResume() {
        super.onResume()
        if (filterStatusList.isEmpty()) {
            getAllClientOrders(
                defaultStatusList,
                searchText = "",
                clientId,
            )
        } else {
            getAllClientOrders(
                filterStatusList,
                searchText = "",
                clientId,
            )
        }
    }


    private fun getAllClientOrders(
        status: List<String>,
        searchText: String = "",
        clientId: String = ""
    ) {
        // Each call cancels the previous collector and starts a new one tied to the view
        // lifecycle, so collection stops when the view is destroyed. collectLatest drops an
        // unfinished submitData when a newer PagingData arrives.
        ordersJob?.cancel()
        ordersJob = viewLifecycleOwner.lifecycleScope.launch {
            clientViewModel.getOfficeBuyOrder(
                clientId,
                status,
                searchText
            )
                .collectLatest { pagingData ->
                    buyOrderAdapter.submitData(pagingData)
                }
        }
    }

    override fun onDestroy() {
        // Drops the view binding so that later reads through binding fail at once instead of
        // touching a dead view.
        _binding = null
        super.onDestroy()
        // Forgets the chosen statuses, so a new instance starts with the default statuses.
        filterStatusList.clear()
    }

    override fun onMessageAcceptListener(position: Int) {
        messageDialog.dismiss()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Acts only on an OK result with data. A null or empty GET_FILTER_LIST keeps the previous
        // filter and the current list.
        if (data != null && resultCode == Activity.RESULT_OK) {
            val filteredList = data.getStringArrayListExtra("GET_FILTER_LIST")
            Log.i(TAG, "onActivityResult: filteredList $filteredList")
            if (!filteredList.isNullOrEmpty()) {
                // Clears before adding, so the new selection replaces the old statuses instead of
                // merging with them.
                filterStatusList.clear()
                filterStatusList.addAll(filteredList)
                getAllClientOrders(
                    filterStatusList,
                    clientId
                )
            }
        }
    }


    /**
     * Opens AddOrderActivity in the OFFICE_UPDATE_ORDER mode with the order and its adapter
     * position, and the list is reloaded by onResume when the user returns.
     */
    override fun onOrderCardClicked(position: Int, orderModel: BuyOrderModel) {
        val intent = Intent(requireContext(), AddOrderActivity::class.java)
        intent.putExtra("ORDER", orderModel)
        intent.putExtra("POSITION", position)
        intent.putExtra("WANT_TO", "OFFICE_UPDATE_ORDER")
        startActivity(intent)
    }
}
