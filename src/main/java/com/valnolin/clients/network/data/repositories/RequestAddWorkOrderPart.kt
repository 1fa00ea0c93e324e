/*
 * Attaches a part to one work order through the repository's remote data source and returns its
 * Retrofit response as is.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.network.response.UpdateWorkOrderResponse
import retrofit2.Response

internal suspend fun requestAddWorkOrderPart(
	repository: EmployeeRepository,
	token: String,
	workOrderId: Int,
	partId: Int,
	partNote: String,
	installationType: String,
	partPrice: String
): Response<UpdateWorkOrderResponse> {
	// Arguments go through in their declared order with no check or conversion, so partPrice is
	// passed on as a String.
	return repository.remoteDataSource.addWorkOrderPart(
		token,
		workOrderId,
		partId,
		partNote,
		installationType,
		partPrice
	)
}
