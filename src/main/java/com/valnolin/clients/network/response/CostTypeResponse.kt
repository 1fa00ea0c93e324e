/*
 * Holds a list of cost types with an optional error code and message.
 */
package com.valnolin.clients.network.response

import com.valnolin.clients.models.CostTypeModel

data class CostTypeResponse(
    val error: Int? = null,
    val message: String? = null,
    val data: List<CostTypeModel>? = null
)
