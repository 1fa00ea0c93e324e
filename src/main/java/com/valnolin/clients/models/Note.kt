/*
 * Represents a note with an id, an author and text, and parcels these fields in that same order.
 * The author is written inline after a presence flag, so reading depends on UserModel.CREATOR
 * consuming exactly the bytes that UserModel.writeToParcel produced.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

data class Note(
    val id: Int? = null,
    val user: UserModel? = null,
    val text: String? = null
) : Parcelable{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else UserModel.CREATOR.createFromParcel(parcel),
        parcel.readString()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (id == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(id)
        }



        if (user == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            // This call writes the user's fields directly into the same parcel, and the
            // constructor reads them back through UserModel.CREATOR.
            user.writeToParcel(dest, flags)
        }
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Note> {
            override fun createFromParcel(parcel: Parcel): Note {
                return Note(parcel)
            }

            override fun newArray(size: Int): Array<Note?> {
                return arrayOfNulls(size)
            }
        }
    }
}
