/*
 * Describes a province with an id, a name and two optional lists of IdentityModel entries, carried
 * through a Parcel. The JSON key "areas" fills districts. Each list is written as a presence flag,
 * then its size, then one flag per element followed by that element's own parcel data, so null
 * lists and null entries both survive a round trip.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Province(
    val id: Int?,
    val name: String?,
    @SerializedName("areas") val districts: List<IdentityModel?>? = null,
    val offices: List<IdentityModel?>? = null
) : Parcelable {
    /**
     * The list layout is flag, size, then per-entry flag and data. For example, districts = [A,
     * null] is written as 1, 2, 1, A's fields, 0, and read back into a new ArrayList holding A and
     * null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<IdentityModel?>().apply {
            repeat(parcel.readInt()) {
                add(if (parcel.readInt() == 0) null else IdentityModel.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<IdentityModel?>().apply {
            repeat(parcel.readInt()) {
                add(if (parcel.readInt() == 0) null else IdentityModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Districts must be written before offices, because the constructor reads them in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        if (districts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(districts.size)
            // Each entry gets its own 0/1 flag, because the lists are declared to allow null
            // elements.
            for (model in districts) {
                if (model == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    model.writeToParcel(parcel, flags)
                }
            }
        }
        if (offices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offices.size)
            for (model in offices) {
                if (model == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    model.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Province> {
        override fun createFromParcel(parcel: Parcel): Province {
            return Province(parcel)
        }

        override fun newArray(size: Int): Array<Province?> {
            return arrayOfNulls(size)
        }
    }
}
