/*
 * Describes a vacation entry as six optional strings plus the optional user who created it, and
 * copies it through an Android Parcel. The six strings are written and read in declaration order,
 * then a 1/0 flag tells the reader whether a user body follows.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

data class Vacation(
    val id: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val value: String? = null,
    val description: String? = null,
    val type: String? = null,
    val createdBy: UserModel? = null
) : Parcelable {
    /**
     * The argument order must match writeToParcel exactly, because swapping two readString calls
     * would move values into the wrong fields, such as startDate into endDate, without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else UserModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(value)
        parcel.writeString(description)
        parcel.writeString(type)
        createdBy?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Vacation> {
        override fun createFromParcel(parcel: Parcel): Vacation {
            return Vacation(parcel)
        }

        override fun newArray(size: Int): Array<Vacation?> {
            return arrayOfNulls(size)
        }
    }

}
