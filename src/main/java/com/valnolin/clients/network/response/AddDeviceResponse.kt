/*
 * Holds a server reply made of a nullable list of nullable Product entries, a message, an error
 * code, error text and a status, and flattens it into an Android Parcel. writeToParcel and the
 * Parcel constructor form a pair that must read and write the same fields in the same order. The
 * CREATOR companion rebuilds an instance by passing the Parcel to that constructor.
 */
package com.valnolin.clients.network.response

import android.os.Parcel
import android.os.Parcelable

import com.valnolin.clients.models.Product

data class AddDeviceResponse(
    val data: List<Product?>? = null,
    val message: String? = null,
    val error: Int? = null,
    val errors: String? = null,
    val status: Int? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each element has its own flag, so a list [p, null] is written as 1, 2, 1, p's
            // fields, 0.
            if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Writes data, message, error, errors and status in the order the Parcel constructor reads
     * them. Reordering either side misaligns every read that follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes after the presence flag, so an empty list writes 1, 0 and reads back
            // as an empty list, not null.
            parcel.writeInt(data.size)
            for (product in data) {
                if (product == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    product.writeToParcel(parcel, flags)
                }
            }
        }
        // Strings need no flag because Parcel.writeString records null and readString returns it.
        parcel.writeString(message)
        if (error == null) {
            parcel.writeInt(0)
        } else {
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

    /**
     * Android finds the creator through a static field named CREATOR, which this named companion
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<AddDeviceResponse> {
        override fun createFromParcel(parcel: Parcel): AddDeviceResponse {
            return AddDeviceResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddDeviceResponse?> {
            return arrayOfNulls(size)
        }
    }
}
