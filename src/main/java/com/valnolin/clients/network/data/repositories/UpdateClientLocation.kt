/*
 * Forwards the token, a client id and coordinates, already formatted as strings, to
 * remoteDataSource unchanged.
 */
package com.valnolin.clients.network.data.repositories

import com.valnolin.clients.network.response.ErrorResponse
import retrofit2.Response

suspend fun EmployeeRepository.updateClientLocation(
    token: String,
    id: String,
    latitude: String,
    longitude: String
) : Response<ErrorResponse> = remoteDataSource.updateClientLocation(token, id, latitude, longitude)
