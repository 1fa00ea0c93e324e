/*
 * Adds a cost to one work order by passing the id, price, cost type and description, in order and
 * unchanged, to the repository's remote data source; no token is passed.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.network.response.UpdateWorkOrderResponse
import retrofit2.Response

internal suspend fun requestAddWorkOrderCost(
	repository: EmployeeRepository,
	workOrderId: Int,
	price: Int,
	costTypeId: String,
	description: String
): Response<UpdateWorkOrderResponse> {
	return repository.remoteDataSource.addWorkOrderCost(
		workOrderId,
		price,
		costTypeId,
		description
	)
}
