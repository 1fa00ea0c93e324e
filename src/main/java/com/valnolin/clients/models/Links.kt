/*
 * Holds four pagination link strings (first, last, prev and next) and writes them to and rebuilds
 * them from an Android Parcel in that fixed order.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

data class Links(
    val first: String,
    val last: String,
    val prev: String,
    val next: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(writeParcel: Parcel, flags: Int) {
        with(writeParcel) {

            writeString(first)
            writeString(last)
            writeString(prev)
            writeString(next)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Links> = object : Parcelable.Creator<Links> {
            // The non-null assertions throw if the parcel holds a null string here. The fields are
            // non-null, so the parcel that writeToParcel produces never contains one.
            override fun createFromParcel(source: Parcel): Links =
                Links(
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )

            override fun newArray(size: Int): Array<Links?> = arrayOfNulls(size)
        }
    }
}
