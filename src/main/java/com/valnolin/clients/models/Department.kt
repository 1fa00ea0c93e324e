/*
 * Holds a department's id, name and a nullable list of possibly null IdModel entries, and flattens
 * them into a Parcel for Android. The list is written as a presence flag, then its size, then one
 * flag per element followed by that element's own parcel data. Creator.createFromParcel walks the
 * same layout in the same order.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

data class Department(val id: Int? = null,
                      val name: String? = null,
                      val types: List<IdModel?>? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Department> = Creator()
    }

    class Creator : Parcelable.Creator<Department> {
        override fun createFromParcel(source: Parcel): Department {
            val id = if (source.readInt() == 0) null else source.readInt()
            val name = source.readString()
            var types: ArrayList<IdModel?>? = null
            // A null list writes only a 0 flag and comes back as null. An empty list writes 1 and
            // a size of 0, and comes back as an empty list rather than null.
            if (source.readInt() != 0) {
                val size = source.readInt()
                types = ArrayList(size)
                for (i in 0 until size) {
                    types.add(if (source.readInt() == 0) null else IdModel.CREATOR.createFromParcel(source))
                }
            }
            return Department(id, name, types)
        }

        override fun newArray(size: Int): Array<Department?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        if (types == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(types.size)
            // A list of [null, x] writes 1, 2, 0, 1 and then x's data. The null element keeps its
            // slot, so indexes survive the round trip.
            for (model in types) {
                if (model == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                model.writeToParcel(dest, flags)
            }
        }
    }
}
