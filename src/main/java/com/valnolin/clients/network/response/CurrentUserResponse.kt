/*
 * Wraps the current user with an error code and message, and parcels them in this order: error
 * flag and value, message string, then user flag and value. createFromParcel reads them back in
 * that same order.
 */
package com.valnolin.clients.network.response

import android.os.Parcel
import android.os.Parcelable
import com.valnolin.clients.models.UserResponse

data class CurrentUserResponse(
    val error: Int? = null,
    val message: String? = null,
    val data: UserResponse? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (error == null) parcel.writeInt(0)
        else { parcel.writeInt(1); parcel.writeInt(error) }
        // writeString encodes null itself, so message needs no presence flag and readString
        // restores the null.
        parcel.writeString(message)
        if (data == null) parcel.writeInt(0)
        else { parcel.writeInt(1); data.writeToParcel(parcel, flags) }
    }
    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android requires.
     */
    companion object CREATOR : Parcelable.Creator<CurrentUserResponse> {
        override fun createFromParcel(parcel: Parcel) = CurrentUserResponse(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else UserResponse.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<CurrentUserResponse?>(size)
    }
}
