/*
 * Holds a page of users; only data is required, while error, links and meta default to null.
 */
package com.valnolin.clients.network.response

import com.valnolin.clients.models.Links
import com.valnolin.clients.models.Meta
import com.valnolin.clients.models.UserModel

data class ClientsResponse(
    val data: List<UserModel>,
    val error: Int? = null,
    val links: Links? = null,
    val meta: Meta? = null
)
