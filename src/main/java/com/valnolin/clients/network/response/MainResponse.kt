package com.valnolin.clients.network.response

/**
 * Generic reply envelope: an optional error code and message around a payload of type T.
 */
data class MainResponse<T>(
    val error: Int? = null,
    val message: String? = null,
    val data: T? = null
)
