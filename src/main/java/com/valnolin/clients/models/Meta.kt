/*
 * Holds paging metadata parsed from JSON (the snake_case keys map onto the camelCase properties)
 * and lets it travel between Android components as a Parcel. The Parcel constructor and
 * writeToParcel must read and write the same fields in the same order: currentPage, from,
 * lastPage, links, path, perPage, to, total. Any change to one side needs the same change on the
 * other, or every later field is read from the wrong position. The nested Link type uses the same
 * scheme and is written inline inside the links list.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Meta(@SerializedName("current_page") val currentPage: Int? = null,val from: Int? = null,@SerializedName("last_page") val lastPage: Int? = null,val links: List<Link?>? = null,val path: String? = null,@SerializedName("per_page") val perPage: String? = null,val to: Int? = null,val total: Int? = null) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            if (parcel.readInt() == 0) null else Link.CREATOR.createFromParcel(parcel)
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        if (currentPage == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(currentPage)
        }



        if (from == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(from)
        }



        if (lastPage == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(lastPage)
        }



        if (links == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(links.size)

            for (link in links) {
                if (link == null) {
                    dest.writeInt(0)
                }
                else {
                    dest.writeInt(1)
                    // The Link is written inline rather than through writeParcelable, so no class
                    // name is stored, and the reader must call Link.CREATOR directly.
                    link.writeToParcel(dest, flags)
                }
            }
        }


        dest.writeString(path)
        dest.writeString(perPage)



        if (to == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(to)
        }



        if (total == null) {
            dest.writeInt(0)
        }
        else {
            dest.writeInt(1)
            dest.writeInt(total)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class Link(val url: String? = null,val label: String? = null,val active: Boolean? = null) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0) {
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            dest.writeString(label)

            if (active == null) {
                dest.writeInt(0)
            }
            else {
                dest.writeInt(1)
                // This must stay as a 1 or 0 int to match the readInt() != 0 test in the
                // constructor.
                dest.writeInt(if (active) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Link> {
                override fun createFromParcel(parcel: Parcel): Link {
                    return Link(parcel)
                }

                override fun newArray(size: Int): Array<Link?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Meta> {
            override fun createFromParcel(parcel: Parcel): Meta {
                return Meta(parcel)
            }

            override fun newArray(size: Int): Array<Meta?> {
                return arrayOfNulls(size)
            }
        }
    }
}
