/*
 * Holds one support order as decoded by Gson from JSON, with nested Type values for department and
 * type plus a Product, and lets Android pass it between components as a Parcelable. writeToParcel
 * emits the fields in declaration order, and Creator.createFromParcel reads them back in that same
 * order, so the two must always change together. Nullable numbers and nested objects carry an int
 * presence flag ahead of their data, while strings rely on Parcel's own null handling.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClientSupportOrderModel(val id: Int? = null,
                                   @SerializedName("order_number")
                                   val orderNumber: Int? = null,
                                   @SerializedName("Department")
                                   val department: Type? = null,
                                   val type: Type? = null,
                                   val priority: String? = null,
                                   val status: String? = null,
                                   val description: String? = null,
                                   @SerializedName("order_date")
                                   val orderDate: String? = null,
                                   val product: Product? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClientSupportOrderModel> = Creator()
    }

    class Creator : Parcelable.Creator<ClientSupportOrderModel> {
        // Nullable values are preceded by a 0/1 presence flag
        override fun createFromParcel(source: Parcel): ClientSupportOrderModel {
            // Arguments are evaluated left to right, so each flag is consumed before its value.
            // For example, a parcel starting 1, 42, 0 gives an id of 42 and a null order number.
            return ClientSupportOrderModel(
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else Type.CREATOR.createFromParcel(source),
                    if (source.readInt() == 0) null else Type.CREATOR.createFromParcel(source),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) Product.CREATOR.createFromParcel(source) else null
            )
        }

        override fun newArray(size: Int): Array<ClientSupportOrderModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Adding, removing or reordering a field here must be mirrored in createFromParcel, or every
     * later read picks up the wrong data.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        if (orderNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(orderNumber)
        }
        if (department == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            department.writeToParcel(dest, flags)
        }
        if (type == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            type.writeToParcel(dest, flags)
        }
        // These four strings need no presence flag because writeString records null itself.
        dest.writeString(priority)
        dest.writeString(status)
        dest.writeString(description)
        dest.writeString(orderDate)
        if (product == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            product.writeToParcel(dest, flags)
        }
    }

    /**
     * Used for both department and type: a nullable id under the same flag scheme, plus a name.
     * The outer model calls its writeToParcel and CREATOR directly, so its data sits inline inside
     * the parent's parcel.
     */
    data class Type(val id: Int? = null,
                    val name: String? = null) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Type> = Creator()
        }

        class Creator : Parcelable.Creator<Type> {
            override fun createFromParcel(source: Parcel): Type {
                return Type(if (source.readInt() == 0) null else source.readInt(), source.readString())
            }

            override fun newArray(size: Int): Array<Type?> {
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
        }
    }
}
