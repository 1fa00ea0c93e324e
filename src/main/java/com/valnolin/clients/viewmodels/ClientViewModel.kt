package com.valnolin.clients.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.models.BuyOrderModel
import com.valnolin.clients.models.OfferModel
import com.valnolin.clients.models.OrderItem
import com.valnolin.clients.models.OrderListModel
import com.valnolin.clients.models.Product
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.network.api.UserApiService
import com.valnolin.clients.network.data.repositories.ClientRepository
import com.valnolin.clients.network.data.repositories.MainRepository
import com.valnolin.clients.network.response.AddDeviceResponse
import com.valnolin.clients.network.response.AllWorkOrdersResponse
import com.valnolin.clients.network.response.BuyOrderResponse
import com.valnolin.clients.network.response.ClientDevicesResponse
import com.valnolin.clients.network.response.ErrorResponse
import com.valnolin.clients.network.response.OffersResponse
import com.valnolin.clients.network.response.ProductResponse
import com.valnolin.clients.ui.client.support.SupportOrderPagingSource
import com.valnolin.clients.ui.pagingsource.BuyOrderPagingSource
import com.valnolin.clients.ui.pagingsource.OffersPagingSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * ViewModel for managing client-related data and state.
 *
 * This ViewModel interacts with the [MainRepository], [ClientRepository], [SharedPrefManager],
 * and [UserApiService] to fetch and manage data related to client devices, support orders,
 * buy orders, offers, and company information.
 *
 * @property mainRepository The repository for accessing company-related data.
 * @property clientRepository The repository for accessing client-related data.
 * @property mSharedPref Shared preferences manager.
 * @property userApiService The API service used by the paging sources.
 * @property application The application context.
 */
class ClientViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    private val clientRepository: ClientRepository,
    private val mSharedPref: SharedPrefManager,
    private val userApiService: UserApiService,
    application: Application
) : MainViewModel(mainRepository, mSharedPref, application) {

    // LiveData for company devices response
    private val _companyDevices = MutableLiveData<NetworkResult<ProductResponse>>()
    val companyDevices: LiveData<NetworkResult<ProductResponse>> = _companyDevices

    // LiveData for add device to client response
    private val _addDeviceToClientResponse = MutableLiveData<NetworkResult<AddDeviceResponse>>()
    val addDeviceToClientResponse: LiveData<NetworkResult<AddDeviceResponse>> = _addDeviceToClientResponse

    // LiveData for update device to client response
    private val _updateDeviceToClientResponse = MutableLiveData<NetworkResult<ErrorResponse>>()
    val updateDeviceToClientResponse: LiveData<NetworkResult<ErrorResponse>> = _updateDeviceToClientResponse

    // LiveData for all client support order response
    private val _allClientSupportOrderResponse = MutableLiveData<NetworkResult<AllWorkOrdersResponse>>()
    val allClientSupportOrderResponse: LiveData<NetworkResult<AllWorkOrdersResponse>> = _allClientSupportOrderResponse

    // LiveData for all client buy order response
    private val _allClientBuyOrderResponse = MutableLiveData<NetworkResult<BuyOrderResponse>>()
    val allClientBuyOrderResponse: LiveData<NetworkResult<BuyOrderResponse>> = _allClientBuyOrderResponse

    // LiveData for all office buy order response
    private val _allOfficeBuyOrderResponse = MutableLiveData<NetworkResult<BuyOrderResponse>>()
    val allOfficeBuyOrderResponse: LiveData<NetworkResult<BuyOrderResponse>> = _allOfficeBuyOrderResponse

    // LiveData for client devices response
    private val _clientDevicesResponse = MutableLiveData<NetworkResult<ClientDevicesResponse>>()
    val clientDevicesResponse: LiveData<NetworkResult<ClientDevicesResponse>> = _clientDevicesResponse

    // LiveData for add my support order response
    private val _addMySupportOrderResponse = MutableLiveData<NetworkResult<ErrorResponse>>()
    val addMySupportOrderResponse: LiveData<NetworkResult<ErrorResponse>> = _addMySupportOrderResponse

    // LiveData for add my buy order response
    private val _addMyBuyOrderResponse = MutableLiveData<NetworkResult<ErrorResponse>>()
    val addMyBuyOrderResponse: LiveData<NetworkResult<ErrorResponse>> = _addMyBuyOrderResponse

    // LiveData for company items and devices response
    private val _companyItemsAndDevicesResponse = MutableLiveData<NetworkResult<ProductResponse>>()
    val companyItemsAndDevicesResponse: LiveData<NetworkResult<ProductResponse>> = _companyItemsAndDevicesResponse

    // LiveData for client and office update buy order response
    private val _clientAndOfficeUpdateBuyOrderResponse = MutableLiveData<NetworkResult<ErrorResponse>>()
    val clientAndOfficeUpdateBuyOrderResponse: LiveData<NetworkResult<ErrorResponse>> = _clientAndOfficeUpdateBuyOrderResponse

    // LiveData for client offers response
    private val _clientOffersResponse = MutableLiveData<NetworkResult<OffersResponse>>()
    val clientOffersResponse: LiveData<NetworkResult<OffersResponse>> = _clientOffersResponse

    // List to store products added to the order
    private val productArray: MutableList<Product> = ArrayList()
    private val _productList = MutableLiveData<List<Product>>()
    val productList: LiveData<List<Product>> get() = _productList

    /**
     * Fetches company items and devices from the repository.
     * Updates the LiveData with the response.
     */
    fun getCompanyItemsAndDevices() {
        // viewModelScope runs on the main dispatcher, so setting .value inside collect is allowed,
        // since LiveData requires the main thread for it. Each emission replaces the last, so an
        // observer that becomes active later sees only the newest state.
        viewModelScope.launch {
            // getToken() is read once, when the request starts; a token changed mid-request is not
            // picked up by this call.
            mainRepository.getCompanyItemsAndDevices(getToken()).collect { result ->
                _companyItemsAndDevicesResponse.value = result
            }
        }
    }

    /**
     * Fetches company devices from the repository.
     * Updates the LiveData with the response.
     */
    // Distinct JVM name so it does not clash with the companyDevices getter
    @JvmName("getCompanyDevices_2")
    fun getCompanyDevices() {
        viewModelScope.launch {
            mainRepository.getCompanyDevices(getToken()).collect { result ->
                _companyDevices.value = result
            }
        }
    }

    /**
     * Adds a device to a client.
     *
     * @param clientId The ID of the client.
     * @param installation_date The installation date of the device.
     * @param sn The serial number of the device.
     * @param product_id The ID of the product.
     */
    fun addDeviceToClient(clientId: String, installation_date: String, sn: String, product_id: Int) {
        viewModelScope.launch {
            // Calling this again while an earlier call is still collecting starts a second
            // request. Both write to the same LiveData, so whichever result arrives last is what
            // observers keep.
            clientRepository.addDeviceToClient(
                clientId,
                installation_date,
                sn,
                product_id,
                getToken()
            ).collect { result ->
                _addDeviceToClientResponse.value = result
            }
        }
    }

    /**
     * Updates a client device.
     *
     * @param deviceId The ID of the device.
     * @param installation_date The installation date of the device.
     * @param sn The serial number of the device.
     * @param product_id The ID of the product.
     */
    fun updateClientDevice(deviceId: Int, installation_date: String, sn: String, product_id: Int) {
        viewModelScope.launch {
            clientRepository.updateClientDevice(
                deviceId,
                installation_date,
                sn,
                product_id,
                getToken()
            ).collect { result ->
                _updateDeviceToClientResponse.value = result
            }
        }
    }

    /**
     * Fetches client devices from the repository.
     *
     * @param clientId The ID of the client.
     */
    fun getClientDevices(clientId: String) {
        viewModelScope.launch {
            clientRepository.getClientDevices(
                token = getToken(), clientId
            ).collect { result ->
                _clientDevicesResponse.value = result
            }
        }
    }

    /**
     * Fetches all client buy orders using paging.
     *
     * @param clientId The ID of the client.
     * @param statusList The list of order statuses.
     * @param orderNumber The order number filter.
     * @return A Flow of PagingData containing BuyOrderModel.
     */
    fun getAllClientBuyOrder(
        clientId: String,
        statusList: List<String>,
        orderNumber: String
    ): Flow<PagingData<BuyOrderModel>> {
        // The first load fetches 10 items and later pages 20 each. A new page is requested when
        // the list is within 5 items of its end. Once more than 100 items are held, old pages are
        // dropped, and since placeholders are off they reload on scroll back. Paging requires
        // maxSize to be at least pageSize + 2 × prefetchDistance, here 20 + 2 × 5 = 30. Each call
        // builds a new Pager; cachedIn keeps its pages for the life of the ViewModel, so callers
        // should hold the returned Flow rather than call again on resubscribe.
        return Pager(
            PagingConfig(
                pageSize = 20, enablePlaceholders = false, initialLoadSize = 10, prefetchDistance = 5, maxSize = 100
            )
        ) {
            // This factory runs again on every invalidation, such as a refresh, so getToken() is
            // read anew for each paging source rather than fixed when the Pager is built.
            BuyOrderPagingSource(
                userApiService = userApiService,
                token = getToken(),
                requestType = "client",
                clientId,
                statusList,
                orderNumber
            )
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * Fetches all office buy orders using paging.
     *
     * @param clientId The ID of the client.
     * @param statusList The list of order statuses.
     * @param orderNumber The order number filter.
     * @return A Flow of PagingData containing BuyOrderModel.
     */
    fun getOfficeBuyOrder(
        clientId: String,
        statusList: List<String>,
        orderNumber: String
    ): Flow<PagingData<BuyOrderModel>> {
        // Same paging setup as getAllClientBuyOrder; only the user value passed to the paging
        // source differs.
        return Pager(
            PagingConfig(
                pageSize = 20, enablePlaceholders = false, initialLoadSize = 10, prefetchDistance = 5, maxSize = 100
            ),
        ) {
            // "office" here and "client" above are the only difference between the two buy-order
            // lists.
            BuyOrderPagingSource(
                userApiService = userApiService,
                token = getToken(),
                requestType = "office",
                clientId,
                statusList,
                orderNumber
            )
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * Adds a support order to the client.
     *
     * @param department_id The ID of the department.
     * @param priority The priority of the order.
     * @param description The description of the order.
     * @param order_date The date of the order.
     * @param product_id The ID of the product.
     * @param clientId The ID of the client.
     */
    fun addSupportOrder(
        department_id: Int,
        priority: String,
        description: String,
        order_date: String,
        product_id: String,
        clientId: String
    ) {
        viewModelScope.launch {
            clientRepository.addSupportOrder(
                token = getToken(),
                department_id,
                priority,
                description,
                order_date,
                product_id,
                clientId
            ).collect { result ->
                _addMySupportOrderResponse.value = result
            }
        }
    }

    /**
     * Adds a product to the local list, or increments the count of a matching product.
     *
     * @param product The product to add.
     */
    fun addItemToList(product: Product) {
        var flag = false

        // Every stored entry sharing the product's companyProductId is bumped, not only the first.
        // A null id matches another null id, so products without an id collapse into one entry.
        for (item in productArray) {
            if (item.companyProductId == product.companyProductId) {
                // A null count stays null, because the safe call skips the increment.
                item.count = item.count?.plus(1)
                flag = true
            }
        }

        // The incoming product is stored only when nothing matched. When something did match, its
        // own count is ignored and the stored entry grows by exactly one.
        if (!flag) {
            // The caller's instance is stored, not a copy, so later increments change that same
            // object.
            productArray.add(product)
        }
        _productList.value = productArray.toList()
    }

    /**
     * Adds a buy order to the client.
     *
     * @param orderListModel The list of products in the order.
     */
    fun addBuyOrderToClient(orderListModel: OrderListModel) {
        viewModelScope.launch {
            clientRepository.addBuyOrderToClient(
                token = getToken(), orderListModel
            ).collect { result ->
                _addMyBuyOrderResponse.value = result
            }
        }
    }

    /**
     * Updates a buy order for a client or office.
     *
     * @param id The ID of the order to update.
     * @param productOrder The updated product order.
     */
    fun clientOrOfficeUpdateBuyOrder(id: Int, productOrder: OrderListModel) {
        viewModelScope.launch {
            clientRepository.clientOrOfficeUpdateBuyOrder(
                token = getToken(), id, productOrder
            ).collect { result ->
                _clientAndOfficeUpdateBuyOrderResponse.value = result
            }
        }
    }

    /**
     * Fetches client offers using paging.
     *
     * @return A Flow of PagingData containing OfferModel.
     */
    fun getClientOffers(): Flow<PagingData<OfferModel>> {
        // Same paging numbers as the buy-order lists: first load 10, pages of 20, prefetch at 5,
        // at most 100 items held.
        return Pager(
            PagingConfig(
                pageSize = 20, enablePlaceholders = false, initialLoadSize = 10, prefetchDistance = 5, maxSize = 100
            )
        ) {
            // Offers are not filtered by client here; only the token goes to the paging source.
            OffersPagingSource(
                userApiService = userApiService,
                token = getToken()
            )
        }.flow.cachedIn(viewModelScope)
    }

    /**
     * Converts a list of products to an OrderListModel.
     *
     * @param productList The list of products.
     * @return An OrderListModel containing the list of order items.
     */
    fun convertListToOrderList(productList: List<Product>): OrderListModel {
        val orderList = mutableListOf<OrderItem>() // List to hold OrderItem instances

        // Input order is kept. An empty list gives an OrderListModel with no items.
        for (product in productList) {
            // Create an OrderItem instance based on the Product instance
            val orderItem = OrderItem(
                coProductId = product.companyProductId!!, // Assumes companyProductId is always non-null
                count = product.count!!, // Assumes count is always non-null
                name = product.name!!         // Assumes name is always non-null
            )
            orderList.add(orderItem) // Add the OrderItem to the list
        }

        // Return the OrderListModel containing the list of order items
        return OrderListModel(orderList)
    }

    /**
     * Fetches the client's support orders using paging.
     * employeeId and typeId are accepted but not passed to the paging source.
     */
    fun getClientSupportOrder(
        employeeId: String, clientId: String, status: List<String>,
        priority: List<String>,
        departmentId: String,
        typeId: String,
        productId: String,
        searchText: String
    ): Flow<PagingData<WorkOrderModel>> {
        // Same paging numbers as the other lists. The factory reruns on refresh, so filters are
        // the values captured by this call; new filters need a new call and a new Flow.
        return Pager(
            PagingConfig(
                pageSize = 20, enablePlaceholders = false, initialLoadSize = 10, prefetchDistance = 5, maxSize = 100
            )
        ) {
            SupportOrderPagingSource(
                userApiService = userApiService,
                token = getToken(),
                clientId = clientId,
                status = status,
                priority = priority,
                departmentId = departmentId,
                productId = productId,
                searchText = searchText
            )
        }.flow.cachedIn(viewModelScope)
    }
}
