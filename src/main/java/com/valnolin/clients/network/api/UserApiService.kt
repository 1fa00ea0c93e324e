/*
 * Declares the Retrofit contract the app uses to reach its backend. Each suspend method maps to
 * one HTTP request, built from the relative paths, header names and parameter keys in the
 * companion object and resolved against BASE_URL. Most methods take the Authorization header value
 * as an argument, so the caller passes the token on every call; only userLogin, register,
 * getCostType, getRegions and getRegistrationData go without it. Updates travel as POST with
 * _method=PUT in the query or form body. Methods returning Response<T> leave status checks to the
 * caller, while those returning a bare body type throw on a non-2xx reply.
 */
package com.valnolin.clients.network.api

import com.valnolin.clients.models.AddOrderModel
import com.valnolin.clients.models.ClientAddSupportOrder
import com.valnolin.clients.models.ClientServerModel
import com.valnolin.clients.models.OrderListModel
import com.valnolin.clients.models.UpdateOrderModel
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.network.response.AddDeviceResponse
import com.valnolin.clients.network.response.AllWorkOrdersResponse
import com.valnolin.clients.network.response.AreaResponse
import com.valnolin.clients.network.response.BuyOrderResponse
import com.valnolin.clients.network.response.ClientDevicesResponse
import com.valnolin.clients.network.response.ClientsResponse
import com.valnolin.clients.network.response.CostTypeResponse
import com.valnolin.clients.network.response.CurrentUserResponse
import com.valnolin.clients.network.response.DepartmentResponse
import com.valnolin.clients.network.response.ErrorResponse
import com.valnolin.clients.network.response.LoginResponse
import com.valnolin.clients.network.response.MainResponse
import com.valnolin.clients.network.response.MyEmployeeResponse
import com.valnolin.clients.network.response.NumberResponse
import com.valnolin.clients.network.response.OffersResponse
import com.valnolin.clients.network.response.ProductResponse
import com.valnolin.clients.network.response.RegionResponse
import com.valnolin.clients.network.response.RegistrationDataResponse
import com.valnolin.clients.network.response.UpdateWorkOrderResponse
import com.valnolin.clients.network.response.WorkOrderResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit generates the implementation from these annotations at runtime, so every method must be
 * called from a coroutine, and every path or header name used in an annotation must be a
 * compile-time constant.
 */
interface UserApiService {
    /**
     * Sends mobile, password and device_name as an url-encoded form body, while the device token
     * goes in the device_token header rather than the form.
     */
    @FormUrlEncoded
    @POST(LOGIN)
    suspend fun userLogin(
        @Header(FB_DEVICE_TOKEN) device_token: String,
        @Field("mobile") mobile: String, @Field("password") password: String,
        @Field("device_name") deviceName: String
    ): Response<LoginResponse>

    /**
     * The client model is serialized into the request body by the converter installed on the
     * Retrofit instance, and the reply has the same LoginResponse shape as userLogin.
     */
    @POST(REGISTER)
    suspend fun register(
        @Header(FB_DEVICE_TOKEN) deviceToken: String,
        @Body client: ClientServerModel
    ): Response<LoginResponse>

    @POST(UPDATE_PROFILE)
    suspend fun updateClient(
        @Header(AUTHORIZATION) token: String,
        @Body client: ClientServerModel,
        @Query(METHOD) method: String = PUT
    ): Response<LoginResponse>

    @GET("{requestType}/$BUY_ORDERS")
    suspend fun getBuyOrders(
        @Header(AUTHORIZATION) token: String,
        @Path("requestType") requestType: String,
        @Query("page") page: Int,
        @Query("client_id") clientId: String,
        @Query("status[]") statusList: List<String>,
        @Query("order_number") orderNumber: String
    ): BuyOrderResponse

    /**
     * Every map entry becomes one extra query parameter after page, so callers can add filters
     * without changing this signature; a map that also holds "page" would send that key twice.
     */
    @GET(CLIENTS)
    suspend fun getMyClients(
        @Header(AUTHORIZATION) token: String,
        @Query("page") page: Int,
        @QueryMap paramsMap: Map<String, String>
    ): ClientsResponse

