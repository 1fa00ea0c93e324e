/*
 * Bundles optional lists of TitleModel and AreaModel entries so they can be passed through a
 * Parcel. Each list is written as a presence flag, its size, and then a per-element flag followed
 * by the element's own parcel data. The constructor reads titles and then areas in exactly that
 * order.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

data class RegistrationDataModel(
    val titles: List<TitleModel?>? = null,
    val areas: List<AreaModel?>? = null
) : Parcelable {
    /**
     * Any entry whose flag was 0 is restored as null. A list whose flag was 0 stays null rather
     * than becoming empty.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ArrayList<TitleModel?>().apply {
            repeat(parcel.readInt()) {
                add(if (parcel.readInt() == 0) null else TitleModel.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<AreaModel?>().apply {
            repeat(parcel.readInt()) {
                add(if (parcel.readInt() == 0) null else AreaModel.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * A list is written as 1, its size, then each entry's flag. An empty list writes 1, 0, which
     * reads back as an empty ArrayList rather than null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (titles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titles.size)
            for (model in titles) {
                if (model == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    model.writeToParcel(parcel, flags)
                }
            }
        }
        // Areas follow titles, so both methods must keep this order.
        if (areas == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(areas.size)
            for (model in areas) {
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

    companion object CREATOR : Parcelable.Creator<RegistrationDataModel> {
        override fun createFromParcel(parcel: Parcel): RegistrationDataModel {
            return RegistrationDataModel(parcel)
        }

        override fun newArray(size: Int): Array<RegistrationDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
