/*
 * Forwards the token to remoteDataSource; the returned Response body wraps a list of
 * WorkOrderModel.Part.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.network.response.MainResponse
import retrofit2.Response

suspend fun EmployeeRepository.getMyParts(token : String): Response<MainResponse<List<WorkOrderModel.Part>>> = remoteDataSource.getMyParts(token)
