/*
 * Pairs a nullable numeric id with a string value and makes the pair Parcelable. The id is written
 * as a presence flag, followed by the number only when it is present, so an id of 7 writes 1 then
 * 7 and a null id writes just 0. The creator reads the flag first to decide whether to read a
 * number.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

data class CostTypeModel(
    val id: Int? = null,
    val value: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CostTypeModel> = Creator()
    }

    class Creator : Parcelable.Creator<CostTypeModel> {
        override fun createFromParcel(parcel: Parcel): CostTypeModel {
            return CostTypeModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CostTypeModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(value)
    }
}
