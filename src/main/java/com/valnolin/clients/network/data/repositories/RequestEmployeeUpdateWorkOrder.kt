/*
 * Updates an existing work order using the same fields as the create call plus the work order id,
 * all forwarded unchanged to the remote data source.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.network.response.UpdateWorkOrderResponse
import retrofit2.Response

internal suspend fun requestEmployeeUpdateWorkOrder(
	repository: EmployeeRepository,
	token: String,
	workOrderId: Int,
	departmentId: String,
	typeId: String,
	priority: String,
	description: String,
	orderDate: String,
	clientProductId: String,
	clientId: String,
	employeeList: List<Int>
): Response<UpdateWorkOrderResponse> {
	// Unlike the create call, the reply is typed UpdateWorkOrderResponse, and the caller must
	// check the Response for success.
	return repository.remoteDataSource.employeeUpdateWorkOrder(
		token,
		workOrderId,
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
