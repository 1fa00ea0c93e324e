/*
 * Holds an optional numeric id and name, and writes them to and rebuilds them from an Android
 * Parcel so the model can be passed as a Parcelable.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

data class IdModel (
    val id: Int? = null,
    val name: String? = null
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the optional id follows
        if (id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdModel> = object : Parcelable.Creator<IdModel> {
            // Reads the presence flag first, and reads the id only when that flag is nonzero, then
            // the name, mirroring the write order.
            override fun createFromParcel(source: Parcel): IdModel = IdModel(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString()
            )
            override fun newArray(size: Int): Array<IdModel?> = arrayOfNulls(size)
        }
    }
}
