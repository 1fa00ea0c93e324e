package com.valnolin.clients.viewmodels

import com.valnolin.clients.models.AddBuyOrderResponse
import com.valnolin.clients.network.api.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores every emission, null included. The unchecked cast assumes AddBuyOrderResponse payloads,
 * or readers fail later.
 */
@Suppress("UNCHECKED_CAST")
class EmployeeAddBuyOrderCollector internal constructor(private val viewModel: EmployeeViewModel) :
    FlowCollector<NetworkResult<*>?> {
    override suspend fun emit(value: NetworkResult<*>?) {
        viewModel._employeeAddBuyOrderResponse.value = value as NetworkResult<AddBuyOrderResponse?>?
    }
}
