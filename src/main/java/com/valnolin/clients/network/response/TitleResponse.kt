/*
 * Holds a non-null list of titles and an optional error code.
 */
package com.valnolin.clients.network.response

import com.valnolin.clients.models.TitleModel

/**
 * A plain class, so it gets no generated equals, hashCode, toString or copy.
 */
class TitleResponse(
    val data: List<TitleModel>,
    val error: Int? = null
)
