/*
 * Holds an optional product list, an error code, error and message text, links and meta, and is
 * not Parcelable.
 */
package com.valnolin.clients.network.response

import com.valnolin.clients.models.Links
import com.valnolin.clients.models.Meta
import com.valnolin.clients.models.Product

/**
 * Every property defaults to null, so an instance can be built with no arguments.
 */
data class ProductResponse(
    val data: List<Product>? =  null,
    val error: Int? = null,
    val errors: String? = null,
    val message: String? = null,
    val links: Links? = null,
    val meta: Meta? = null
)
