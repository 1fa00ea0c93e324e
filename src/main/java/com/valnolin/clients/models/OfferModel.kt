/*
 * One offer as Gson reads it, with end_date mapped to endDate. Every field is optional, and
 * Parcelize generates the parcel code.
 */
package com.valnolin.clients.models

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OfferModel(
    val id: Int? = null,
    val name: String? = null,
    val photo: String? = null,
    val description: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    val value: String? = null
) : Parcelable
