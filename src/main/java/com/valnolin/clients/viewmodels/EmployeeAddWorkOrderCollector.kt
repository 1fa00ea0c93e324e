package com.valnolin.clients.viewmodels

import com.valnolin.clients.models.AddWorkOrderModel
import com.valnolin.clients.network.api.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores every emission, null included. The unchecked cast assumes AddWorkOrderModel payloads, or
 * readers fail later.
 */
@Suppress("UNCHECKED_CAST")
class EmployeeAddWorkOrderCollector
internal constructor(private val viewModel: EmployeeViewModel) :
    FlowCollector<NetworkResult<*>?> {
    override suspend fun emit(value: NetworkResult<*>?) {
        viewModel._employeeAddWorkOrderResponse.value = value as NetworkResult<AddWorkOrderModel?>?
    }
}
