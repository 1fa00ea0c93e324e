/*
 * Shows a client's buy orders as a paged list, loading them through ClientViewModel and feeding
 * each PagingData into BuyOrderAdapter. onResume starts a load with either the default statuses or
 * the statuses returned by BuyOrderFilterActivity, and the search icon reloads with all four
 * statuses plus the typed text. Every load goes through getAllClientOrders, which cancels the
 * previous collection job so only one stream feeds the adapter. A load-state listener switches the
 * progress bar, retry button, error and empty views from the adapter's refresh state. Tapping the
 * add button or an order card opens AddOrderActivity with a WANT_TO extra naming the mode.
 */
package com.valnolin.clients.ui.client.buyorder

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
import com.valnolin.clients.databinding.FragmentClientBuyOrderBinding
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
class ClientBuyOrderFragment : Hilt_ClientBuyOrderFragment(R.layout.fragment_client_buy_order),
    OnMessageAcceptListener, BuyOrderAdapter.OnItemClickListener {

    @Inject lateinit var mSharedPrefManager: SharedPrefManager
    private val clientViewModel: ClientViewModel by viewModels()

    private val TAG ="ClientBuyOrderFragment"
    private var clientBuyOrderList: List<BuyOrderModel> = arrayListOf()

    /**
     * Lazy, so it is built on first use in setupRecyclerView, once requireActivity() and the
     * injected prefs are available; the same instance then serves the retry lambdas, the
     * load-state listener and every submitData call.
     */
    internal val buyOrderAdapter by lazy {
        BuyOrderAdapter(requireActivity() ,mSharedPrefManager ,this, false, false)
    }

    /**
     * Statuses used whenever no filter has been chosen; onResume falls back to this list.
     */
    private val defaultStatusList = listOf("sent", "inprogress")
    /**
     * Statuses last returned by the filter screen; only a non-empty result replaces them, so
     * onResume keeps reusing them across returns from other screens until onDestroy clears them.
     */
    private val filterStatusList = mutableListOf<String>()
    private var _binding: FragmentClientBuyOrderBinding? = null
    /**
     * Non-null accessor valid only between onViewCreated and onDestroy, where _binding is set to
     * null; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private var isOffice:Boolean = false

    private var clientId:String = ""
    /**
     * Current paged-order collection, kept so the next load can cancel it before starting its own.
     */
    private var ordersJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentClientBuyOrderBinding.bind(view)
        binding.orderAppBarFilter.etTextSearch.hint = "ابحث برقم الطلب"
        setupRecyclerView()
        setupLoadStateAdapter()

        getUserType()
        click()
    }

    private fun click(){
        binding.addOrderItem.setOnClickListener {
            val intent = Intent(requireContext(), AddOrderActivity::class.java)
            intent.putExtra("WANT_TO", "CLIENT_ADD_ORDER")
            startActivity(intent)
        }

        binding.orderAppBarFilter.ivFilterIcon.setOnClickListener {
            filter()
        }
        // Empty input shows a toast instead of loading, so search receives only non-empty text
        // from here.
        binding.orderAppBarFilter.searchMagIcon.setOnClickListener {
            val text = binding.orderAppBarFilter.etTextSearch.text.toString()
            if (text.isNotEmpty()){
                search(text)
            }else{
                Toast.makeText(
                    requireContext(),
                    "برجاء ادخل رقم للبحث",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    private fun  checkAbilityToAddOrder(){
        if ((mSharedPrefManager.status == "registeredClient")){
            binding.addOrderItem.visibility = View.GONE
            messageDialog.show()
        }else{
            binding.addOrderItem.visibility = View.GONE
        }
    }

    private fun getUserType() {
        val userType = mSharedPrefManager.userType
        Log.i(TAG, "getUserType: usertype = $userType")

        // User types 2 and 3 mark an office user; for example 1 or 4 leaves isOffice false.
        if (userType in 2..3) {
            isOffice = true
            Log.i(TAG, "getUserType: isOffice $isOffice")
        }
    }
    /**
     * Header and footer adapters show paging progress at the list edges and call retry on the same
     * buyOrderAdapter; with itemAnimator null, replaced pages appear without item animations.
     */
    private  fun setupRecyclerView() = binding.rvOrder.apply {
        adapter = buyOrderAdapter.withLoadStateHeaderAndFooter(
            header = DefaultLoadStateAdapter { buyOrderAdapter.retry() },
            footer = DefaultLoadStateAdapter { buyOrderAdapter.retry() }
        )
        setHasFixedSize(true)
        itemAnimator = null
        layoutManager = LinearLayoutManager(requireContext())
    }

    private  fun setupLoadStateAdapter() {
        // The source refresh state picks the views: Loading shows the progress bar, NotLoading
        // shows the list, and Error shows the retry button and error text.
        buyOrderAdapter.addLoadStateListener { loadStates ->
            binding.apply {
                showProgressBar(loadStates.source.refresh is LoadState.Loading)
                rvOrder.isVisible = loadStates.source.refresh is LoadState.NotLoading
                buttonRetry.isVisible = loadStates.source.refresh is LoadState.Error
                textViewError.isVisible = loadStates.source.refresh is LoadState.Error

                // The empty state needs all three: refresh finished, no more pages to append, and
                // zero items. For example, a first page with no rows and endOfPaginationReached
                // true hides the list and shows the empty text and placeholder, while an empty
                // adapter before the end is reached still shows the list.
                if (loadStates.source.refresh is LoadState.NotLoading &&
                    loadStates.append.endOfPaginationReached && buyOrderAdapter.itemCount < 1) {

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
    private fun search(txt:String){
        // An empty query uses only the default statuses; a non-empty one adds delivered and
        // canceled, so an order number can be found whatever its status.
        if (txt == ""){
            getAllClientOrders(listOf("sent", "inprogress"), txt, clientId)
        }else{
            getAllClientOrders(listOf("sent", "inprogress","delivered","canceled"), txt, clientId)
        }
    }

    private fun filter(){
        val intent = Intent(requireContext(), BuyOrderFilterActivity::class.java)
        // The chosen statuses come back in onActivityResult under this request code.
        startActivityForResult(intent, FILTER_BUY_ORDER_REQUEST_CODE)
    }

    private  fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.progressBar.visibility = View.VISIBLE
            binding.tvProgress.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.tvProgress.visibility = View.GONE
        }
    }
    private  fun showImagePlaceHolder(isShown: Boolean) {
        if (isShown) {
            binding.placeHolder.visibility = View.VISIBLE
        } else {
            binding.placeHolder.visibility = View.GONE
        }
    }

    /**
     * Runs on every return to the fragment, including after AddOrderActivity closes, so the list
     * reloads each time; a saved filter takes precedence over the defaults.
     */
    override fun onResume() {
        super.onResume()

        if (filterStatusList.isEmpty()){
            getAllClientOrders(defaultStatusList, clientId = clientId)
        }else{
            getAllClientOrders(filterStatusList,clientId = clientId)
        }
    }
    /**
     * Arguments go to the view model unchanged; the defaults mean no search text and an empty
     * client id.
     */
    private  fun getAllClientOrders(status: List<String>, txt: String ="", clientId: String ="") {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed.
        // collectLatest drops an unfinished submitData when newer PagingData arrives. Each call
        // cancels the previous collector before starting its own.
        ordersJob?.cancel()
        ordersJob = viewLifecycleOwner.lifecycleScope.launch {
            clientViewModel.getAllClientBuyOrder(clientId,status,txt).collectLatest { pagingData ->
                buyOrderAdapter.submitData(pagingData)

            }
        }
    }

    /**
     * Drops the binding so the destroyed view is no longer referenced, then empties the saved
     * filter.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
        filterStatusList.clear()

    }

    /**
     * Lazy, so the dialog is created only when first shown; this fragment is its accept listener.
     */
    private val messageDialog: MessageDialog by lazy {
        MessageDialog(
            requireContext(),
            "تنبيه !!",
            getString(R.string.client_not_active),
            this
        )
    }
    /**
     * The position is ignored; accepting only closes the dialog.
     */
    override fun onMessageAcceptListener(position: Int) {
        messageDialog.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK result with data and a non-empty list replaces the saved filter; a
        // cancelled or empty result keeps the previous statuses.
        if (data!=null){
            if (resultCode == Activity.RESULT_OK) {
                val filteredList = data.getStringArrayListExtra("GET_FILTER_LIST")
                Log.i(TAG, "onActivityResult: filteredList "+filteredList)
                filteredList?.apply {
                    if (filteredList.isNotEmpty()) {
                        filterStatusList.clear()
                        filterStatusList.addAll(filteredList)
                        // Loads at once with the new statuses; onResume, which follows the result,
                        // loads the same list again and cancels this job.
                        getAllClientOrders(filterStatusList, clientId)
                    }
                }

            }
        }
    }
    /**
     * The card's model and position go to AddOrderActivity as extras, with WANT_TO set to the
     * update mode rather than the add mode used by the add button.
     */
    override fun onOrderCardClicked(position: Int, orderModel: BuyOrderModel) {
        val intent = Intent(requireContext(), AddOrderActivity::class.java)
        intent.putExtra("ORDER", orderModel)
        intent.putExtra("POSITION", position)
        intent.putExtra("WANT_TO", "CLIENT_UPDATE_ORDER")
        startActivity(intent)
    }
    companion object{
        /**
         * Matches the filter result in onActivityResult to the request made in filter.
         */
        const val FILTER_BUY_ORDER_REQUEST_CODE = 101
    }
}