    @POST(EMPLOYEE_BUY_ORDERS)
    suspend fun employeeAddBuyOrder(
        @Header(AUTHORIZATION) token: String,
        @Body productOrder: AddOrderModel
    ): Response<ErrorResponse>

    @POST(CLIENTS_BUY_ORDERS)
    suspend fun addBuyOrderToClient(
        @Header(AUTHORIZATION) token: String,
        @Body productOrder: OrderListModel
    ): Response<ErrorResponse>

    /**
     * The Int id is written into the path, so id 42 gives employee/buy-orders/42?_method=PUT.
     */
    @POST(EMPLOYEE_BUY_ORDERS + "/{id}")
    suspend fun employeeUpdateBuyOrder(
        @Header(AUTHORIZATION) token: String,
        @Path("id") id: Int,
        @Body productOrder: UpdateOrderModel,
        @Query(METHOD) method: String = PUT
    ): Response<ErrorResponse>

    @POST("$CLIENTS_BUY_ORDERS/{id}")
    suspend fun clientOrOfficeUpdateBuyOrder(
        @Header(AUTHORIZATION) token: String,
        @Path("id") id: Int,
        @Body productOrder: OrderListModel,
        @Query(METHOD) method: String = PUT
    ): Response<ErrorResponse>

    /**
     * No _method parameter is sent here, so the server receives a plain POST to
     * client/work-orders/{id}.
     */
    @POST("$CLIENTS_SUPPORT_ORDERS/{id}")
    suspend fun updateSupportOrderToClient(
        @Header(AUTHORIZATION) token: String,
        @Path("id") id: Int,
        @Body clientAddSupportOrder: ClientAddSupportOrder
    ): Response<ErrorResponse>


    /**
     * Reuses ClientServerModel and LoginResponse from register, but this call is authorized by the
     * caller's token rather than a device token.
     */
    @POST(CREATE_CLIENT)
    suspend fun createClient(
        @Header(AUTHORIZATION) token: String,
        @Body client: ClientServerModel
    ): Response<LoginResponse>

    /**
     * Calls a different path from getCompanyDevices but parses its reply into the same
     * ProductResponse type.
     */
    @GET(PRODUCTS)
    suspend fun getCompanyItemsAndDevices(
        @Header(AUTHORIZATION) token: String,
    ): Response<ProductResponse>

    @GET(DEVICES)
    suspend fun getCompanyDevices(
        @Header(AUTHORIZATION) token: String,
    ): Response<ProductResponse>

    @GET(CLIENT_DEVICES)
    suspend fun getClientDevices(
        @Header(AUTHORIZATION) token: String,
        @Query("client_id") clientId: String
    ): Response<ClientDevicesResponse>

    @GET(GET_CURRENT_USER)
    suspend fun getCurrentUser(
        @Header(AUTHORIZATION) token: String,
        @Query("id") id: String
    ): Response<CurrentUserResponse>

    /**
     * Because this request is form-encoded, _method travels as a form field rather than a query
     * parameter. Latitude and longitude are sent exactly as the caller formats them.
     */
    @FormUrlEncoded
    @POST(UPDATE_LOCATION)
    suspend fun updateClientLocation(
        @Header(AUTHORIZATION) token: String,
        @Field("id") id: String,
        @Field("latitude") latitude: String,
        @Field("longitude") longitude: String,
        @Field(METHOD) _method: String = PUT
    ): Response<ErrorResponse>

    /**
     * Retrofit matches parameters by annotation, not position, so the token header can come last;
     * the form fields post to the plain clients path.
     */
    @FormUrlEncoded
    @POST(CLIENTS)
    suspend fun addDeviceToClient(
        @Field("client_id") clientId: String,
        @Field("installation_date") installation_date: String,
        @Field("sn") sn: String,
        @Field("co_product_id") product_id: Int,
        @Header(AUTHORIZATION) token: String
    ): Response<AddDeviceResponse>

