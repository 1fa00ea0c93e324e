/*
 * Maps the server's eleven permission flags, any of which may be absent, and parcels them by hand
 * so that null survives the round trip instead of turning into false. writeToParcel and
 * createFromParcel walk the flags in the same declared order, one int each.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Each flag is written as one int: 0 for null, 1 for false, 2 for true.
 */
data class Permissions(
    @SerializedName("can_create_client") val canCreateClient: Boolean? = null,
    @SerializedName("can_edit_client") val canEditClient: Boolean? = null,
    @SerializedName("can_create_work_order") val canCreateWorkOrder: Boolean? = null,
    @SerializedName("can_edit_work_order") val canEditWorkOrder: Boolean? = null,
    @SerializedName("can_edit_work_order_status") val canEditWorkOrderStatus: Boolean? = null,
    @SerializedName("can_edit_work_order_status_ready") val canEditWorkOrderStatusReady: Boolean? = null,
    @SerializedName("can_edit_work_order_status_cancel") val canEditWorkOrderStatusCancel: Boolean? = null,
    @SerializedName("can_create_buy_order") val canCreateBuyOrder: Boolean? = null,
    @SerializedName("can_edit_buy_order") val canEditBuyOrder: Boolean? = null,
    @SerializedName("can_create_client_product") val canCreateClientProduct: Boolean? = null,
    @SerializedName("can_edit_client_product") val canEditClientProduct: Boolean? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list order must match the parameter order in createFromParcel. For example,
        // canCreateClient true and canEditClient null write 2 then 0 as the first two ints. A new
        // flag has to be added in both places.
        listOf(
            canCreateClient, canEditClient, canCreateWorkOrder, canEditWorkOrder, canEditWorkOrderStatus,
            canEditWorkOrderStatusReady, canEditWorkOrderStatusCancel, canCreateBuyOrder, canEditBuyOrder,
            canCreateClientProduct, canEditClientProduct
        ).forEach { parcel.writeInt(if (it == null) 0 else if (it) 2 else 1) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Permissions> {
        /**
         * Any int other than 0 or 1 reads as true.
         */
        private fun Parcel.readFlag(): Boolean? = when (readInt()) {
            0 -> null
            1 -> false
            else -> true
        }

        override fun createFromParcel(parcel: Parcel): Permissions {
            // Each readFlag consumes the next int, and Kotlin evaluates arguments left to right,
            // so the n-th int written fills the n-th parameter.
            return Permissions(
                parcel.readFlag(), parcel.readFlag(), parcel.readFlag(), parcel.readFlag(), parcel.readFlag(),
                parcel.readFlag(), parcel.readFlag(), parcel.readFlag(), parcel.readFlag(), parcel.readFlag(),
                parcel.readFlag()
            )
        }

        override fun newArray(size: Int): Array<Permissions?> {
            return arrayOfNulls(size)
        }
    }
}
