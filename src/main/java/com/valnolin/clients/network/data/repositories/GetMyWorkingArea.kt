/*
 * Forwards the token to remoteDataSource and hands back its AreaResponse-typed Response without
 * checking it.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.network.response.AreaResponse
import retrofit2.Response

suspend fun EmployeeRepository.getMyWorkingArea(token: String): Response<AreaResponse> = remoteDataSource.getMyWorkingArea(token)
