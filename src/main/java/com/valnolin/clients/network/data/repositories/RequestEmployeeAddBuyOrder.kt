/*
 * Submits a new buy order as one AddOrderModel, with the token, to the remote data source; the
 * reply is typed as ErrorResponse rather than an order.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.models.AddOrderModel
import com.valnolin.clients.network.response.ErrorResponse
import retrofit2.Response

internal suspend fun requestEmployeeAddBuyOrder(
	repository: EmployeeRepository,
	token: String,
	productOrder: AddOrderModel,
): Response<ErrorResponse> {
	return repository.remoteDataSource.employeeAddBuyOrder(
		token,
		productOrder,
	)
}
