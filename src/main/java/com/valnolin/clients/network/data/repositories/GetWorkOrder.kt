/*
 * Looks up a work order by id alone, sending no token, through remoteDataSource.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.network.response.WorkOrderResponse
import retrofit2.Response

suspend fun EmployeeRepository.getWorkOrder(id: Int): Response<WorkOrderResponse> = remoteDataSource.getWorkOrder(id)
