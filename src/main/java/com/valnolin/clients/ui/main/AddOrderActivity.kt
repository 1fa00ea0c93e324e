/*
 * Shows a purchase-order screen that either builds a new order or edits an existing one, with the
 * mode taken from the WANT_TO extra in decideWhatYouWant. onCreate first starts a silent product
 * fetch, then applies the mode (title, visible controls and, for update modes, the order passed
 * under ORDER), and only then binds the adapter, so canEditOrder is settled before
 * setupRecyclerView hands it over. The working list orderItemsList is changed through the two
 * product sheets and the adapter's row callbacks, and each change is resubmitted to the adapter.
 * On confirmation addOrder routes the list to a client or employee view-model call by mode. Each
 * response observer shows a toast with the outcome and closes the screen when the error code is 0.
 */
package com.valnolin.clients.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivityAddOrderBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.AddOrderModel
import com.valnolin.clients.models.BuyOrderModel
import com.valnolin.clients.models.OrderItem
import com.valnolin.clients.models.OrderListModel
import com.valnolin.clients.models.Product
import com.valnolin.clients.models.UpdateOrderModel
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.customdialog.ProductCustomSheet
import com.valnolin.clients.ui.employee.CustomerDetailsActivity
import com.valnolin.clients.ui.employee.customers.CustomerActivity
import com.valnolin.clients.viewmodels.ClientViewModel
import com.valnolin.clients.viewmodels.EmployeeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddOrderActivity : Hilt_AddOrderActivity(), OrderDetailsAdapter.OnItemClickListener {
    private lateinit var binding: ActivityAddOrderBinding
    /**
     * WANT_TO carries one of the six mode strings below, and ORDER carries the BuyOrderModel
     * parcel used by the update modes.
     */
    companion object {
        const val APP_BAR_ADD_TITLE = "إضافة طلب شراء جديد"
        const val APP_BAR_MODIFIED_TITLE = "تعديل طلب الشراء"
        val INDEX = "INDEX"
        const val EMPLOYEE_ADD_ORDER = "EMPLOYEE_ADD_ORDER"
        const val EMPLOYEE_UPDATE_ORDER = "EMPLOYEE_UPDATE_ORDER"
        const val CLIENT_ADD_ORDER = "CLIENT_ADD_ORDER"
        const val CLIENT_UPDATE_ORDER = "CLIENT_UPDATE_ORDER"
        const val OFFICE_ADD_ORDER = "OFFICE_ADD_ORDER"
        const val OFFICE_UPDATE_ORDER = "OFFICE_UPDATE_ORDER"
        const val WANT_TO = "WANT_TO"
        const val POSITION = "POSITION"
        const val ORDER = "ORDER"
        val PRODUCT_CONST = "add_product"
    }
    /**
     * Row being edited, set by onItemEdit and read when a product is picked in the update sheet.
     */
    private var itemIndex = 0

    @Inject
    lateinit var mSharedPref: SharedPrefManager
    /**
     * Order received in update modes; its client id opens the profile screen and its id becomes
     * orderId.
     */
    private var orderModelToModified: BuyOrderModel? = null
    private val TAG = "AddOrderActivity"
    /**
     * Request code for the client picker started by chooseClient.
     */
    private val CHOOSE_CLIENT_RQ = 101

    /**
     * Product catalogue filled by getItems and shared by both sheets; while it is empty the add
     * button fetches again instead of opening the sheet.
     */
    private val itemSelectedList = mutableListOf<Product>()
    /**
     * Lazy because resources can only be read once the activity is attached, after field
     * initialization.
     */
    private val dialogHeader: String by lazy {resources.getString(R.string.item_sheet_header)}

    private val clientViewModel: ClientViewModel by viewModels()
    private val employeeViewModel: EmployeeViewModel by viewModels()
    /**
     * One of sent, inprogress, delivered or canceled; starts as sent, is overwritten by the loaded
     * order and by the radio buttons, and is sent as the status in employee and office updates.
     */
    private var orderStatus = "sent"
    /**
     * Set only from the picker result; while it is empty, employee and office adds are refused
     * with a toast.
     */
    private var clientId = ""
    private var updatedStatus = ""
    /**
     * Stays -1 until a loaded order supplies an id; while it is -1 the update calls send no
     * request.
     */
    private var orderId = -1
    /**
     * Read once, in setupRecyclerView, to tell the adapter whether rows may be edited; cleared for
     * client updates of orders not in sent and, in employee updates, by checkAbilityToUpdateOrder.
     */
    private var canEditOrder = true
    private var wantTo = ""
    /**
     * Latest wantToShow passed to getItems, read later by its single response observer.
     */
    private var showItems = false

    //Add Item Dialog
    private val addItemSheetDialog: ProductCustomSheet by lazy {
        // Lazy, so the sheet is built on first show; onAddItemClickListener is declared below and
        // would not yet be initialized if the sheet were built during field initialization.
        ProductCustomSheet(this, dialogHeader, itemSelectedList, onAddItemClickListener, false)}
    private val onAddItemClickListener =
        object : OnItemClickListener {
            override fun onItemClick(position: Int, name: String, callObject: Any) {
                val product: Product = callObject as Product
                // A picked product enters the order with count 1; the !! calls throw if the
                // product has no company id or no name.
                val orderItem = OrderItem(product.companyProductId!!, 1,  product.name!!)
                Log.i(TAG, "onItemClick: " + position)
                // Duplicates by company product id are refused inside addItemToList, but the sheet
                // is dismissed either way.
                addItemToList(orderItem)
                addItemSheetDialog.dismiss()
            }
        }

    //Update Item Dialog
    private val updateItemSheetDialog : ProductCustomSheet by lazy {
        ProductCustomSheet(this, dialogHeader, itemSelectedList, onUpdateItemClickListener, false)}
    private val onUpdateItemClickListener =
        object : OnItemClickListener {
            override fun onItemClick(position: Int, name: String, callObject: Any) {
                val product: Product = callObject as Product
                // Replaces the row at itemIndex with the picked product at count 1, so the old
                // row's count is not kept.
                val orderItem = OrderItem(product.companyProductId!!, 1,  product.name!!)
                updateProductToList(orderItem, itemIndex)
                Log.i(TAG, "onItemClick: " + itemSelectedList.toString())
            }
        }
    private var orderItemsList: ArrayList<OrderItem> = ArrayList()
    private val orderDetailsAdapter: OrderDetailsAdapter by lazy { OrderDetailsAdapter(this, this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Silent prefetch with wantToShow false, so the catalogue is usually loaded by the time
        // the add button is pressed.
        getItems(false)
        // Must run before setupRecyclerView, which reads canEditOrder as this call leaves it.
        decideWhatYouWant()
        setupRecyclerView()

        binding.appBar.defaultAppBarBackArrow.visibility = View.VISIBLE
        binding.selectClient.setOnClickListener { selectClientOrShowInfo() }
        binding.appBar.defaultAppBarBackArrow.setOnClickListener {finish()}
        binding.addOrderItemBtn.setOnClickListener {
            // With an empty catalogue the fetch is repeated with wantToShow true, and the observer
            // opens the sheet once products arrive; otherwise the sheet opens at once.
            if(itemSelectedList.isEmpty()){
                getItems(true)
            }else{ addItemSheetDialog.show()}
        }
        binding.addOrderConfirmation.setOnClickListener { addOrder() }
    }

    /**
     * Add modes open the client picker so a client can be chosen; update modes open the profile of
     * the loaded order's client instead.
     */
    private fun selectClientOrShowInfo() {
        if (CLIENT_ADD_ORDER.contains(wantTo)) chooseClient()
        else if (wantTo in arrayOf(EMPLOYEE_ADD_ORDER))   chooseClient()
        else if (wantTo in arrayOf(OFFICE_ADD_ORDER))   chooseClient()

        else if (EMPLOYEE_UPDATE_ORDER.contains(wantTo))  goToClientProfileInfo()
        else if (wantTo in arrayOf(CLIENT_UPDATE_ORDER))     goToClientProfileInfo()
        else if (wantTo in arrayOf(OFFICE_UPDATE_ORDER))     goToClientProfileInfo()
    }

    private fun chooseClient() {
        val intent = Intent(this, CustomerActivity::class.java)
        // The chosen client comes back in onActivityResult under the SELECTED_CLIENT extra.
        intent.putExtra("WANT_TO_SELECT_CLIENT", true)
        startActivityForResult(intent, CHOOSE_CLIENT_RQ)
    }

    private fun goToClientProfileInfo() {
        // Passes -1 when no order or no client id was loaded.
        CustomerDetailsActivity.startActivity(this, orderModelToModified?.client?.id?:-1)
    }

    /**
     * Copies the ORDER parcel into screen state: status to the radio group, client name to the
     * picker field, id to orderId and products to orderItemsList. Each step is skipped when its
     * field is null, leaving the defaults in place. Null products are dropped, and a missing id,
     * count or name becomes 0, 0 or an empty string.
     */
    private fun submitOrderItems(extra: Bundle) {
        extra.getParcelable<BuyOrderModel>(ORDER)?.let { orderModelToModified = it }
        orderModelToModified?.status?.let {  orderStatus = it;   setRadioStatus() }
        orderModelToModified?.client?.name?.let { binding.selectClient.setText(it) }
        orderModelToModified?.id?.let { orderId = it }
        orderModelToModified?.products?.let { products ->
            orderItemsList.clear()
            orderItemsList.addAll(products.filterNotNull().map { OrderItem(it.companyProductId?:0, it.count?:0, it.name?:"") }   )
            orderDetailsAdapter.submitList(orderItemsList)
        }
    }

    /**
     * Without extras, or with an unknown mode, the layout keeps its defaults; without a WANT_TO
     * string, wantTo also stays empty.
     */
    private fun decideWhatYouWant() {
        val extras = intent.extras
        if (extras != null) {
            extras.getString(WANT_TO)?.let { wantTo = it }
            when (wantTo) {
                CLIENT_ADD_ORDER ->{
                    binding.appBar.tvTitle.text = APP_BAR_ADD_TITLE
                }
                OFFICE_ADD_ORDER -> {
                    binding.appBar.tvTitle.text = APP_BAR_ADD_TITLE
                    binding.selectClient.visibility = View.VISIBLE
                }
                EMPLOYEE_ADD_ORDER ->{
                    binding.appBar.tvTitle.text = APP_BAR_ADD_TITLE
                    binding.selectClient.visibility = View.VISIBLE
                }
                CLIENT_UPDATE_ORDER -> {
                    binding.appBar.tvTitle.text = APP_BAR_MODIFIED_TITLE
                    submitOrderItems(extras)
                    Log.i(TAG, "decideWhatYouWant: "+ orderStatus)
                    // A client may only edit an order that is still sent; for any other status
                    // both buttons are hidden and the rows become read-only. Example: status
                    // delivered hides add and confirm and sets canEditOrder false before the
                    // adapter is set up.
                    if (orderStatus != "sent"){
                        binding.addOrderItemBtn.visibility = View.GONE
                        binding.addOrderConfirmation.visibility = View.GONE
                        canEditOrder = false
                    }
                    Log.i(TAG, "onCreate: ")
                }
                OFFICE_UPDATE_ORDER -> {
                    binding.selectClient.visibility = View.VISIBLE
                    binding.appBar.tvTitle.text = APP_BAR_MODIFIED_TITLE
                    binding.orderStatusParentLl.visibility = View.VISIBLE
                    submitOrderItems(extras)
                }
                EMPLOYEE_UPDATE_ORDER -> {
                    binding.appBar.tvTitle.text = APP_BAR_MODIFIED_TITLE
                    // Runs before submitOrderItems, so in this mode the controls depend on the
                    // user's permissions rather than on the order's status.
                    checkAbilityToUpdateOrder()
                    submitOrderItems(extras)
                }
                else  -> {}
            }
        }
    }
    /**
     * Acts only when userType is above 3; for lower or null types the layout and canEditOrder are
     * left as they are. Above 3, canEditBuyOrder true shows the client field, status group and
     * both buttons, and false or null hides them and locks the rows.
     */
    private fun checkAbilityToUpdateOrder() {
        if (mSharedPref.userType != null && mSharedPref.userType!! > 3) {
            if (mSharedPref.canEditBuyOrder != null && mSharedPref.canEditBuyOrder == true) {
                binding.selectClient.visibility = View.VISIBLE
                binding.orderStatusParentLl.visibility = View.VISIBLE
                binding.addOrderConfirmation.visibility = View.VISIBLE
                binding.addOrderItemBtn.visibility = View.VISIBLE
                canEditOrder = true
            } else {
                binding.selectClient.visibility = View.GONE
                binding.orderStatusParentLl.visibility = View.GONE
                binding.addOrderConfirmation.visibility = View.GONE
                binding.addOrderItemBtn.visibility = View.GONE
                canEditOrder = false
            }
        }
    }
    private fun setupRecyclerView() {
        binding.rvAddedItems.apply {
            adapter = orderDetailsAdapter
            // Passes canEditOrder as it is at this point; later changes to the flag are not
            // forwarded to the adapter.
            orderDetailsAdapter.setOrderEditAbility(canEditOrder)
            layoutManager = LinearLayoutManager(this@AddOrderActivity)
        }
    }


    /**
     * Public and taking a View so it can act as a click handler; maps the checked radio button to
     * its status string and ignores unchecks.
     */
    fun onOrderStatusRadioClicked(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked
            when (view) {
                binding.buyOrderStatusSend -> if (checked)  orderStatus = "sent"
                binding.buyOrderStatusInProgress  ->  if (checked)  orderStatus = "inprogress"
                binding.buyOrderStatusDelivered -> if (checked)  orderStatus = "delivered"
                binding.buyOrderStatusCancel  -> if (checked)  orderStatus = "canceled"
            }
        }
    }
    /**
     * Reverse of onOrderStatusRadioClicked; an unknown status leaves every button as it is.
     */
    private fun setRadioStatus(){
        when(orderStatus) {
            "sent" -> binding.buyOrderStatusSend.isChecked = true
            "inprogress" -> binding.buyOrderStatusInProgress.isChecked = true
            "delivered" -> binding.buyOrderStatusDelivered.isChecked = true
            "canceled" -> binding.buyOrderStatusCancel.isChecked = true
        }
    }
    //Order Functions
    private fun addOrder(){
        // An empty order only shows a toast. Employee and office adds also need clientId from the
        // picker, client adds need no client, and the update modes go to the update calls.
        if(orderItemsList.isEmpty()){
            Toast.makeText(this, "تأكد من اضافة اصناف في قائمة المشتريات", Toast.LENGTH_SHORT).show()
        }else{  when(wantTo) {
            CLIENT_ADD_ORDER ->             clientAddOrder(OrderListModel(orderItemsList))
            EMPLOYEE_ADD_ORDER ->           if (clientId.isNotEmpty())    employeeAddOrder(orderItemsList, clientId)
                else Toast.makeText(this, "تأكد من اختيار عميل", Toast.LENGTH_SHORT).show()
            OFFICE_ADD_ORDER ->             if (clientId.isNotEmpty())    employeeAddOrder(orderItemsList, clientId)
                else Toast.makeText(this, "تأكد من اختيار عميل", Toast.LENGTH_SHORT).show()
            CLIENT_UPDATE_ORDER ->          clientOrOfficeUpdateOrder(OrderListModel(orderItemsList))
            // Office and employee updates send the selected status with the items, while a client
            // update sends only the items.
            OFFICE_UPDATE_ORDER ->          employeeUpdateOrder(orderItemsList, orderStatus)
            EMPLOYEE_UPDATE_ORDER ->        employeeUpdateOrder(orderItemsList, orderStatus)
        }
        }
    }
    private fun clientAddOrder(orderList : OrderListModel){
        // Shows the spinner and blocks touches until a response arrives.
        showProgressBar(true)
        clientViewModel.addBuyOrderToClient(orderList)
        // The observer is attached on the first call only and reused by later calls, so each
        // response is handled once. Error code 0 counts as success and closes the screen; any
        // other code, including a missing body, shows a toast and keeps the screen open.
        if (!clientViewModel.addMyBuyOrderResponse.hasObservers()) clientViewModel.addMyBuyOrderResponse.observe(this) {
            when(it){
                is NetworkResult.Success -> {
                    when(it.data?.error){
                        0 -> { Toast.makeText(this, "تم اضافة طلب الشراء بنجاح", Toast.LENGTH_LONG).show()
                            finish()
                        }
                        else ->   Toast.makeText(this, "حدث خطأ ما حاول مره اخري", Toast.LENGTH_LONG).show()
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    // A network failure only shows a toast and logs; the item list is kept, so the
                    // user can confirm again.
                    showProgressBar(false)
                    Toast.makeText(this, "حدث خطاء اثناء الإتصال بالشبكه حاول مره اخري", Toast.LENGTH_SHORT).show()
                    Log.i(TAG, "sendOrderResponse: " + it)
                }
                else -> {}
            }
        }}
    private fun employeeAddOrder(orderList : MutableList<OrderItem>, clientId: String){
        showProgressBar(true)
        // The request body pairs the items with the client id chosen in the picker.
        val data = AddOrderModel(orderList, clientId)
        employeeViewModel.employeeAddBuyOrder(data)
        // Attached once, like the client observer, with the same rule that only error code 0
        // finishes the screen.
        if (!employeeViewModel.employeeAddBuyOrderResponse.hasObservers()) employeeViewModel.employeeAddBuyOrderResponse.observe(this) {
            when(it){
                is NetworkResult.Success -> {
                    Log.i(TAG, "employeeAddOrder: " +it.data )
                    when(it.data?.error){
                        0 -> { Toast.makeText(this, "تم اضافة طلب الشراء بنجاح", Toast.LENGTH_LONG).show()
                            finish()
                        }
                        else ->   Toast.makeText(this, "حدث خطأ ما حاول مره اخري", Toast.LENGTH_LONG).show()
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Toast.makeText(this, "حدث خطاء اثناء الإتصال بالشبكه حاول مره اخري", Toast.LENGTH_SHORT).show()
                    Log.i(TAG, "sendOrderResponse: " + it)
                }
                else -> {}
            }
        }}

    private fun clientOrOfficeUpdateOrder(orderList : OrderListModel){
        showProgressBar(true)
        // With orderId at -1, no request is made.
        if (orderId != -1){
            clientViewModel.clientOrOfficeUpdateBuyOrder(orderId, orderList)
            // Attached on the first update only; later confirmations reuse this observer.
            if (!clientViewModel.clientAndOfficeUpdateBuyOrderResponse.hasObservers()) clientViewModel.clientAndOfficeUpdateBuyOrderResponse.observe(this) {
                when (it) {
                    is NetworkResult.Success -> {
                        when (it.data?.error) {
                            0 -> {Toast.makeText(this, "تم تحديث طلب الشراء بنجاح", Toast.LENGTH_LONG).show()
                                finish()
                            }
                            else -> Toast.makeText(this, "حدث خطأ ما حاول مره اخري", Toast.LENGTH_LONG).show()
                        }
                        showProgressBar(false)
                    }
                    is NetworkResult.Error -> {
                        showProgressBar(false)
                        Toast.makeText(this, "حدث خطاء اثناء الإتصال بالشبكه حاول مره اخري", Toast.LENGTH_SHORT).show()
                        Log.i(TAG, "updateOrderResponse: " + it)
                    }
                    else -> {}
                }
            }
        }}
    private fun employeeUpdateOrder(orderList : MutableList<OrderItem>, status: String){
        showProgressBar(true)
        if (orderId != -1) {
            val data = UpdateOrderModel(orderList, status)
            employeeViewModel.employeeUpdateBuyOrder(orderId, data)
            // Attached on the first update only; later confirmations reuse this observer.
            if (!employeeViewModel.employeeUpdateBuyOrderResponse.hasObservers()) employeeViewModel.employeeUpdateBuyOrderResponse.observe(this) {
                when (it) {
                    is NetworkResult.Success -> {
                        when (it.data?.error) {
                            0 -> {
                                Toast.makeText(this, "تم تحديث طلب الشراء بنجاح", Toast.LENGTH_LONG)
                                    .show()
                                finish()
                            }
                            else -> {
                                // Checks the radio button that matches orderStatus again before
                                // the failure toast.
                                setRadioStatus()
                                Toast.makeText(this, "حدث خطأ ما حاول مره اخري", Toast.LENGTH_LONG).show()
                            }
                        }
                        showProgressBar(false)
                    }
                    is NetworkResult.Error -> {
                        showProgressBar(false)
                        Toast.makeText(
                            this,
                            "حدث خطاء اثناء الإتصال بالشبكه حاول مره اخري",
                            Toast.LENGTH_SHORT
                        ).show()
                        Log.i(TAG, "updateOrderResponse: " + it)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * With wantToShow false, no progress bar, no touch block and no error toast appear, and the
     * sheet is not opened on success. Fetched products are appended to itemSelectedList, so each
     * successful load adds to what is already there. One observer serves every call; it reads the
     * latest call's wantToShow from showItems.
     */
    private fun getItems(wantToShow: Boolean){
        // Stored before the request because the observer is attached only once and must use the
        // flag of the latest call.
        showItems = wantToShow
        showProgressBar(wantToShow)
        clientViewModel.getCompanyItemsAndDevices()
        // A success with null data leaves the catalogue unchanged and opens no sheet.
        if (!clientViewModel.companyItemsAndDevicesResponse.hasObservers()) clientViewModel.companyItemsAndDevicesResponse.observe(this) {
            when(it) {
                is NetworkResult.Success -> {
                    it.data?.data?.let { data ->
                        if (data.isNotEmpty())
                            itemSelectedList.addAll(data.filterNotNull())
                        if (showItems)
                            // Example: a tap on the add button with an empty catalogue sets
                            // showItems true, so a success with five products fills the list and
                            // opens the sheet.
                            addItemSheetDialog.show()
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    // The error toast appears only for user-triggered fetches, not for the silent
                    // prefetch.
                    showMessage(showItems, "حدث خطأ أثناء تحميل البيانات")
                    Log.i(TAG, "onResponse: Error Message->> " + it.message)
                    Log.i(TAG, "onResponse: Error data.error->> " + it.data?.error)
                }
                else -> {}
            } }
    }

    private fun showMessage(wantToShow: Boolean, text: String) {
        if (wantToShow)
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }
    private fun showProgressBar(show: Boolean){
        if (show){
            binding.let {
                it.defaultProgressBar.progressBar.visibility = View.VISIBLE
                it.defaultProgressBar.loadingTxv.visibility = View.VISIBLE
            }
            // FLAG_NOT_TOUCHABLE makes the window ignore touches while a request runs, so buttons
            // cannot be pressed again; the else branch clears it.
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }else{ binding.let {
                it.defaultProgressBar.progressBar.visibility = View.GONE
                it.defaultProgressBar.loadingTxv.visibility = View.GONE
            }
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Linear scan by company product id; a match shows a toast and leaves the list unchanged,
     * because repeats are meant to go through the count controls. Example: picking product 7 when
     * a row with id 7 exists only shows the toast.
     */
    private fun addItemToList(values: OrderItem){
        val iterator = orderItemsList.listIterator()
        while (iterator.hasNext()){
            val oldValue = iterator.next()
            Log.i(TAG, "addItemToList: oldValue.id " + oldValue.coProductId)
            Log.i(TAG, "addItemToList: oldValue.id " + values.coProductId)
            if(oldValue.coProductId == values.coProductId ){
                Toast.makeText(this, "تم اضافة هذا الصنف من قبل اذا كنت تريد اضافته مره اخري برجاء زيادة العدد", Toast.LENGTH_LONG).show()
                return
            }
        }
        orderItemsList.add(values)
        orderDetailsAdapter.submitList(orderItemsList)
    }

   private fun updateProductToList(newValues: OrderItem, productIndex: Int) {
       // productIndex must be an existing row, or set throws; updateItem is told which row
       // changed.
       orderItemsList.set(productIndex, newValues)
       orderDetailsAdapter.updateItem(orderItemsList,productIndex)
   }

    override fun onItemRemoved(position: Int) {
        // Removal shifts later rows up one place, so the whole list is resubmitted rather than a
        // single row.
        orderItemsList.removeAt(position)
        orderDetailsAdapter.submitList(orderItemsList)
    }

    override fun inCreaseItemCount(position: Int) {
        // Count has no upper limit here.
        orderItemsList[position].count = orderItemsList[position].count + 1
        orderDetailsAdapter.updateItem(orderItemsList,position)
    }

    override fun deCreaseItemCount(position: Int) {
        // A count of 1 is not lowered, so rows leave the order only through onItemRemoved; the row
        // is refreshed in both cases.
        if (orderItemsList[position].count != 1) {
            orderItemsList[position].count = orderItemsList[position].count - 1
        }
        orderDetailsAdapter.updateItem(orderItemsList,position)
    }

    override fun onItemEdit(position: Int) {
        // Remembers the row so the product picked in the update sheet replaces it.
        itemIndex = position
        updateItemSheetDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or data-less results change nothing; otherwise clientId takes the chosen
        // client's id as text and the field shows the client's name.
        if (data != null && resultCode == Activity.RESULT_OK) {
            data.getParcelableExtra<UserModel>("SELECTED_CLIENT")?.id?.let { clientId = it.toString() }
            data.getParcelableExtra<UserModel>("SELECTED_CLIENT")?.name?.let { binding.selectClient.setText(it) }
        }
    }

}
