/*
 * Parcelable holder for one optional work order, with an optional error code and message.
 */
package com.valnolin.clients.network.response

import android.os.Parcelable
import com.valnolin.clients.models.WorkOrderModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdateWorkOrderResponse(
    val error: Int? = null,
    val message: String? = null,
    val data: WorkOrderModel? = null
): Parcelable
