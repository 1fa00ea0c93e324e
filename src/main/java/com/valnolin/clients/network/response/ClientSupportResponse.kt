/*
 * Holds one page of support orders with an optional error string, links and meta; every field
 * defaults to null.
 */
package com.valnolin.clients.network.response

import com.valnolin.clients.models.ClientSupportOrderModel
import com.valnolin.clients.models.Links
import com.valnolin.clients.models.Meta

data class ClientSupportResponse (
    val error : String? = null,
    val data: List<ClientSupportOrderModel>? = null,
    val links: Links? = null,
    val meta: Meta? = null,
)
