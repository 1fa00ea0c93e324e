package com.valnolin.clients.network.api

/**
 * The outcome of one request. Error carries the parsed error body in data when the server sent
 * one, and a message for the log.
 */
abstract class NetworkResult<T>(
    val data: T? = null,
    val message: String? = null
) {
    class Success<T>(data: T) : NetworkResult<T>(data)
    class Error<T>(message: String, data: T? = null) : NetworkResult<T>(data, message)
    class Loading<T> : NetworkResult<T>()
}
