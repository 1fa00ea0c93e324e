/*
 * Holds an optional id, name and parent id, where Gson fills parentId from the JSON key parent_id.
 * The model is written to and rebuilt from an Android Parcel field by field, and each nullable Int
 * is preceded by a 0/1 presence flag. The creator has to read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class IdentityModel (
    val id: Int? = null,
    val name: String? = null,
    @SerializedName("parent_id") val parentId: Int? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(writeParcel: Parcel, flags: Int) {
        with(writeParcel) {
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id)
            }

            writeString(name)

            // parentId uses the same presence flag as id, so the reader knows whether a second int
            // follows.
            if (parentId == null) writeInt(0) else {
                writeInt(1)
                writeInt(parentId)
            }

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdentityModel> =
            object : Parcelable.Creator<IdentityModel> {
                // For example, id 5, name "a" and no parent id is written as 1, 5, "a", 0. It is
                // read back as flag 1, id 5, name "a", then flag 0, which gives a null parentId.
                override fun createFromParcel(source: Parcel): IdentityModel =
                    IdentityModel(
                        if (source.readInt() == 0) null else source.readInt(),
                        source.readString(),
                        if (source.readInt() != 0) source.readInt() else null
                    )

                override fun newArray(size: Int): Array<IdentityModel?> = arrayOfNulls(size)
            }
    }

}
