package com.valnolin.clients.network.api

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Response

abstract class BaseApiResponse {

    /**
     * A 2xx reply with a body is Success. Any other reply is Error whose data is the error body
     * read as T (null when it is not JSON of that shape); a failed call is Error with no data.
     */
    suspend inline fun <reified T> safeApiCall(apiCall: suspend () -> Response<T>): NetworkResult<T> {
        try {
            val response = apiCall()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                return NetworkResult.Success(body)
            }
            val data: T? = try {
                Gson().fromJson<T>(response.errorBody()?.charStream(), object : TypeToken<T>() {}.type)
            } catch (e: Exception) {
                null
            }
            return NetworkResult.Error("${response.code()} ${response.message()}", data)
        } catch (e: Exception) {
            return NetworkResult.Error(e.message ?: e.toString())
        }
    }
}
