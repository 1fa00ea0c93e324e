/*
 * Holds a name/value string pair that can be passed through a Parcel. The two strings are written
 * and read in the same order, so swapping either side would swap the fields.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

data class RegionModel(
    val name: String? = null,
    val value: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegionModel> {
        override fun createFromParcel(parcel: Parcel): RegionModel {
            return RegionModel(parcel)
        }

        override fun newArray(size: Int): Array<RegionModel?> {
            return arrayOfNulls(size)
        }
    }
}
