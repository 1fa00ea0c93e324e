/*
 * Exposes client device and order operations as flows over a remote data source. Each method
 * builds a cold flow that, once collected, runs the matching remoteDataSource call inside the
 * inherited safeApiCall and emits that single NetworkResult. flowOn moves this work to
 * Dispatchers.IO. No state is shared between calls, and the token is passed through on every
 * request.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.models.OrderListModel
import com.valnolin.clients.network.api.BaseApiResponse
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.network.data.RemoteDataSource
import com.valnolin.clients.network.response.AddDeviceResponse
import com.valnolin.clients.network.response.ClientDevicesResponse
import com.valnolin.clients.network.response.ErrorResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The injected remoteDataSource is the only collaborator, and safeApiCall comes from the
 * BaseApiResponse superclass.
 */
class ClientRepository @Inject constructor(private val remoteDataSource: RemoteDataSource) :
    BaseApiResponse() {

    /**
     * Nothing is sent when this returns. The request runs only when the flow is collected, and
     * again on each new collection.
     */
    suspend fun addDeviceToClient(
        clientId: String,
        installation_date: String,
        sn: String,
        product_id: Int,
        token: String
    ): Flow<NetworkResult<AddDeviceResponse>> {
        return flow {
            emit(safeApiCall {
                remoteDataSource.addDeviceToClient(
                    clientId = clientId,
                    installation_date = installation_date,
                    sn = sn,
                    product_id = product_id,
                    token = token
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Arguments are passed by position, so their order must match the data source's parameter
     * order.
     */
    suspend fun updateClientDevice(
        deviceId: Int,
        installation_date: String,
        sn: String,
        product_id: Int,
        token: String
    ): Flow<NetworkResult<ErrorResponse>> {
        return flow {
            emit(safeApiCall {
                remoteDataSource.updateClientDevice(
                    deviceId,
                    installation_date,
                    sn,
                    product_id,
                    token
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    suspend fun getClientDevices(
        token: String,
        clientId: String
    ): Flow<NetworkResult<ClientDevicesResponse>> {
        // flowOn changes only the upstream block, so safeApiCall and emit run on IO while the
        // collector keeps its own context.
        return flow { emit(safeApiCall { remoteDataSource.getClientDevices(token, clientId) }) }.flowOn(
            Dispatchers.IO
        )
    }

    /**
     * product_id is a String here, unlike the Int in the device methods, and is forwarded
     * unchanged.
     */
    suspend fun addSupportOrder(
        token: String,
        department_id: Int,
        priority: String,
        description: String,
        order_date: String,
        product_id: String,
        clientId: String
    ): Flow<NetworkResult<ErrorResponse>> {
        return flow {
            emit(safeApiCall {
                remoteDataSource.addSupportOrder(
                    token, department_id, priority, description, order_date, product_id, clientId
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The whole OrderListModel is handed to the data source as is, and no field is checked here.
     */
    suspend fun addBuyOrderToClient(
        token: String,
        productOrder: OrderListModel
    ): Flow<NetworkResult<ErrorResponse>> {
        return flow {
            emit(safeApiCall {
                remoteDataSource.addBuyOrderToClient(
                    token, productOrder
                )
            })
        }.flowOn(Dispatchers.IO)
    }

    /**
     * id selects the existing buy order, and the same model type used for creation carries its new
     * contents.
     */
    suspend fun clientOrOfficeUpdateBuyOrder(
        token: String,
        id: Int,
        productOrder: OrderListModel
    ): Flow<NetworkResult<ErrorResponse>> {
        return flow {
            emit(safeApiCall {
                remoteDataSource.clientOrOfficeUpdateBuyOrder(
                    token, id, productOrder
                )
            })
        }.flowOn(Dispatchers.IO)
    }

}
