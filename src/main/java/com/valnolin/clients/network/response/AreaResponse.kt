/*
 * Pairs a required AreaModel list with an optional error code, with no Parcel support.
 */
package com.valnolin.clients.network.response

import com.valnolin.clients.models.AreaModel

data class AreaResponse(
    val data: List<AreaModel>,
    val error: Int? = null
)
