/*
 * Declares a class that holds constructor values only.
 */
package com.valnolin.clients.network.data.pagingsource

import com.valnolin.clients.network.api.UserApiService

/**
 * The constructor keeps the API service, a token and eight filter strings as private read-only
 * properties, and no behaviour is defined on them.
 */
class UnsplashPagingSource(private val userApiService: UserApiService,private val query: String,private val token: String,
                           private val name: String,private val mobile: String,
                           private val active: String,
                           private val status: String,private val government: String,
                           private val area: String)