    /**
     * The device id goes in the path, as in clients/9, while the other device fields and
     * _method=PUT go in the form body.
     */
    @FormUrlEncoded
    @POST("$CLIENTS/{id}")
    suspend fun updateClientDevice(
        @Path("id") deviceId: Int,
        @Field("installation_date") installation_date: String,
        @Field("sn") sn: String,
        @Field("co_product_id") product_id: Int,
        @Header(AUTHORIZATION) token: String,
        @Field(METHOD) method: String = PUT
    ): Response<ErrorResponse>

    /**
     * Returns the body directly, so paging callers get an exception rather than an empty page when
     * the reply is not 2xx.
     */
    @GET(CLIENT_OFFERS)
    suspend fun getClientOffers(
        @Header(AUTHORIZATION) token: String,
        @Query("page") page: Int,
    ): OffersResponse

    @FormUrlEncoded
    @POST(UPDATE_PASSWORD)
    suspend fun changePassword(
        @Header(AUTHORIZATION) token: String,
        @Field("oldPassword") oldPassword: String,
        @Field("password") password: String,
        @Field("password_confirmation") password_confirmation: String,
        @Field(METHOD) _method: String = PUT
    ): Response<ErrorResponse>

    /**
     * The product argument is sent under the client_product_id key, and department_id is the only
     * numeric field.
     */
    @FormUrlEncoded
    @POST(CLIENTS_SUPPORT_ORDERS)
    suspend fun addSupportOrder(
        @Header(AUTHORIZATION) token: String,
        @Field("department_id") department_id: Int,
        @Field("priority") priority: String,
        @Field("description") description: String,
        @Field("order_date") order_date: String,
        @Field("client_product_id") product_id: String,
        @Field("client_id") clientId: String
    ): Response<ErrorResponse>

    /**
     * Uses the same filter scheme as getWorkOrders minus employee, type and area, and sends the
     * free search text under order_number.
     */
    @GET("$CLIENTS_SUPPORT_ORDERS")
    suspend fun getClientSupportOrder(
        @Header(AUTHORIZATION) token: String,
        @Query("page") page: Int,
        @Query("client_id") clientId: String,
        @Query("status[]") status: List<String>,
        @Query("priority[]") priority: List<String>,
        @Query("department_id") departmentId: String,
        @Query("co_product_id") productId: String,
        @Query("order_number") searchText: String,
    ): AllWorkOrdersResponse

    /**
     * Each list filter repeats its [] key once per element. Scalar filters are always sent, as
     * key= when empty. regionId is sent under the area_id key.
     */
    @GET(EMPLOYEE_WORK_ORDERS)
    suspend fun getWorkOrders(
        @Header(AUTHORIZATION) token: String,
        @Query("page") page: Int,
        @Query("employee_id") employeeId: String,
        @Query("client_id") clientId: String,
        @Query("status[]") status: List<String>,
        @Query("priority[]") priority: List<String>,
        @Query("department_id") departmentId: String,
        @Query("type_id") typeId: String,
        @Query("area_id") regionId: String,
        @Query("co_product_id") productId: String,
        @Query("order_number") searchText: String,
    ): AllWorkOrdersResponse

    /**
     * Both the client's and the employee's coordinates are sent as strings next to the new status
     * and note, with _method=PUT in the form body.
     */
    @FormUrlEncoded
    @POST("$UPDATE_WORK_ORDER_STATUS/{id}")
    suspend fun updateWorkOrderStatus(
        @Header(AUTHORIZATION) token: String,
        @Path("id") workOrderId: Int,
        @Field("status") status: String,
        @Field("note") note: String,
        @Field("client_latitude") clientLatitude: String,
        @Field("client_longitude") clientLongitude: String,
        @Field("employee_latitude") employeeLatitude: String,
        @Field("employee_longitude") employeeLongitude: String,
        @Field(METHOD) method: String = PUT
    ): Response<UpdateWorkOrderResponse>

    /**
     * The literal path resolves the same as EMPLOYEE_WORK_ORDERS followed by /{id}.
     */
    @GET("employee/work-orders/{id}")
    suspend fun getWorkOrder(
        @Header(AUTHORIZATION) token: String,
        @Path("id") id: Int,
    ): Response<WorkOrderResponse>

