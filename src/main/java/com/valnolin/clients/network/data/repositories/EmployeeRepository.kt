/*
 * Wraps each employee-facing remote call in a cold Flow that emits one NetworkResult. Every method
 * follows the same path: it builds a flow, runs the matching RemoteDataSource call inside
 * safeApiCall (inherited from BaseApiResponse), and emits whatever safeApiCall returns. Nothing is
 * sent when a method is called; the request runs only when the returned flow is collected, and
 * again on each new collection. The injected data source is the only state the methods share.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.models.AddOrderModel
import com.valnolin.clients.models.UpdateOrderModel
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.network.api.BaseApiResponse
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.network.data.RemoteDataSource
import com.valnolin.clients.network.response.AreaResponse
import com.valnolin.clients.network.response.ErrorResponse
import com.valnolin.clients.network.response.MainResponse
import com.valnolin.clients.network.response.MyEmployeeResponse
import com.valnolin.clients.network.response.UpdateWorkOrderResponse
import com.valnolin.clients.network.response.WorkOrderResponse
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * One instance per injection component, so every caller shares the same repository and data
 * source.
 */
@Singleton
class EmployeeRepository @Inject constructor(
    internal val remoteDataSource: RemoteDataSource
) : BaseApiResponse() {

    /**
     * The suspend call only returns the flow; collecting it twice sends two requests.
     */
    suspend fun getMyWorkingArea(token: String): Flow<NetworkResult<AreaResponse>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getMyWorkingArea(token)
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Eight String parameters pass straight through, so any mix-up in argument order still
     * compiles and sends values to the wrong fields.
     */
    suspend fun employeeAddWorkOrder(
        token: String,
        departmentId: String,
        typeId: String,
        priority: String,
        description: String,
        orderDate: String,
        clientProductId: String,
        clientId: String,
        employeeList: List<Int>
    ): Flow<NetworkResult<ErrorResponse>> {
        return flow {
            emit(
                safeApiCall {
                    // Arguments go positionally, so their order must match the data source
                    // signature exactly.
                    remoteDataSource.employeeAddWorkOrder(
                        token,
                        departmentId,
                        typeId,
                        priority,
                        description,
                        orderDate,
                        clientProductId,
                        clientId,
                        employeeList
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Takes the same fields as employeeAddWorkOrder plus the Int id of the order to change, and
     * returns an UpdateWorkOrderResponse rather than an ErrorResponse.
     */
    suspend fun employeeUpdateWorkOrder(
        token: String,
        workOrderId: Int,
        departmentId: String,
        typeId: String,
        priority: String,
        description: String,
        orderDate: String,
        clientProductId: String,
        clientId: String,
        employeeList: List<Int>
    ): Flow<NetworkResult<UpdateWorkOrderResponse>> {
        return flow {
            emit(
                safeApiCall {
                    // Positional again, with workOrderId second; inserting a parameter here
                    // without matching the data source would shift every later String.
                    remoteDataSource.employeeUpdateWorkOrder(
                        token,
                        workOrderId,
                        departmentId,
                        typeId,
                        priority,
                        description,
                        orderDate,
                        clientProductId,
                        clientId,
                        employeeList
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Looks up one work order by id with no token; the flow has no flowOn, so the call runs on the
     * dispatcher of whoever collects it.
     */
    suspend fun getWorkOrder(id: Int): Flow<NetworkResult<WorkOrderResponse>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getWorkOrder(id)
                }
            )
        }
    }

    /**
     * Sends the whole AddOrderModel as one value, so any field checks belong to the caller or the
     * data source.
     */
    suspend fun employeeAddBuyOrder(
        token: String,
        productOrder: AddOrderModel
    ): Flow<NetworkResult<ErrorResponse>> {
        return flow {
            emit(
                safeApiCall {
                    // Named arguments keep this call correct even if the data source reorders its
                    // parameters.
                    remoteDataSource.employeeAddBuyOrder(
                        token = token,
                        productOrder = productOrder
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The Int id selects the buy order that UpdateOrderModel replaces.
     */
    suspend fun employeeUpdateBuyOrder(
        token: String,
        id: Int,
        productOrder: UpdateOrderModel
    ): Flow<NetworkResult<ErrorResponse>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.employeeUpdateBuyOrder(
                        token = token,
                        id = id,
                        productOrder = productOrder
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Needs only the token; the data source call picks out which employees are returned.
     */
    suspend fun getMyEmployees(
        token: String
    ): Flow<NetworkResult<MyEmployeeResponse>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getMyEmployees(
                        token = token
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Coordinates travel as Strings and are not parsed or range-checked here, so a malformed value
     * reaches the data source unchanged.
     */
    suspend fun updateWorkOrderStatus(
        token: String,
        workOrderId: Int,
        status: String,
        note: String,
        clientLatitude: String,
        clientLongitude: String,
        employeeLatitude: String,
        employeeLongitude: String
    ): Flow<NetworkResult<UpdateWorkOrderResponse>> {
        return flow {
            emit(
                safeApiCall {
                    // Client and employee coordinates are passed as separate pairs; swapping the
                    // named pairs would report positions for the wrong party.
                    remoteDataSource.updateWorkOrderStatus(
                        token = token,
                        workOrderId = workOrderId,
                        status = status,
                        note = note,
                        clientLatitude = clientLatitude,
                        clientLongitude = clientLongitude,
                        employeeLatitude = employeeLatitude,
                        employeeLongitude = employeeLongitude
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Attaches a free-text note to an existing work order, identified by its Int id.
     */
    suspend fun addWorkOrderNote(
        token: String,
        workOrderId: Int,
        note: String
    ): Flow<NetworkResult<UpdateWorkOrderResponse>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.addWorkOrderNote(
                        token = token,
                        workOrderId = workOrderId,
                        note = note
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The result nests the part list inside MainResponse, so collectors unwrap two levels to reach
     * WorkOrderModel.Part items.
     */
    suspend fun getMyParts(
        token: String
    ): Flow<NetworkResult<MainResponse<List<WorkOrderModel.Part>>>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.getMyParts(
                        token = token
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * partPrice is a String here, while addWorkOrderCost takes its price as an Int; each is
     * forwarded in its own type.
     */
    suspend fun addWorkOrderPart(
        token: String,
        workOrderId: Int,
        partId: Int,
        partNote: String,
        installationType: String,
        partPrice: String
    ): Flow<NetworkResult<UpdateWorkOrderResponse>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.addWorkOrderPart(
                        token = token,
                        workOrderId = workOrderId,
                        partId = partId,
                        partNote = partNote,
                        installationType = installationType,
                        partPrice = partPrice
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Removes a part by the work order id and part id pair; both must be given, as neither id
     * alone selects the entry.
     */
    suspend fun deleteWorkOrderPart(
        token: String,
        workOrderId : Int,
        partId: Int
    ): Flow<NetworkResult<UpdateWorkOrderResponse>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.deleteWorkOrderPart(
                        token = token,
                        workOrderId = workOrderId,
                        partId = partId
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * description is nullable with an empty-string default, so an omitted argument sends "" but an
     * explicit null is forwarded as null; no token is taken.
     */
    suspend fun addWorkOrderCost(
        workOrderId: Int,
        price: Int,
        costTypeId: String,
        description: String? = "",
    ): Flow<NetworkResult<UpdateWorkOrderResponse>> {
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.addWorkOrderCost(
                        workOrderId = workOrderId,
                        price = price,
                        costTypeId = costTypeId,
                        description = description
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike the work order methods, the target id here is a String, and latitude and longitude
     * are forwarded unparsed.
     */
    suspend fun updateClientLocation(
        token: String,
        id: String,
        latitude: String,
        longitude: String,
    ) : Flow<NetworkResult<ErrorResponse>>{
        return flow {
            emit(
                safeApiCall {
                    remoteDataSource.updateClientLocation(
                        token = token,
                        id = id,
                        latitude = latitude,
                        longitude = longitude
                    )
                }
            )
        }.flowOn(Dispatchers.IO)
    }

}
