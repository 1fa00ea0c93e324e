/*
 * Carries one cost entry decoded by Gson, with the created_at key mapped to date, and makes it
 * Parcelable so it can move between Android components. All six fields are nullable strings,
 * written and read in one fixed order with no presence flags, because Parcel strings encode null
 * themselves.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CostModel(val id: String? = null,

                     @SerializedName("created_at")
                     val date: String? = null,

                     val price: String? = null,

                     val description: String? = null,

                     val type: String? = null,

                     val createdBy: String? = null): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CostModel> = Creator()
    }

    class Creator : Parcelable.Creator<CostModel> {
        override fun createFromParcel(source: Parcel): CostModel {
            // Reads by position: the first string becomes id and the last becomes createdBy,
            // matching writeToParcel's order. Swapping any two lines silently swaps field values
            // without any error.
            return CostModel(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
        }

        override fun newArray(size: Int): Array<CostModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(date)
        dest.writeString(price)
        dest.writeString(description)
        dest.writeString(type)
        dest.writeString(createdBy)
    }

}
