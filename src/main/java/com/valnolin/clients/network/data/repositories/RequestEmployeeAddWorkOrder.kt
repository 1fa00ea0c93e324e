/*
 * Creates a work order from string fields plus a list of employee ids and passes them all to the
 * remote data source in the declared order.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.network.response.ErrorResponse
import retrofit2.Response

internal suspend fun requestEmployeeAddWorkOrder(
	repository: EmployeeRepository,
	token: String,
	departmentId: String,
	typeId: String,
	priority: String,
	description: String,
	orderDate: String,
	clientProductId: String,
	clientId: String,
	employeeList: List<Int>
): Response<ErrorResponse> {
	// The response is returned without looking at its status, so callers must test for success
	// themselves.
	return repository.remoteDataSource.employeeAddWorkOrder(
		token,
		departmentId,
		typeId,
		priority,
		description,
		orderDate,
		clientProductId,
		clientId,
		employeeList
	)
}
