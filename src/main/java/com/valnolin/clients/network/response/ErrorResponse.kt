/*
 * Holds an error reply's message, codes and status, and lets it pass between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the four fields in the same
 * order. Each nullable Int is written as a 0/1 presence flag, followed by its value only when
 * present.
 */
package com.valnolin.clients.network.response

import android.os.Parcel
import android.os.Parcelable

data class ErrorResponse(
    val message: String? = null,
    val error: Int? = null,
    val errors: String? = null,
    val status: Int? = null
) : Parcelable {
    /**
     * For example, error = 404 is written as 1 then 404, while null is written as just 0. So a
     * second readInt happens only after a non-zero flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (error == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(error)
        }
        parcel.writeString(errors)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorResponse> {
        override fun createFromParcel(parcel: Parcel): ErrorResponse {
            return ErrorResponse(parcel)
        }

        override fun newArray(size: Int): Array<ErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
