/*
 * Parcelled by hand, with values stored in order and without keys, so writeToParcel and
 * createFromParcel must agree on id, count, name.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One row of a buy order: the product, how many, and its name for display.
 */
data class OrderItem(
    @SerializedName("co_product_id") val coProductId: Int,
    var count: Int,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A reordering here must be matched in createFromParcel.
        parcel.writeInt(coProductId)
        parcel.writeInt(count)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            // A null name reads back as "", so the non-null property holds.
            return OrderItem(parcel.readInt(), parcel.readInt(), parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }
}
