/*
 * Interface that delivers a login response, wrapped as LiveData, to a listener.
 */
package com.valnolin.clients.interfaces

import androidx.lifecycle.LiveData
import com.valnolin.clients.network.response.LoginResponse

interface AuthListener {
    fun onResponse(loginResponse: LiveData<LoginResponse>)
}
