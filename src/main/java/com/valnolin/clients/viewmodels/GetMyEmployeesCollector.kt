package com.valnolin.clients.viewmodels

import com.valnolin.clients.models.MyEmployeeModel
import com.valnolin.clients.network.api.NetworkResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores every emission, null included. The unchecked cast assumes MyEmployeeModel payloads, or
 * readers fail later.
 */
@Suppress("UNCHECKED_CAST")
class GetMyEmployeesCollector internal constructor(private val viewModel: EmployeeViewModel) :
    FlowCollector<NetworkResult<*>?> {
    override suspend fun emit(value: NetworkResult<*>?) {
        viewModel._myEmployeeResponse.value = value as NetworkResult<MyEmployeeModel?>?
    }
}
