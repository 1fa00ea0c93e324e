/*
 * Carries a non-null list of offers plus an optional error code, links and meta.
 */
package com.valnolin.clients.network.response

import android.os.Parcelable
import com.valnolin.clients.models.Links
import com.valnolin.clients.models.Meta
import com.valnolin.clients.models.OfferModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes the Parcelable code, so each property type must itself be parcelable.
 */
@Parcelize
data class OffersResponse(
    val data: List<OfferModel>,
    val error: Int? = null,
    val links: Links? = null,
    val meta: Meta? = null
) : Parcelable
