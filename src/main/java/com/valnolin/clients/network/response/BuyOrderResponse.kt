/*
 * Holds a page of BuyOrderModel entries with an optional error code, Links and Meta, and flattens
 * it into an Android Parcel. The Parcel constructor must consume values in the same order that
 * writeToParcel produces them. CREATOR builds instances through that constructor.
 */
package com.valnolin.clients.network.response

import android.os.Parcel
import android.os.Parcelable

import com.valnolin.clients.models.BuyOrderModel
import com.valnolin.clients.models.Links
import com.valnolin.clients.models.Meta

data class BuyOrderResponse(
    val data: List<BuyOrderModel>,
    val error: Int? = null,
    val links: Links? = null,
    val meta: Meta? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { BuyOrderModel.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
    )

    /**
     * The write order is data, error, links, meta. The constructor reads in this exact sequence,
     * so both sides change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list comes first and has no presence flag because data is non-null. Two models write
        // 2 followed by each model's fields.
        parcel.writeInt(data.size)
        for (model in data) {
            model.writeToParcel(parcel, flags)
        }
        // A null error writes only 0. A present error such as 404 writes 1 and then 404.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(error)
        }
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

    /**
     * CREATOR is the static field name Android looks up to unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<BuyOrderResponse> {
        override fun createFromParcel(parcel: Parcel): BuyOrderResponse {
            return BuyOrderResponse(parcel)
        }

        override fun newArray(size: Int): Array<BuyOrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}
