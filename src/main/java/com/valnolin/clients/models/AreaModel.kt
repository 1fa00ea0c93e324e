/*
 * Carries an area's id, its name and nested lists of IdentityModel entries through a Parcel. Each
 * nullable value is written as an int marker: 0 for null, or 1 followed by the value.
 * createFromParcel reads the fields in the same order that writeToParcel writes them, so a change
 * to one side must be mirrored on the other.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

data class AreaModel(
        val id: Int? = null,
        val name: String? = null,
        val areas: List<IdentityModel?>? = null,
        val offices: List<IdentityModel?>? = null
): Parcelable {

        companion object CREATOR : Parcelable.Creator<AreaModel> {
                /**
                 * Named arguments are evaluated in call-site order, so the reads run id, name,
                 * areas, offices, matching the write sequence. Reordering these arguments would
                 * misalign the stream.
                 */
                override fun createFromParcel(parcel: Parcel): AreaModel = AreaModel(
                        id = if (parcel.readInt() == 0) null else parcel.readInt(),
                        name = parcel.readString(),
                        areas = if (parcel.readInt() == 0) null else arrayListOf<IdentityModel?>().apply {
                                // After the list's marker comes its size, then for each element
                                // its own marker and, if that is 1, the element's data.
                                repeat(parcel.readInt()) {
                                        add(if (parcel.readInt() == 0) null else IdentityModel.CREATOR.createFromParcel(parcel))
                                }
                        },
                        offices = if (parcel.readInt() == 0) null else arrayListOf<IdentityModel ?>().apply {
                                repeat(parcel.readInt()) {
                                        add(if (parcel.readInt() == 0) null else IdentityModel.CREATOR.createFromParcel(parcel))
                                }
                        },
                )


                override fun newArray(size: Int): Array<AreaModel?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // An id of 7 is written as 1, 7, and a null id as the single int 0.
                id?.let {
                        parcel.apply {
                                writeInt(1)
                                writeInt(id)
                        }
                }?: parcel.writeInt(0)
                parcel.writeString(name)

                areas?.let {
                        parcel.apply {
                                writeInt(1)
                                writeInt(areas.size)
                                // For areas = [a, null], this writes 1, 2, then 1 and a's fields,
                                // then 0.
                                areas.forEach { arr ->
                                        arr?.let {
                                                writeInt(1)
                                                arr.writeToParcel(parcel, flags)
                                        } ?: writeInt(0)
                                }
                        }
                }?: parcel.writeInt(0)

                offices?.let {
                        parcel.apply {
                                writeInt(1)
                                writeInt(offices.size)
                                offices.forEach { off ->
                                        off?.let {
                                                writeInt(1)
                                                off.writeToParcel(parcel, flags)
                                        } ?: writeInt(0)
                                }
                        }
                } ?: parcel.writeInt(0)
        }

}
