/*
 * Holds an optional numeric id and a name and copies them through an Android Parcel; the reader
 * and the writer must keep the same field order.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

data class TitleModel(
    val id: Int? = null,
    val name: String? = null
) : Parcelable {
    /**
     * Reads the presence flag first and reads an id only after a nonzero flag, so id 5 arrives as
     * 1 then 5, and null arrives as a lone 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag precedes the id value
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TitleModel> {
        override fun createFromParcel(parcel: Parcel): TitleModel {
            return TitleModel(parcel)
        }

        override fun newArray(size: Int): Array<TitleModel?> {
            return arrayOfNulls(size)
        }
    }

}
