package com.valnolin.clients.viewmodels

import com.valnolin.clients.models.WorkingAreaModel
import com.valnolin.clients.network.api.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores every emission, null included. The unchecked cast assumes WorkingAreaModel payloads, or
 * readers fail later.
 */
@Suppress("UNCHECKED_CAST")
class GetMyWorkingAreaCollector internal constructor(private val viewModel: EmployeeViewModel) :
    FlowCollector<NetworkResult<*>?> {
    override suspend fun emit(value: NetworkResult<*>?) {
        viewModel._getMyWorkingAreaResponse.value = value as NetworkResult<WorkingAreaModel?>?
    }
}
