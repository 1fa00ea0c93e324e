/*
 * Holds a log entry with an optional id, body, creation time and latitude/longitude text, where
 * Gson maps the JSON key created_at onto createdAt. It is written to and rebuilt from an Android
 * Parcel. The id is written behind a 0/1 presence flag, and the nullable strings are written
 * directly.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LogModel (
    val id: Int? = null,
    val body: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    val latitude: String? = null,
    val longitude: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A change in the order of these writes must also be made in createFromParcel, or the fields
     * will be read back into the wrong properties.
     */
    override fun writeToParcel(writeParcel: Parcel, flags: Int) {
        with(writeParcel) {
            if (id == null) { writeInt(0) } else {
                writeInt(1)
                writeInt(id)
            }

            writeString(body)
            writeString(createdAt)
            writeString(latitude)
            writeString(longitude)

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogModel> = object : Parcelable.Creator<LogModel> {

            // Reads the flag and the optional id, then the four strings in the order they were
            // written: body, createdAt, latitude, longitude.
            override fun createFromParcel(source: Parcel): LogModel = LogModel(
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<LogModel?> = arrayOfNulls(size)

        }
    }
}
