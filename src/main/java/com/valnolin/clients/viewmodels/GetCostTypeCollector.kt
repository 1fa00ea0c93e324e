package com.valnolin.clients.viewmodels

import com.valnolin.clients.models.CostTypesModel
import com.valnolin.clients.network.api.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores every emission, null included. The unchecked cast assumes CostTypesModel payloads, or
 * readers fail later.
 */
@Suppress("UNCHECKED_CAST")
class GetCostTypeCollector internal constructor(private val viewModel: EmployeeViewModel) :
    FlowCollector<NetworkResult<*>?> {
    override suspend fun emit(value: NetworkResult<*>?) {
        viewModel._costTypeResponse.value = value as NetworkResult<CostTypesModel?>?
    }
}
