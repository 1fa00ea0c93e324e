package com.valnolin.clients.viewmodels

import com.valnolin.clients.models.BaseModel
import com.valnolin.clients.network.api.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores every emission, null included. The unchecked cast assumes BaseModel payloads, or readers
 * fail later.
 */
@Suppress("UNCHECKED_CAST")
class EmployeeUpdateWorkOrderCollector
internal constructor(private val viewModel: EmployeeViewModel) :
    FlowCollector<NetworkResult<*>?> {
    override suspend fun emit(value: NetworkResult<*>?) {
        viewModel._employeeUpdateWorkOrderResponse.value = value as NetworkResult<BaseModel?>?
    }
}
