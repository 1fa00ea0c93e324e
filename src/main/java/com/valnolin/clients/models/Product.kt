/*
 * Holds one product record, decoded from JSON with Gson (several JSON keys differ from the
 * property names), and lets it travel between Android components as a Parcel. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. Each nullable Int or nested object is preceded by a presence flag: 0 for null, 1 when a
 * value follows. The nested Category, and the Note, are written inline rather than as separate
 * Parcelables.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("co_product_id") val companyProductId: Int? = null,
    @SerializedName("client_product_id") val clientProductId: Int? = null,
    val category: Category? = null,
    var name: String? = null,
    val code: String? = null,
    @SerializedName("installation_date") val installationDate: String? = null,
    @SerializedName("sn") val serialNumber: String? = null,
    @SerializedName("Note") val note: Note? = null,
    var count: Int? = null
) : Parcelable {
    /**
     * Reads must mirror writeToParcel step for step, because one extra or missing readInt shifts
     * every later field. For example, companyProductId = 5 with everything else null is written as
     * 1, 5, 0, 0, four null strings, 0, 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Note.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * A nested id/name pair that uses the same flag-then-value scheme as its parent.
     */
    data class Category(
        val id: Int? = null,
        val name: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString()
        )

        // Product.writeToParcel calls this directly after its own 1 flag, so the parent's reader
        // and this layout must stay in step.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(parcel)
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Field order here defines the wire layout read by the Parcel constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (companyProductId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(companyProductId)
        }
        if (clientProductId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(clientProductId)
        }
        if (category == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Category is written without a class name, so the reader must call Category.CREATOR
            // explicitly.
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(installationDate)
        parcel.writeString(serialNumber)
        if (note == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            note.writeToParcel(parcel, flags)
        }
        // count is a var, so a local copy is needed for the null check to smart-cast to Int.
        val count = this.count
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild Product instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
