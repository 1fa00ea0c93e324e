/*
 * Adds a note to one work order by passing the token, work order id and note straight to the
 * remote data source.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.network.response.UpdateWorkOrderResponse
import retrofit2.Response

internal suspend fun requestAddWorkOrderNote(
	repository: EmployeeRepository,
	token: String,
	workOrderId: Int,
	note: String
): Response<UpdateWorkOrderResponse> {
	return repository.remoteDataSource.addWorkOrderNote(
		token,
		workOrderId,
		note
	)
}
