/*
 * Suspending extension on EmployeeRepository that forwards the token to remoteDataSource and
 * returns its Response untouched.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.network.response.MyEmployeeResponse
import retrofit2.Response

suspend fun EmployeeRepository.getMyEmployees(token : String): Response<MyEmployeeResponse> = remoteDataSource.getMyEmployees(token)
