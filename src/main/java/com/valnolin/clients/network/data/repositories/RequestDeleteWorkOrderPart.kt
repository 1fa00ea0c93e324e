/*
 * Removes one part from a work order by handing the token, work order id and part id to the remote
 * data source and returning its response unchanged.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.network.response.UpdateWorkOrderResponse
import retrofit2.Response

internal suspend fun requestDeleteWorkOrderPart(
	repository: EmployeeRepository,
	token: String,
	workOrderId: Int,
	partId: Int
): Response<UpdateWorkOrderResponse> {
	return repository.remoteDataSource.deleteWorkOrderPart(
		token,
		workOrderId,
		partId
	)
}