    /**
     * Each employeeList element becomes its own employees[] form field, so listOf(3, 7) sends two
     * fields and an empty list sends none.
     */
    @FormUrlEncoded
    @POST(EMPLOYEE_WORK_ORDERS)
    suspend fun employeeAddWorkOrder(
        @Header(AUTHORIZATION) token: String,
        @Field("department_id") departmentId: String,
        @Field("type_id") typeId: String,
        @Field("priority") priority: String,
        @Field("description") description: String,
        @Field("order_date") orderDate: String,
        @Field("client_product_id") clientProductId: String,
        @Field("client_id") clientId: String,
        @Field("employees[]") employeeList: List<Int>
    ): Response<ErrorResponse>

    /**
     * Takes the same fields as employeeAddWorkOrder, but targets the order's own path with
     * _method=PUT and parses an UpdateWorkOrderResponse instead of an ErrorResponse.
     */
    @FormUrlEncoded
    @POST("$EMPLOYEE_WORK_ORDERS/{id}")
    suspend fun employeeUpdateWorkOrder(
        @Header(AUTHORIZATION) token: String,
        @Path("id") workOrderId: Int,
        @Field("department_id") departmentId: String,
        @Field("type_id") typeId: String,
        @Field("priority") priority: String,
        @Field("description") description: String,
        @Field("order_date") orderDate: String,
        @Field("client_product_id") clientProductId: String,
        @Field("client_id") clientId: String,
        @Field("employees[]") employeeList: List<Int>,
        @Field(METHOD) method: String = PUT
    ): Response<UpdateWorkOrderResponse>

    /**
     * The work order id follows the action segment, as in employee/work-orders/add-part/15, and
     * installationType is sent under the form key type.
     */
    @FormUrlEncoded
    @POST("$ADD_WORK_ORDER_PART/{id}")
    suspend fun addWorkOrderPart(
        @Header(AUTHORIZATION) token: String,
        @Path("id") workOrderId: Int,
        @Field("part_id") partId: Int,
        @Field("part_note") partNote: String,
        @Field("type") installationType: String,
        @Field("price") partPrice: String
    ): Response<UpdateWorkOrderResponse>

    /**
     * Only part_id is sent in the form body; the work order is chosen by the path id after
     * destroy-part.
     */
    @FormUrlEncoded
    @POST("$DELETE_WORK_ORDER_PART/{id}")
    suspend fun deleteWorkOrderPart(
        @Header(AUTHORIZATION) token: String,
        @Path("id") workOrderId: Int,
        @Field("part_id") partId: Int
    ): Response<UpdateWorkOrderResponse>

    @FormUrlEncoded
    @POST("$ADD_WORK_ORDER_NOTE/{id}")
    suspend fun addWorkOrderNote(
        @Header(AUTHORIZATION) token: String,
        @Path("id") workOrderId: Int,
        @Field("note") note: String
    ): Response<UpdateWorkOrderResponse>

    /**
     * Unlike addWorkOrderPart, the price here is an Int, so it is written as plain digits.
     */
    @FormUrlEncoded
    @POST("$ADD_WORK_ORDER_COST/{id}")
    suspend fun addWorkOrderCost(
        @Header(AUTHORIZATION) token: String,
        @Path("id") workOrderId: Int,
        @Field("price") price: Int,
        @Field("cost_type_id") costTypeId: String,
        @Field("description") description: String,
    ): Response<UpdateWorkOrderResponse>

    @GET(DEPARTMENT)
    suspend fun getCompanyDepartments(
        @Header(AUTHORIZATION) token: String,
    ): Response<DepartmentResponse>

    /**
     * The reply is parsed through the generic MainResponse wrapper with a list of
     * WorkOrderModel.Part as its payload.
     */
    @GET(MY_PARTS)
    suspend fun getMyParts(
        @Header(AUTHORIZATION) token: String,
    ): Response<MainResponse<List<WorkOrderModel.Part>>>

    @GET(MY_EMPLOYEES)
    suspend fun getMyEmployees(
        @Header(AUTHORIZATION) token: String,
    ): Response<MyEmployeeResponse>

