/*
 * Forwards the app's network requests to UserApiService and returns each Retrofit Response
 * unchanged, so callers must check the status code and body themselves. Nearly every method passes
 * its arguments straight to the API method of the same name and applies !! to each nullable one,
 * so a null argument throws NullPointerException before any request starts. Most calls take an
 * explicit token from the caller. getChatNumber, getWorkOrder, addWorkOrderCost and getMyClients
 * instead build one from SharedPrefManager through getToken. getMyClients is the one method that
 * does not return a Response: it returns paged LiveData from a Pager built over
 * CustomerPagingSource.
 */
package com.valnolin.clients.network.data

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.models.AddOrderModel
import com.valnolin.clients.models.ClientServerModel
import com.valnolin.clients.models.OrderListModel
import com.valnolin.clients.models.UpdateOrderModel
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.network.api.UserApiService
import com.valnolin.clients.network.response.AddDeviceResponse
import com.valnolin.clients.network.response.AreaResponse
import com.valnolin.clients.network.response.ClientDevicesResponse
import com.valnolin.clients.network.response.CostTypeResponse
import com.valnolin.clients.network.response.CurrentUserResponse
import com.valnolin.clients.network.response.DepartmentResponse
import com.valnolin.clients.network.response.ErrorResponse
import com.valnolin.clients.network.response.LoginResponse
import com.valnolin.clients.network.response.MainResponse
import com.valnolin.clients.network.response.MyEmployeeResponse
import com.valnolin.clients.network.response.NumberResponse
import com.valnolin.clients.network.response.ProductResponse
import com.valnolin.clients.network.response.RegionResponse
import com.valnolin.clients.network.response.RegistrationDataResponse
import com.valnolin.clients.network.response.UpdateWorkOrderResponse
import com.valnolin.clients.network.response.WorkOrderResponse
import com.valnolin.clients.ui.employee.customers.CustomerPagingSource

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import okhttp3.ResponseBody

import retrofit2.Response

