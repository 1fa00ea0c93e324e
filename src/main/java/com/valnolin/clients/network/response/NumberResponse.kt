package com.valnolin.clients.network.response

import com.valnolin.clients.models.ChatNumber

/**
 * Wraps a required ChatNumber payload with an optional error code.
 */
data class NumberResponse (
val data: ChatNumber,
val error: Int? = null
)
