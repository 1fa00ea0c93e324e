/*
 * Holds a page of WorkOrderModel entries with an optional error code, a message, Links and Meta,
 * and flattens it into an Android Parcel. The Parcel constructor reads back, in the same order,
 * exactly what writeToParcel writes. CREATOR rebuilds an instance through that constructor. Links,
 * Meta and WorkOrderModel each write and read their own fields through their own parcel methods.
 */
package com.valnolin.clients.network.response

import android.os.Parcel
import android.os.Parcelable

import com.valnolin.clients.models.Links
import com.valnolin.clients.models.Meta
import com.valnolin.clients.models.WorkOrderModel

data class AllWorkOrdersResponse(
    val error: Int? = null,
    val message: String? = null,
    val data: List<WorkOrderModel>,
    val links: Links? = null,
    val meta: Meta? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        List(parcel.readInt()) { WorkOrderModel.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
    )

    /**
     * The write order is error, message, data, links, meta, which mirrors the constructor's reads.
     * Any change must be made on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(error)
        }
        parcel.writeString(message)
        // data is non-null, so there is no presence flag and only the count is written. An empty
        // list writes just 0.
        parcel.writeInt(data.size)
        for (model in data) {
            // Elements have no per-element flag, which matches the non-null element type that the
            // constructor rebuilds one by one.
            model.writeToParcel(parcel, flags)
        }
        // The flag is written before the nested object, so the reader knows whether to call
        // Links.CREATOR.
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            links.writeToParcel(parcel, flags)
        }
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AllWorkOrdersResponse> {
        override fun createFromParcel(parcel: Parcel): AllWorkOrdersResponse {
            return AllWorkOrdersResponse(parcel)
        }

        override fun newArray(size: Int): Array<AllWorkOrdersResponse?> {
            return arrayOfNulls(size)
        }
    }
}