@Singleton
class RemoteDataSource @Inject constructor(
    private val userApiService: UserApiService,
    @ApplicationContext val applicationContext: Context
) {
    /**
     * getToken reads the token from this instance each time it is called, rather than copying it
     * into a field when the object is constructed.
     */
    private val mSharedPref = SharedPrefManager(applicationContext)

    //get token
    private fun getToken(): String {
        // Adds the Bearer scheme to the stored token. Tokens that callers pass as parameters are
        // forwarded exactly as given, and this prefix is not added to them here.
        return "Bearer ${mSharedPref.token}"
    }

    suspend fun getLoginResponse(
        fbDeviceToken: String?,
        phone: String?,
        password: String?,
        deviceName: String?
    ): Response<LoginResponse>{
        // The nullable parameters only satisfy callers at compile time. The !! on each one means a
        // null phone, password, device name or device token fails here and no request is sent.
        return userApiService.userLogin(fbDeviceToken!!,phone!!,password!!,deviceName!!)
    }

    suspend fun getLogoutResponse(
        token: String?,
        deviceToken: String?,
    ): Response<ResponseBody>{
        // Logout takes its token from the caller and does not use getToken, so the caller decides
        // which token is sent.
        return userApiService.logout(token!!,deviceToken!!)
    }

    /**
     * This call, getCostType and getRegistrationData pass no token and no other argument to the
     * API.
     */
    suspend fun getRegions(): Response<RegionResponse>{
        return userApiService.getRegions()
    }

    suspend fun getCostType(): Response<CostTypeResponse>{
        return userApiService.getCostType()
    }

    suspend fun getRegistrationData(): Response<RegistrationDataResponse>{
        return userApiService.getRegistrationData()
    }

    suspend fun getCompanyItemsAndDevices(token: String?): Response<ProductResponse>{
        return userApiService.getCompanyItemsAndDevices(token!!)
    }

    /**
     * Register sends the device token and client model as named arguments. Both are required to be
     * non-null, and no auth token is sent.
     */
    suspend fun register(deviceToken: String?,client: ClientServerModel?): Response<LoginResponse>{
        return userApiService.register(deviceToken= deviceToken!!,client= client!!)
    }

    suspend fun createClient(token: String?,client: ClientServerModel?): Response<LoginResponse>{
        return userApiService.createClient(token= token!!,client= client!!)
    }

    suspend fun updateClient(token: String?,client: ClientServerModel?): Response<LoginResponse>{
        return userApiService.updateClient(token= token!!,client= client!!)
    }

    /**
     * All four strings must be non-null. Nothing here checks that password and
     * password_confirmation match, so any mismatch is left to the server.
     */
    suspend fun changePassword(
        token: String?,oldPassword: String?,password: String?,password_confirmation: String?
    ): Response<ErrorResponse>{
        return userApiService.changePassword(
            token!!,oldPassword!!,password!!,password_confirmation!!
        )
    }

    suspend fun getCurrentUser(
        token: String?,id: String?
    ): Response<CurrentUserResponse>{
        return userApiService.getCurrentUser(
            token!!,id!!
        )
    }

    suspend fun getCompanyDevices(token: String?): Response<ProductResponse>{
        return userApiService.getCompanyDevices(token!!)
    }


    suspend fun getCompanyDepartments(token: String?): Response<DepartmentResponse>{
        return userApiService.getCompanyDepartments(token!!)
    }

    /**
     * product_id is a non-null Int and needs no assertion. The token is the last argument passed
     * to the API call, while in most other methods it comes first.
     */
    suspend fun addDeviceToClient(clientId: String?, installation_date: String?,
        sn: String?,
        product_id: Int,
        token: String?
    ): Response<AddDeviceResponse>{
        return userApiService.addDeviceToClient(
            clientId!!,installation_date!!,sn!!,product_id,token!!
        )
    }

    /**
     * This call is addressed by deviceId as an Int, whereas addDeviceToClient is addressed by a
     * String clientId. Its response type is ErrorResponse instead of AddDeviceResponse.
     */
    suspend fun updateClientDevice(deviceId: Int, installation_date: String?,
                                   sn: String?,
                                   product_id: Int,
                                   token: String?
    ): Response<ErrorResponse>{
        return userApiService.updateClientDevice(
            deviceId,installation_date!!,sn!!,product_id,token!!
        )
    }

    suspend fun getClientDevices(token: String?,clientId: String?): Response<ClientDevicesResponse>{
        return userApiService.getClientDevices(token!!,clientId!!)
    }

    /**
     * department_id is an Int, but product_id and clientId are Strings. The remaining string
     * fields must all be non-null.
     */
    suspend fun addSupportOrder(token: String?,department_id: Int,
        priority: String?,
        description: String?,
        order_date: String?,
        product_id: String?,
        clientId: String?): Response<ErrorResponse>{
        return userApiService.addSupportOrder(token!!,department_id,priority!!,description!!,order_date!!, product_id!!, clientId!!)
    }

    suspend fun addBuyOrderToClient(token: String?, productOrder: OrderListModel?): Response<ErrorResponse>{
        return userApiService.addBuyOrderToClient(token!!,productOrder!!)
    }

    /**
     * The order id sits between the token and the model in the forwarded call. The model type is
     * the same OrderListModel that addBuyOrderToClient uses.
     */
    suspend fun clientOrOfficeUpdateBuyOrder(token: String?,id:Int,productOrder: OrderListModel?): Response<ErrorResponse>{
        return userApiService.clientOrOfficeUpdateBuyOrder(token!!,id,productOrder!!)
    }

    /**
     * This call takes no parameters because the token comes from getToken.
     */
    suspend fun getChatNumber(): Response<NumberResponse>{
        return userApiService.getChatNumber(getToken())
    }

    //Employee
    suspend fun getMyWorkingArea(token:String?):Response<AreaResponse>{
        return userApiService.getMyWorkingArea(token!!)
    }

    /**
     * !! only rejects null, so an empty employeeList passes this check and is forwarded unchanged.
     * All nine arguments are sent in the order they appear in the signature.
     */
    suspend fun employeeAddWorkOrder(
        token:String?,departmentId:String?,
        typeId:String?,
        priority:String?,
        description:String?,orderDate:String?,
        clientProductId:String?,
        clientId:String?,
        employeeList:List<Int>?): Response<ErrorResponse>{
        return userApiService.employeeAddWorkOrder(token!!,departmentId!!,typeId!!,priority!!,description!!,
            orderDate!!,clientProductId!!,clientId!!,employeeList!!)
    }

    /**
     * Takes the same fields as employeeAddWorkOrder plus workOrderId. It returns
     * UpdateWorkOrderResponse, while the add call returns ErrorResponse.
     */
    suspend fun employeeUpdateWorkOrder(
        token:String?,
        workOrderId:Int,
        departmentId:String?,typeId:String?,
        priority:String?,
        description:String?,orderDate:String?,
        clientProductId:String?,clientId:String?,employeeList:List<Int>?): Response<UpdateWorkOrderResponse>{
        return userApiService.employeeUpdateWorkOrder(token!!,workOrderId,departmentId!!,typeId!!,priority!!,description!!,
            orderDate!!,clientProductId!!,clientId!!,employeeList!!)
    }

    /**
     * Employee buy orders use AddOrderModel for adding and UpdateOrderModel for updating.
     * Client-side buy orders use OrderListModel for both.
     */
    suspend fun employeeAddBuyOrder(token: String?, productOrder: AddOrderModel?): Response<ErrorResponse>{
        return userApiService.employeeAddBuyOrder(token!!,productOrder!!)
    }

    suspend fun employeeUpdateBuyOrder(token: String?,id:Int,productOrder: UpdateOrderModel?): Response<ErrorResponse>{
        return userApiService.employeeUpdateBuyOrder(token!!,id,productOrder!!)
    }

    //WorkOrder
    suspend fun getWorkOrder(id:Int): Response<WorkOrderResponse>{
        return userApiService.getWorkOrder(getToken(),id)
    }

    suspend fun getMyEmployees(
        token:String?
    ): Response<MyEmployeeResponse>{
        return userApiService.getMyEmployees(token!!)
    }

    /**
     * All six optional strings must be non-null. A caller without a location fix or without a note
     * must still pass some non-null string, or this throws before the request.
     */
    suspend fun updateWorkOrderStatus(
        token:String?,workOrderId:Int,
        status:String?,
        note:String?,
        clientLatitude:String?,
        clientLongitude:String?,
        employeeLatitude:String?,
        employeeLongitude:String?
    ): Response<UpdateWorkOrderResponse>{
        return userApiService.updateWorkOrderStatus(token!!,workOrderId,status!!, note!!, clientLatitude!!, clientLongitude!!, employeeLatitude!!, employeeLongitude!!)
    }

    suspend fun addWorkOrderNote(
        token:String?,workOrderId:Int,
        note:String?
    ): Response<UpdateWorkOrderResponse>{
        return userApiService.addWorkOrderNote(token!!,workOrderId,note!!)
    }

    /**
     * The parts list comes back inside the generic MainResponse wrapper rather than in a dedicated
     * response type.
     */
    suspend fun getMyParts(
        token:String?
    ): Response<MainResponse<List<WorkOrderModel.Part>>>{
        return userApiService.getMyParts(token!!)
    }

    /**
     * partId is a non-null Int. The note, installation type and price are Strings that must all be
     * non-null.
     */
    suspend fun addWorkOrderPart(
        token:String?,workOrderId:Int,
        partId:Int,partNote:String?,installationType:String?,
        partPrice:String?): Response<UpdateWorkOrderResponse>{
        return userApiService.addWorkOrderPart(token!!,workOrderId,partId,partNote!!,installationType!!,partPrice!!)
    }

    /**
     * The part is identified only by workOrderId and partId, with no other details of the part.
     */
    suspend fun deleteWorkOrderPart(
        token:String?,workOrderId:Int,
        partId:Int): Response<UpdateWorkOrderResponse>{
        return userApiService.deleteWorkOrderPart(token!!,workOrderId,partId)
    }

    /**
     * This method has no token parameter and authenticates with getToken. price is passed as an
     * Int, and costTypeId and description must be non-null.
     */
    suspend fun addWorkOrderCost(
        workOrderId:Int,
        price:Int,
        costTypeId:String?,
        description:String?
    ): Response<UpdateWorkOrderResponse>{
        return userApiService.addWorkOrderCost(getToken(),workOrderId,price,costTypeId!!,description!!)
    }

    /**
     * Coordinates are passed as Strings and are not checked for range or format here.
     */
    suspend fun updateClientLocation(
        token:String?,
        id: String?,
        latitude: String?,
        longitude: String?,
    ): Response<ErrorResponse>{
        return userApiService.updateClientLocation(
            token!!,
            id!!,
            latitude!!,
            longitude!!
        )
    }

    /**
     * A page load asks for 20 items and the first load asks for 10. The next page is requested
     * once the list comes within 5 items of a loaded edge. Pages beyond 100 held items are
     * dropped, and 100 is above the 30 that pageSize plus twice prefetchDistance requires. The
     * factory runs again for each new PagingSource, so getToken is read each time, while queryMap
     * stays the map captured at this call.
     */
    fun getMyClients(queryMap: Map<String,String>): LiveData<PagingData<UserModel>> =
        Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            PagingConfig(pageSize = 20, prefetchDistance = 5, enablePlaceholders = false, initialLoadSize = 10, maxSize = 100),
            pagingSourceFactory = { CustomerPagingSource(userApiService,getToken(),queryMap) }
        ).liveData
}
