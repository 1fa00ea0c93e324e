/*
 * Delegates a work order status change, with a note and both client and employee coordinates, to
 * remoteDataSource.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.network.response.UpdateWorkOrderResponse
import retrofit2.Response

/**
 * Arguments pass through by position, and the four coordinates are all Strings, so a swapped order
 * would still compile.
 */
suspend fun EmployeeRepository.updateWorkOrderStatus(
    token: String,
    workOrderId: Int,
    status: String,
    note: String,
    clientLatitude : String,
    clientLongitude : String,
    employeeLatitude : String,
    employeeLongitude : String
): Response<UpdateWorkOrderResponse> = remoteDataSource.updateWorkOrderStatus(
    token,
    workOrderId,
    status,
    note,
    clientLatitude,
    clientLongitude,
    employeeLatitude,
    employeeLongitude

)
