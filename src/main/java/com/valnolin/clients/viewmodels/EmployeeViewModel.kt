/*
 * Turns an employee's actions into repository or paging calls and hands the results to the UI as
 * observable state. Each one-shot method launches a coroutine in viewModelScope, collects the
 * repository Flow and writes every emitted NetworkResult into its own private MutableLiveData,
 * which observers see through a read-only LiveData getter. The two list methods build Paging 3
 * pagers over paging sources that call UserApiService directly, cached in viewModelScope. Most
 * calls send a bearer token that getToken rebuilds from SharedPrefManager on each call. When the
 * ViewModel is cleared, viewModelScope is cancelled, which stops every running collection.
 */
package com.valnolin.clients.viewmodels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.models.AddOrderModel
import com.valnolin.clients.models.BuyOrderModel
import com.valnolin.clients.models.UpdateOrderModel
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.network.api.UserApiService
import com.valnolin.clients.network.data.repositories.EmployeeRepository
import com.valnolin.clients.network.data.repositories.MainRepository
import com.valnolin.clients.network.response.AllWorkOrdersResponse
import com.valnolin.clients.network.response.AreaResponse
import com.valnolin.clients.network.response.BuyOrderResponse
import com.valnolin.clients.network.response.ClientsResponse
import com.valnolin.clients.network.response.CostTypeResponse
import com.valnolin.clients.network.response.ErrorResponse
import com.valnolin.clients.network.response.MainResponse
import com.valnolin.clients.network.response.MyEmployeeResponse
import com.valnolin.clients.network.response.UpdateWorkOrderResponse
import com.valnolin.clients.network.response.WorkOrderResponse
import com.valnolin.clients.ui.pagingsource.BuyOrderPagingSource
import com.valnolin.clients.ui.pagingsource.WorkOrderPagingSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Only getToken reads mSharedPref. Only the paging sources use userApiService. Single requests go
 * through employeeRepository, and getCostType goes through mainRepository.
 */
class EmployeeViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    private val employeeRepository: EmployeeRepository,
    private val mSharedPref: SharedPrefManager,
    private val userApiService: UserApiService

) : ViewModel(),
    LifecycleObserver {

    /**
     * Each pair follows one rule: only this class writes the underscore field, and the public
     * getter exposes it as read-only LiveData. A LiveData keeps just its latest value and hands it
     * to any new observer, so a screen that subscribes again sees the last result again.
     */
    private val _getClientsResponse = MutableLiveData<NetworkResult<ClientsResponse>>()
    val getClientsResponse: LiveData<NetworkResult<ClientsResponse>>
        get() = _getClientsResponse

    private val _getMyWorkingAreaResponse = MutableLiveData<NetworkResult<AreaResponse>>()
    val getMyWorkingAreaResponse: LiveData<NetworkResult<AreaResponse>>
        get() = _getMyWorkingAreaResponse

    private val _getBuyOrderResponse = MutableLiveData<NetworkResult<BuyOrderResponse>>()
    val getBuyOrderResponse: LiveData<NetworkResult<BuyOrderResponse>>
        get() = _getBuyOrderResponse

    /**
     * The add result is typed as ErrorResponse, while the update result below uses
     * UpdateWorkOrderResponse, so observers of the two unwrap different bodies.
     */
    private val _employeeAddWorkOrderResponse = MutableLiveData<NetworkResult<ErrorResponse>>()
    val employeeAddWorkOrderResponse: LiveData<NetworkResult<ErrorResponse>>
        get() = _employeeAddWorkOrderResponse

    private val _employeeUpdateWorkOrderResponse = MutableLiveData<NetworkResult<UpdateWorkOrderResponse>>()
    val employeeUpdateWorkOrderResponse: LiveData<NetworkResult<UpdateWorkOrderResponse>>
        get() = _employeeUpdateWorkOrderResponse


    private val _allWorkOrderListResponse = MutableLiveData<NetworkResult<AllWorkOrdersResponse>>()
    val allWorkOrderListResponse: LiveData<NetworkResult<AllWorkOrdersResponse>>
        get() = _allWorkOrderListResponse

    private val _workOrderResponse = MutableLiveData<NetworkResult<WorkOrderResponse>>()
    val workOrderResponse: LiveData<NetworkResult<WorkOrderResponse>>
        get() = _workOrderResponse


    private val _myEmployeeResponse = MutableLiveData<NetworkResult<MyEmployeeResponse>>()
    val myEmployeeResponse: LiveData<NetworkResult<MyEmployeeResponse>>
        get() = _myEmployeeResponse

    private val _updateClientLocationResponse = MutableLiveData<NetworkResult<ErrorResponse>>()
    val updateClientLocationResponse: LiveData<NetworkResult<ErrorResponse>>
        get() = _updateClientLocationResponse

    /**
     * Several results below share the UpdateWorkOrderResponse type but each has its own LiveData.
     * An observer of one action is therefore never triggered by another action's result.
     */
    private val _updateWorkOrderStatusResponse = MutableLiveData<NetworkResult<UpdateWorkOrderResponse>>()
    val updateWorkOrderStatusResponse: LiveData<NetworkResult<UpdateWorkOrderResponse>>
        get() = _updateWorkOrderStatusResponse

    private val _addWorkOrderNoteResponse = MutableLiveData<NetworkResult<UpdateWorkOrderResponse>>()
    val addWorkOrderNoteResponse: LiveData<NetworkResult<UpdateWorkOrderResponse>>
        get() = _addWorkOrderNoteResponse

    private val _addWorkOrderPartResponse = MutableLiveData<NetworkResult<UpdateWorkOrderResponse>>()
    val addWorkOrderPartResponse: LiveData<NetworkResult<UpdateWorkOrderResponse>>
        get() = _addWorkOrderPartResponse

    private val _addWorkOrderCostResponse = MutableLiveData<NetworkResult<UpdateWorkOrderResponse>>()
    val addWorkOrderCostResponse: LiveData<NetworkResult<UpdateWorkOrderResponse>>
        get() = _addWorkOrderCostResponse

    private val _costTypeResponse = MutableLiveData<NetworkResult<CostTypeResponse>>()
    val costTypeResponse: LiveData<NetworkResult<CostTypeResponse>>
        get() = _costTypeResponse

    private val _deleteWorkOrderPartResponse = MutableLiveData<NetworkResult<UpdateWorkOrderResponse>>()
    val deleteWorkOrderPartResponse: LiveData<NetworkResult<UpdateWorkOrderResponse>>
        get() = _deleteWorkOrderPartResponse

    /**
     * The part list arrives wrapped in the generic MainResponse, not in a dedicated response type.
     */
    private val _getMyPartsResponse = MutableLiveData<NetworkResult<MainResponse<List<WorkOrderModel.Part>>>>()
    val getMyPartsResponse: LiveData<NetworkResult<MainResponse<List<WorkOrderModel.Part>>>>
        get() = _getMyPartsResponse

    private val _employeeAddBuyOrderResponse = MutableLiveData<NetworkResult<ErrorResponse>>()
    val employeeAddBuyOrderResponse: LiveData<NetworkResult<ErrorResponse>>
        get() = _employeeAddBuyOrderResponse

    private val _employeeUpdateBuyOrderResponse = MutableLiveData<NetworkResult<ErrorResponse>>()
    val employeeUpdateBuyOrderResponse: LiveData<NetworkResult<ErrorResponse>>
        get() = _employeeUpdateBuyOrderResponse

    
    /**
     * Each value the repository emits replaces the previous one, so observers may see every
     * intermediate NetworkResult in turn before the final one.
     */
    fun getMyWorkingArea(){
        viewModelScope.launch {
            employeeRepository.getMyWorkingArea(token = getToken()).collect {
                _getMyWorkingAreaResponse.value = it
            }
        }
    }
    
    /**
     * Each call builds a new Pager and a new cached flow, so a caller should keep the returned
     * flow instead of calling again on every recomposition or resume. Changing a filter means
     * calling again with the new values.
     */
    fun getEmployeeBuyOrder(
        clientId: String,
        statusList: List<String>,
        orderNumber: String,
    ): Flow<PagingData<BuyOrderModel>> {
        // First load asks for 10 items and each later page for 20, fetched when the list is within
        // 5 items of an edge. With placeholders off, pages are dropped once more than 100 items
        // are held, e.g. after the sixth 20-item page.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 10,
                maxSize = 100,
            ),
            pagingSourceFactory = {
                BuyOrderPagingSource(
                    userApiService,
                    token = getToken(),
                    requestType = "employee",
                    clientId = clientId,
                    statusList = statusList,
                    orderNumber = orderNumber,
                )
            })
            .flow.cachedIn(viewModelScope)
    }
    
    /**
     * The strings go to the repository unchanged, with no parsing or checks here. employeeList
     * carries the ids of the employees assigned to the new work order.
     */
    fun employeeAddWorkOrder(
        departmentId: String,
        typeId: String,
        priority: String,
        description: String,
        orderDate: String,
        clientProductId: String,
        clientId: String,
        employeeList: List<Int>,
    ){
        viewModelScope.launch {
            employeeRepository.employeeAddWorkOrder(
                token = getToken(),
                departmentId = departmentId,
                typeId = typeId,
                priority = priority,
                description = description,
                orderDate = orderDate,
                clientProductId = clientProductId,
                clientId = clientId,
                employeeList = employeeList
                ).collect {
                    // viewModelScope runs on the main dispatcher, which is why a direct .value
                    // assignment rather than postValue works inside collect.
                    _employeeAddWorkOrderResponse.value = it

            }
        }
    }

    /**
     * Takes the same fields as employeeAddWorkOrder plus workOrderId, which picks the order to
     * change. Its result goes to a separate LiveData from the add result.
     */
    fun employeeUpdateWorkOrder(
        workOrderId: Int,
        departmentId: String,
        typeId: String,
        priority: String,
        description: String,
        orderDate: String,
        clientProductId: String,
        clientId: String,
        employeeList: List<Int>,
    ){
        viewModelScope.launch {
            employeeRepository.employeeUpdateWorkOrder(
                token = getToken(),
                workOrderId = workOrderId,
                departmentId = departmentId,
                typeId = typeId,
                priority = priority,
                description = description,
                orderDate = orderDate,
                clientProductId = clientProductId,
                clientId = clientId,
                employeeList = employeeList
            ).collect {
                _employeeUpdateWorkOrderResponse.value = it

            }
        }
    }

    /**
     * productId is forwarded to the paging source. Status and priority are
     * lists, so several values can be filtered at once.
     */
    fun getWorkOrders(
        employeeId: String,
        clientId: String,
        status: List<String>,
        priority: List<String>,
        departmentId: String,
        typeId: String,
        regionId: String,
        productId: String,
        searchText: String,
    ): Flow<PagingData<WorkOrderModel>> {
        // pagingSourceFactory runs again on every invalidation or refresh, so each new
        // WorkOrderPagingSource reads the token at that moment and keeps the filter values
        // captured by this call.
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 10,
                maxSize = 100,
            ),
            pagingSourceFactory = {
                WorkOrderPagingSource(
                    userApiService,
                    token = getToken(),
                    employeeId = employeeId,
                    clientId = clientId,
                    priority = priority,
                    status = status,
                    departmentId = departmentId,
                    typeId = typeId,
                    regionId = regionId,
                    productId = productId,
                    searchText = searchText,
                )
            })
            .flow.cachedIn(viewModelScope)
        }
    
    /**
     * Overlapping calls with different ids each run their own collection, so workOrderResponse
     * ends up with whichever emits last, which is not necessarily the most recent id.
     */
    fun getWorkOrder(id: Int) {
        viewModelScope.launch {
            employeeRepository.getWorkOrder(id)
                .collect {
                    _workOrderResponse.value = it
                }
        }
        
    }

    /**
     * The AddOrderModel is forwarded whole. Building and checking its content is left to the
     * caller.
     */
    fun employeeAddBuyOrder(productOrder: AddOrderModel) {
        viewModelScope.launch {
            employeeRepository.employeeAddBuyOrder(
                token = getToken(),
                productOrder = productOrder
            ).collect { response ->
                _employeeAddBuyOrderResponse.value = response
            }
        }
    }
    /**
     * id picks the buy order to change, and UpdateOrderModel carries the new content. The result
     * is kept apart from the add result.
     */
    fun employeeUpdateBuyOrder(id: Int, productOrder: UpdateOrderModel) {
        viewModelScope.launch {
            employeeRepository.employeeUpdateBuyOrder(
                token = getToken(),
                id = id,
                productOrder = productOrder
            ).collect { response ->
                _employeeUpdateBuyOrderResponse.value = response
            }
        }
    }
    
    /**
     * The token is passed positionally here, unlike most other calls, which name it.
     */
    fun getMyEmployees(){
        viewModelScope.launch {
            employeeRepository.getMyEmployees(getToken()).collect { response ->
                _myEmployeeResponse.value = response
            }
        }
    }

    
    /**
     * Coordinates stay strings and pass through unconverted. The note argument is positional and
     * sits in the repository's fourth parameter slot, after the named status.
     */
    fun updateWorkOrderStatus(
        workOrderId: Int,
        status: String,
        note: String,
        clientLatitude: String,
        clientLongitude: String,
        employeeLatitude: String,
        employeeLongitude: String
    ){
        viewModelScope.launch {
            employeeRepository.updateWorkOrderStatus(
                getToken(),
                workOrderId = workOrderId,
                status = status,
                note,
                clientLatitude= clientLatitude,
                clientLongitude = clientLongitude,
                employeeLatitude = employeeLatitude,
                employeeLongitude = employeeLongitude
            ).collect { response ->
                _updateWorkOrderStatusResponse.value = response
            }
        }
    }
    
    /**
     * Writes to addWorkOrderNoteResponse rather than the status LiveData, even though both carry
     * UpdateWorkOrderResponse.
     */
    fun addWorkOrderNote(
        workOrderId: Int,
        note: String
    ){
        viewModelScope.launch {
            employeeRepository.addWorkOrderNote(
                getToken(),
                workOrderId = workOrderId,
                note= note
            ).collect { response ->
                _addWorkOrderNoteResponse.value = response
            }
        }
    }
    
    /**
     * The parts listed here give the partId values that addWorkOrderPart and deleteWorkOrderPart
     * expect.
     */
    fun getMyParts(){
        viewModelScope.launch {
            employeeRepository.getMyParts(token = getToken()).collect { response ->
                _getMyPartsResponse.value = response
            }
        }
    }
    
    
    /**
     * partPrice is a String here, while addWorkOrderCost takes its price as an Int. Both values go
     * to the repository unchanged.
     */
    fun addWorkOrderPart(
        workOrderId: Int,
        partId: Int,
        partNote: String,
        installationType: String,
        partPrice: String
    ){
        viewModelScope.launch {
            employeeRepository.addWorkOrderPart(
                getToken(),
                workOrderId = workOrderId,
                partId= partId,
                partNote = partNote,
                installationType = installationType,
                partPrice = partPrice,
            ).collect { response ->
                _addWorkOrderPartResponse.value = response
            }
        }
    }
    
    /**
     * A work order part is picked by the pair of workOrderId and partId. The result goes to
     * deleteWorkOrderPartResponse.
     */
    fun deleteWorkOrderPart(
        workOrderId: Int,
        partId: Int
    ){
        viewModelScope.launch {
            employeeRepository.deleteWorkOrderPart(
                getToken(),
                workOrderId = workOrderId,
                partId= partId,
            ).collect { response ->
                _deleteWorkOrderPartResponse.value = response
            }
        }
    }
    
    /**
     * The arguments go to the repository by name. Nothing here checks price for zero or negative
     * values.
     */
    fun addWorkOrderCost(
        workOrderId: Int,
        price: Int,
        costTypeId: String,
        description: String,
    ){
        viewModelScope.launch {
            employeeRepository.addWorkOrderCost(
                workOrderId = workOrderId,
                price = price,
                costTypeId  = costTypeId,
                description = description,
            ).collect { response ->
                _addWorkOrderCostResponse.value = response
            }
        }
    }
    
    /**
     * This is the only call routed through mainRepository. The cost types it loads give the
     * costTypeId used by addWorkOrderCost.
     */
    fun getCostType() {
        viewModelScope.launch {
            mainRepository.getCostType().collect { response ->
                _costTypeResponse.value = response
            }
        }
    }
    /**
     * Collects with the stored updateClientLocationCollector rather than an inline lambda. Its
     * effect is the same: each emission replaces updateClientLocationResponse.
     */
    fun updateClientLocation(
        id: String,
        latitude: String,
        longitude: String
    ){
        viewModelScope.launch {
            employeeRepository.updateClientLocation(
                token = getToken(),
                id = id,
                latitude = latitude,
                longitude = longitude
            ).collect(updateClientLocationCollector)
        }
    }

    /**
     * This property is declared after updateClientLocation, but it is set up while the ViewModel
     * is built, so it is ready before any call to that method.
     */
    private val updateClientLocationCollector = FlowCollector<NetworkResult<ErrorResponse>>{ response ->
        _updateClientLocationResponse.value = response
    }

    /**
     * Reads the stored token on every call, so a token saved later is picked up by the next
     * request or paging refresh. For example, a stored value abc becomes "Bearer abc".
     */
    private fun getToken(): String {
        return "Bearer " + mSharedPref.token
    }
}
