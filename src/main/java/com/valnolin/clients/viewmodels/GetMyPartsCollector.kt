package com.valnolin.clients.viewmodels

import com.valnolin.clients.models.MyPartsModel
import com.valnolin.clients.network.api.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores every emission, null included. The unchecked cast assumes MyPartsModel payloads, or
 * readers fail later.
 */
@Suppress("UNCHECKED_CAST")
class GetMyPartsCollector internal constructor(private val viewModel: EmployeeViewModel) :
    FlowCollector<NetworkResult<*>?> {
    override suspend fun emit(value: NetworkResult<*>?) {
        viewModel._getMyPartsResponse.value = value as NetworkResult<MyPartsModel?>?
    }
}
