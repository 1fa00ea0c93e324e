/*
 * Parcelable holder for an optional error code and an optional list of regions.
 */
package com.valnolin.clients.network.response

import android.os.Parcelable
import com.valnolin.clients.models.RegionModel
import kotlinx.parcelize.Parcelize

/**
 * Both the list and each of its entries may be null, so readers need null checks at both levels.
 */
@Parcelize
data class RegionResponse(
    val error: Int? = null,
    val data: List<RegionModel?>? = null
) : Parcelable
