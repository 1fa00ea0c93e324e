/*
 * Models a login reply, including per-field validation messages, and makes it Parcelable so it can
 * be passed between Android components. The outer class and the nested MyError each pair a Parcel
 * constructor with writeToParcel, and each pair must read and write its fields in the same order.
 * Nullable Ints and nested objects are preceded by a 0/1 presence flag, while strings and string
 * lists are written directly.
 */
package com.valnolin.clients.network.response

import android.os.Parcel
import android.os.Parcelable
import com.valnolin.clients.models.UserResponse
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    val error: Int? = null,
    val data: UserResponse? = null,
    val message: String? = null,
    val errors: MyError? = null,
    val name: String? = null,
    val errorCode: Int? = null
) : Parcelable {
    /**
     * Lists of messages keyed by the input that failed; the JSON key device_name maps to
     * deviceName.
     */
    data class MyError(
        val mobile: List<String>? = null,
        val password: List<String>? = null,
        val name: List<String>? = null,
        @SerializedName("device_name")
        val deviceName: List<String>? = null
    ) : Parcelable {
        /**
         * Reads the four lists in the order writeToParcel writes them; a null list comes back as
         * null.
         */
        constructor(parcel: Parcel) : this(
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeStringList(mobile)
            parcel.writeStringList(password)
            parcel.writeStringList(name)
            parcel.writeStringList(deviceName)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MyError> {
            override fun createFromParcel(parcel: Parcel): MyError {
                return MyError(parcel)
            }

            override fun newArray(size: Int): Array<MyError?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads fields in writeToParcel's order. For example, a reply with only message set is read as
     * flag 0, flag 0, the string, flag 0, a null name, then flag 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else UserResponse.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else MyError.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (error == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(error)
        }
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The nested object is written inline after its flag, so UserResponse's creator must
            // consume exactly what this call writes.
            data.writeToParcel(parcel,flags)
        }
        parcel.writeString(message)
        if (errors == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            errors.writeToParcel(parcel,flags)
        }
        parcel.writeString(name)
        if (errorCode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            return LoginResponse(parcel)
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
