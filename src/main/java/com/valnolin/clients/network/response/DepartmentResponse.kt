/*
 * Carries a paged department list with an error code, links and meta, and converts it to and from
 * an Android Parcel. Fields are written in the order error, data, links, meta, each as a 0/1
 * presence int and then the value. CREATOR must read in exactly this order.
 */
package com.valnolin.clients.network.response

import android.os.Parcel
import android.os.Parcelable
import com.valnolin.clients.models.Department
import com.valnolin.clients.models.Links
import com.valnolin.clients.models.Meta

data class DepartmentResponse(
    val error: Int? = null,
    val data: List<Department?>? = null,
    val links: Links? = null,
    val meta: Meta? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Error goes first here, so a reader that expects data first would misread every later
        // field.
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(error)
        }
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the elements; for example, [d, null] writes 1, 2, 1, d's
            // fields, 0, and an empty list writes 1, 0.
            parcel.writeInt(data.size)
            for (e in data) {
                if (e == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // The element's bytes must match what Department.CREATOR reads, or every field
                    // after the list is misaligned.
                    e.writeToParcel(parcel, flags)
                }
            }
        }
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            links.writeToParcel(parcel, flags)
        }
        if (meta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            meta.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepartmentResponse> = object : Parcelable.Creator<DepartmentResponse> {
            override fun createFromParcel(parcel: Parcel): DepartmentResponse {
                return DepartmentResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ArrayList<Department?>().apply {
                        repeat(parcel.readInt()) {
                            add(if (parcel.readInt() == 0) null else Department.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DepartmentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
