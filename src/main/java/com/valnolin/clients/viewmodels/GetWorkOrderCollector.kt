package com.valnolin.clients.viewmodels

import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.network.api.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores every emission, null included. The unchecked cast assumes WorkOrderModel payloads, or
 * readers fail later.
 */
@Suppress("UNCHECKED_CAST")
class GetWorkOrderCollector internal constructor(private val viewModel: EmployeeViewModel) :
    FlowCollector<NetworkResult<*>?> {
    override suspend fun emit(value: NetworkResult<*>?) {
        viewModel._workOrderResponse.value = value as NetworkResult<WorkOrderModel?>?
    }
}
