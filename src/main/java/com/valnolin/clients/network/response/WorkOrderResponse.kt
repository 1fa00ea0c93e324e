/*
 * Holds one server reply carrying a work order with links and meta data; every field is nullable
 * and defaults to null, and @Parcelize lets the reply travel in a Bundle.
 */
package com.valnolin.clients.network.response

import android.os.Parcelable
import com.valnolin.clients.models.Links
import com.valnolin.clients.models.Meta
import com.valnolin.clients.models.WorkOrderModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class WorkOrderResponse(
    val error: Int?=null,
    val message: String?=null,
    val data:WorkOrderModel?=null,
    val links: Links? = null,
    val meta: Meta? = null
): Parcelable
