/*
 * Updates the buy order with the given id by sending an UpdateOrderModel and the token to the
 * remote data source, then returns the raw response.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.models.UpdateOrderModel
import com.valnolin.clients.network.response.ErrorResponse
import retrofit2.Response

internal suspend fun requestEmployeeUpdateBuyOrder(
	repository: EmployeeRepository,
	token: String,
	id: Int,
	productOrder: UpdateOrderModel,
): Response<ErrorResponse> {
	return repository.remoteDataSource.employeeUpdateBuyOrder(
		token,
		id,
		productOrder,
	)
}
