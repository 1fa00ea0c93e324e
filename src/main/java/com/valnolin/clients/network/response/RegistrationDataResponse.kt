/*
 * Pairs optional registration data with an optional error code.
 */
package com.valnolin.clients.network.response

import com.valnolin.clients.models.RegistrationDataModel

/**
 * Both fields default to null, so an empty instance is valid.
 */
data class RegistrationDataResponse(
    val data: RegistrationDataModel? = null,
    val error: Int? = null
)
