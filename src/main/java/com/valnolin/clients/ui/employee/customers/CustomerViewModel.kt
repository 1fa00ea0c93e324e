/*
 * Holds the customer filter and exposes paged client results. Each getMyClients call writes six
 * filter values into one map and sets it on currentQueryMap. switchMap then turns each new map
 * into a fresh paging stream from remoteDataSource, cached in viewModelScope. Nothing loads until
 * getMyClients has been called at least once, because myClients emits only after currentQueryMap
 * gets a value.
 */
package com.valnolin.clients.ui.employee.customers

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.network.api.UserApiService
import com.valnolin.clients.network.data.RemoteDataSource
import javax.inject.Inject

class CustomerViewModel @Inject constructor(
    private val remoteDataSource: RemoteDataSource,
    private val state: SavedStateHandle,
    private val userApiService: UserApiService,
    private val mSharedPref: SharedPrefManager,
    application: Application
): AndroidViewModel(application) {

    private val currentQueryMap = MutableLiveData<Map<String,String>>()
    /**
     * switchMap drops the previous stream when a new map arrives, so only the latest filter set is
     * observed. cachedIn lets a re-subscribing observer reuse loaded pages instead of fetching
     * them again.
     */
    val myClients = currentQueryMap.switchMap {
        remoteDataSource.getMyClients(it).cachedIn(viewModelScope)
    }


    /**
     * The map is reused across calls. Every call overwrites all six keys, so no filter from an
     * earlier call lingers.
     */
    private var defaultMap = mutableMapOf<String, String>()

    fun getMyClients(
        name: String = "",
        mobile: String = "",
        active: String = "",
        status: String = "",
        governorate: String = "",
        area: String = ""
    ) {



        // Omitted arguments become empty strings; for example, getMyClients(name = "abc") sends
        // name "abc" and five empty values.
        defaultMap.apply {
            put(NAME_QUERY, name)
            put(MOBILE_QUERY, mobile)
            put(ACTIVE_QUERY, active)
            put(STATUS_QUERY, status)
            put(GOVERNORATE_QUERY, governorate)
            put(AREA_QUERY, area)
        }

        // Setting the same map instance again still notifies switchMap, because LiveData
        // dispatches on every value assignment. Assigning value must happen on the main thread.
        currentQueryMap.value = defaultMap

    }

    /**
     * These are the map keys handed to the data source.
     */
    companion object {
        private const val NAME_QUERY = "name"
        private const val MOBILE_QUERY = "mobile"
        private const val ACTIVE_QUERY = "active"
        private const val STATUS_QUERY = "status"
        private const val GOVERNORATE_QUERY = "government"
        private const val AREA_QUERY = "area"
    }

    /**
     * Prefixes the token stored in shared preferences with the Bearer scheme.
     */
    private fun getToken(): String {
        return "Bearer ${mSharedPref.token}"
    }


}

const val PAGE_SIZE = 20
