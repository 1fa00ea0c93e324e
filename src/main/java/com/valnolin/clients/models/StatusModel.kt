package com.valnolin.clients.models

/**
 * A client status as shown (name) and as sent in the filter (value).
 */
data class StatusModel(
    val name: String? = null,
    val value: String = ""
)
