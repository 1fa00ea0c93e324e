/*
 * Exposes each remote endpoint as a cold Flow that emits one NetworkResult. Collecting a returned
 * flow runs the matching remoteDataSource call inside safeApiCall, which is inherited from
 * BaseApiResponse, and emits what it returns. Calling one of these functions only builds the flow,
 * and each new collection repeats the request. The injected remoteDataSource is the class's only
 * state, so calls need no particular order. Tokens and other arguments pass through unchanged.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.models.ClientServerModel
import com.valnolin.clients.network.api.BaseApiResponse
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.network.data.RemoteDataSource
import com.valnolin.clients.network.response.CostTypeResponse
import com.valnolin.clients.network.response.CurrentUserResponse
import com.valnolin.clients.network.response.DepartmentResponse
import com.valnolin.clients.network.response.ErrorResponse
import com.valnolin.clients.network.response.LoginResponse
import com.valnolin.clients.network.response.NumberResponse
import com.valnolin.clients.network.response.ProductResponse
import com.valnolin.clients.network.response.RegionResponse
import com.valnolin.clients.network.response.RegistrationDataResponse

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import okhttp3.ResponseBody

class MainRepository @Inject constructor(

    private val remoteDataSource: RemoteDataSource,

    ): BaseApiResponse() {

    /**
     * All four arguments are nullable and are forwarded by name, so a null reaches
     * remoteDataSource as it is.
     */
    suspend fun getLoginResponse(
        fbDeviceToken: String?,
        phone: String?,
        password: String?,
        deviceName: String?

    ): Flow<NetworkResult<LoginResponse>> = flow {
        // A single emit means the flow completes after one value, so a collector receives exactly
        // one NetworkResult per collection.
        emit(
            safeApiCall {
                // This lambda is where the request happens, and flowOn(Dispatchers.IO) moves it
                // onto the IO dispatcher while the collector keeps its own context.
                remoteDataSource.getLoginResponse(
                    fbDeviceToken = fbDeviceToken,
                    phone = phone,
                    password = password,
                    deviceName = deviceName
                )
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * The result type is the raw ResponseBody, so callers get the body without a parsed model.
     */
    suspend fun getLogoutResponse(
        token: String?,
        deviceToken: String?

    ): Flow<NetworkResult<ResponseBody>> = flow {
        emit(
            safeApiCall {
                remoteDataSource.getLogoutResponse(
                    token = token,
                    deviceToken = deviceToken
                )
            }
        )
    }.flowOn(Dispatchers.IO)

    //registration
    suspend fun getRegistrationData(): Flow<NetworkResult<RegistrationDataResponse>> = flow {
        // No token is taken here, unlike the client and company calls further down.
        emit(
            safeApiCall {
                remoteDataSource.getRegistrationData()
            }
        )
    }.flowOn(Dispatchers.IO)

    suspend fun getRegions(): Flow<NetworkResult<RegionResponse>> = flow {
        emit(
            safeApiCall {
                remoteDataSource.getRegions()
            }
        )
    }.flowOn(Dispatchers.IO)

    suspend fun getCostType(): Flow<NetworkResult<CostTypeResponse>> = flow {
        emit(
            safeApiCall {
                remoteDataSource.getCostType()
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Both this call and getCompanyDevices yield ProductResponse, but each uses its own
     * remoteDataSource method.
     */
    suspend fun getCompanyItemsAndDevices(token: String?): Flow<NetworkResult<ProductResponse>> = flow {
        emit(
            safeApiCall {
                remoteDataSource.getCompanyItemsAndDevices(token)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * This call takes a device token rather than an auth token and returns LoginResponse, the same
     * type as login.
     */
    suspend fun register(deviceToken: String?,client: ClientServerModel?): Flow<NetworkResult<LoginResponse>> = flow {
        emit(
            safeApiCall {
                remoteDataSource.register(deviceToken,client)
            }
        )
    }.flowOn(Dispatchers.IO)

    //==== Client Actions
    suspend fun createClient(token: String?,client: ClientServerModel?): Flow<NetworkResult<LoginResponse>> = flow {
        // createClient and updateClient share the same arguments and result type, and differ only
        // in which remoteDataSource method they call.
        emit(
            safeApiCall {
                remoteDataSource.createClient(token,client)
            }
        )
    }.flowOn(Dispatchers.IO)

    suspend fun updateClient(token: String?,client: ClientServerModel?): Flow<NetworkResult<LoginResponse>> = flow {
        emit(
            safeApiCall {
                remoteDataSource.updateClient(token,client)
            }
        )
    }.flowOn(Dispatchers.IO)

    /**
     * The four values are forwarded by name, and the result is typed as ErrorResponse.
     */
    suspend fun changePassword(
        token: String?,
        oldPassword: String?,
        password: String?,
        password_confirmation: String?

    ): Flow<NetworkResult<ErrorResponse>> = flow {
        emit(
            safeApiCall {
                remoteDataSource.changePassword(
                    token = token,
                    oldPassword = oldPassword,
                    password = password,
                    password_confirmation = password_confirmation

                )
            }
        )
    }.flowOn(Dispatchers.IO)

    //====== Current User   ====
    suspend fun getCurrentUser(token: String?,id: String?): Flow<NetworkResult<CurrentUserResponse>> = flow {
        // The token and id are passed by position, so swapping the two arguments would send each
        // value in the other's place.
        emit(
            safeApiCall {
                remoteDataSource.getCurrentUser(token,id)
            }
        )

    }.flowOn(Dispatchers.IO)

    suspend fun getCompanyDevices(token: String?):Flow<NetworkResult<ProductResponse>> = flow {
        emit(
            safeApiCall {
                remoteDataSource.getCompanyDevices(token)
            }
        )


    }.flowOn(Dispatchers.IO)

    /**
     * The token is forwarded unchanged, and the departments are emitted as a DepartmentResponse.
     */
    suspend fun getCompanyDepartments(token: String?):Flow<NetworkResult<DepartmentResponse>> = flow {
        emit(
            safeApiCall {
                remoteDataSource.getCompanyDepartments(token)
            }
        )

    }.flowOn(Dispatchers.IO)

    //===== Chat  =====
    suspend fun getChatNumber():Flow<NetworkResult<NumberResponse>> = flow {
        // Like the registration lookups, this call needs no token.
        emit(
            safeApiCall {
                remoteDataSource.getChatNumber()
            }
        )

    }.flowOn(Dispatchers.IO)

}
