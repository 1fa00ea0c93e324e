package com.valnolin.clients.network.response

import com.valnolin.clients.models.Links
import com.valnolin.clients.models.Meta
import com.valnolin.clients.models.UserModel

/**
 * Carries a UserModel list with its Links and Meta objects and an optional error code.
 */
data class MyEmployeeResponse(
    val error: Int? = null,
    val data: List<UserModel>? = null,
    val links: Links? = null,
    val meta: Meta? = null
)
