/*
 * Carries a paged list of products with an error code, links and meta, and converts it to and from
 * an Android Parcel. writeToParcel writes each nullable field as a 0/1 presence int followed by
 * its value, in the order data, error, links, meta. CREATOR reads that same sequence back, so the
 * two must change together.
 */
package com.valnolin.clients.network.response

import android.os.Parcel
import android.os.Parcelable
import com.valnolin.clients.models.Links
import com.valnolin.clients.models.Meta
import com.valnolin.clients.models.Product

data class ClientDevicesResponse(
    val data: List<Product?>? = null,
    val error: Int? = null,
    val links: Links? = null,
    val meta: Meta? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while an empty list writes 1 then size 0, so it comes back as
        // an empty list rather than null.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader's repeat knows how many to read;
            // for example, [p, null] writes 1, 2, 1, p's fields, 0.
            parcel.writeInt(data.size)
            for (e in data) {
                if (e == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // Product writes its own fields here, so this layout must match what
                    // Product.CREATOR reads.
                    e.writeToParcel(parcel, flags)
                }
            }
        }
        if (error == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(error)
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
        val CREATOR: Parcelable.Creator<ClientDevicesResponse> = object : Parcelable.Creator<ClientDevicesResponse> {
            override fun createFromParcel(parcel: Parcel): ClientDevicesResponse {
                return ClientDevicesResponse(
                    if (parcel.readInt() == 0) null else ArrayList<Product?>().apply {
                        repeat(parcel.readInt()) {
                            add(if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<ClientDevicesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