    @GET(MY_WORKING_AREA)
    suspend fun getMyWorkingArea(
        @Header(AUTHORIZATION) token: String,
    ): Response<AreaResponse>

    @GET(CHAT_NUMBER)
    suspend fun getChatNumber(
        @Header(AUTHORIZATION) token: String,
    ): Response<NumberResponse>

    /**
     * Carries no Authorization header, so it can be called before the user has a token.
     */
    @GET(COST_TYPE)
    suspend fun getCostType(): Response<CostTypeResponse>

    @GET(REGIONS)
    suspend fun getRegions(): Response<RegionResponse>

    @GET(REGISTRATION_DATA)
    suspend fun getRegistrationData(): Response<RegistrationDataResponse>

    @GET
    suspend fun isTokenValid(@Header(AUTHORIZATION) token: String): Response<ErrorResponse>

    /**
     * Sends both the token and the device token as headers. ResponseBody skips conversion, so the
     * raw reply is returned, and the caller must close the body if it reads it.
     */
    @POST(LOGOUT)
    suspend fun logout(
        @Header(AUTHORIZATION) token: String,
        @Header(FB_DEVICE_TOKEN) deviceToken: String
    ): Response<ResponseBody>

    /**
     * These must be const vals, because annotation arguments in the methods above accept only
     * compile-time constants.
     */
    companion object {
        // The paths below have no leading slash, so Retrofit appends them after the trailing slash
        // here; a path starting with / would drop the api segment from the resolved URL.
        const val BASE_URL = "https://service.example/api/"
        const val LOGIN = "login"
        const val REGISTER = "register"
        const val CLIENTS = "clients"
        const val EMPLOYEE_BUY_ORDERS = "employee/buy-orders"
        const val UPDATE_PROFILE = "updateProfile"
        const val CREATE_CLIENT = "employee/createClient"
        const val PRODUCTS = "products"
        const val DEVICES = "devices"
        const val GET_CURRENT_USER = "getCurrentUser"
        const val UPDATE_LOCATION = "updateLocation"
        const val CLIENT_DEVICES = "clients/products"
        const val CLIENT_OFFERS = "client/offers"
        const val UPDATE_PASSWORD = "updatePassword"
        const val CLIENTS_SUPPORT_ORDERS = "client/work-orders"
        const val EMPLOYEE_WORK_ORDERS = "employee/work-orders"
        const val ADD_WORK_ORDER_PART = "employee/work-orders/add-part"
        const val DELETE_WORK_ORDER_PART = "employee/work-orders/destroy-part"
        const val ADD_WORK_ORDER_NOTE = "employee/work-orders/note"
        const val ADD_WORK_ORDER_COST = "employee/work-orders/cost"
        const val CLIENTS_BUY_ORDERS = "client/buy-orders"
        const val OFFICE_BUY_ORDERS = "office/buy-orders"
        const val BUY_ORDERS = "buy-orders"
        const val UPDATE_WORK_ORDER_STATUS = "employee/work-orders/status"
        const val DEPARTMENT = "department"
        const val MY_PARTS = "employee/parts"
        const val AREA = "area"
        const val MY_EMPLOYEES = "employee/work-orders/employees"
        const val COST_TYPE = "cost-type"
        const val CHAT_NUMBER = "chat-number"
        const val LOGOUT = "logout"
        const val REGISTRATION_DATA = "registration-data"
        const val MY_WORKING_AREA = "employee/work-areas"
        const val REGIONS = "regions"
        // Header name under which userLogin, register and logout send the push device token.
        const val FB_DEVICE_TOKEN = "device_token"
        const val AUTHORIZATION = "Authorization"
        // Parameter carrying the real HTTP verb for requests sent as POST
        const val METHOD = "_method"
        // Default value for every _method parameter above, so callers that omit that argument send
        // PUT.
        const val PUT = "PUT"
        const val TITLE = "title"
    }
}

/**
 * These three values match the first path segment of the buy-order constants, for example CLIENT
 * plus /buy-orders equals CLIENTS_BUY_ORDERS, which makes them fit the requestType of
 * getBuyOrders.
 */
const val CLIENT="client"
const val EMPLOYEE="employee"
const val OFFICE="office"
