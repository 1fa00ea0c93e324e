/*
 * Wraps a user, its permissions and a token so they can travel through an Android Parcel. Each
 * nullable nested object is preceded by an integer flag, 1 when present and 0 when null, and the
 * reader checks that flag before it asks the nested creator to read anything. The nested
 * PermissionsResponse uses the same scheme for its single field, and the token string comes last.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserResponse (
    val user : UserModel? = null,
    @SerializedName("permissions")
    val permissionsResponse: PermissionsResponse? = null,
    val token: String? = null,
) : Parcelable{
    /**
     * Arguments are evaluated left to right, so the user flag and user body are read before the
     * permissions flag, in the same order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UserModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PermissionsResponse.createFromParcel(parcel),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        user?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        permissionsResponse?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(parcel: Parcel): UserResponse {
            return UserResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserResponse?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Nested holder whose only field is parcelled with the same 1/0 presence flag.
     */
    data class PermissionsResponse (
        val permissions : Permissions? = null,
    )  : Parcelable{
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Permissions.createFromParcel(parcel),
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            permissions?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<PermissionsResponse> {
            override fun createFromParcel(parcel: Parcel): PermissionsResponse {
                return PermissionsResponse(parcel)
            }

            override fun newArray(size: Int): Array<PermissionsResponse?> {
                return arrayOfNulls(size)
            }
        }

    }

}
