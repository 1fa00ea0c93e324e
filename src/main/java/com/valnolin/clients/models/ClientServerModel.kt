/*
 * Holds one client's profile as mutable fields with defaults and flattens it into an Android
 * Parcel. writeToParcel writes the seventeen fields in declaration order, and createFromParcel
 * reads them back in that same order. Adding, removing or reordering a field therefore means
 * changing both lists and the constructor argument order together.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

data class ClientServerModel(
    var name: String = "",
    var title_id: Int = -1,
    var lab_name: String = "",
    var password: String? = "",
    var mobile: String = "",
    var second_mobile: String = "",
    var land_number: String = "",
    var area_id: Int = -1,
    var city: String = "",
    var address: String = "",
    var office_id: Int = -1,
    var active:String="",
    var status:String="",
    var device_name:String="",
    var latitude: String = "",
    var longitude: String = "",
    var id:String=""
):Parcelable{
    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that the Parcelable
     * machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<ClientServerModel> {
        override fun createFromParcel(parcel: Parcel): ClientServerModel {
            // Values are taken by position only. Every string read except the fourth is asserted
            // non-null with !!, so a parcel with null in any other string slot throws here.
            return ClientServerModel(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClientServerModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(title_id)
        parcel.writeString(lab_name)
        // password is the only nullable field. A null written here comes back as null from the
        // unasserted fourth read.
        parcel.writeString(password)
        parcel.writeString(mobile)
        parcel.writeString(second_mobile)
        parcel.writeString(land_number)
        parcel.writeInt(area_id)
        parcel.writeString(city)
        parcel.writeString(address)
        parcel.writeInt(office_id)
        parcel.writeString(active)
        parcel.writeString(status)
        parcel.writeString(device_name)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(id)
    }
}
