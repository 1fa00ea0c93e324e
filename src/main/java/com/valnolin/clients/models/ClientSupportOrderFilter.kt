/*
 * Carries optional support-order filter criteria, with Gson names mapping the two id fields to
 * snake_case keys, and makes them Parcelable. Strings are written directly. Each nullable Int is
 * written as a presence flag, followed by the value only when it is present.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ClientSupportOrderFilter(
    val status: String? = null,
    val priority: String? = null,
    @SerializedName("department_id")
    val departmentId: Int? = null,
    @SerializedName("co_product_id")
    val coProductId: Int? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ClientSupportOrderFilter> {
        override fun createFromParcel(parcel: Parcel): ClientSupportOrderFilter {
            // Each Int argument reads its flag first and reads a value only when the flag is
            // non-zero. For example, departmentId=5 with coProductId=null is written as 1,5,0 and
            // read back as 5 and null.
            return ClientSupportOrderFilter(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ClientSupportOrderFilter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null itself, so status and priority need no flag.
        parcel.writeString(status)
        parcel.writeString(priority)
        // A leading 0/1 marks whether the nullable value follows
        if (departmentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(departmentId)
        }
        if (coProductId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coProductId)
        }
    }
}
