/*
 * Holds a buy order as read from JSON by Gson, with keys mapped through SerializedName, and lets
 * it pass between Android components as a Parcelable. The order nests two User records, each
 * carrying an Office and an Area, and each Area carries a Government. Every level writes itself
 * with the same scheme and calls its children's writeToParcel and createFromParcel in turn. Each
 * Parcel constructor must read fields in exactly the order writeToParcel wrote them, because a
 * Parcel stores no field names and one misplaced read shifts every value after it.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * orderNumber is filled from the JSON key code, createdBy from created_by and orderDate from
 * order_date. The parameter order here is also the order in which the Parcel constructor reads.
 */
data class BuyOrderModel(
    val id: Int? = null,
    val client: User? = null,
    @SerializedName("created_by")
    val createdBy: User? = null,
    @SerializedName("code")
    val orderNumber: String? = null,
    val priority: String? = null,
    val status: String? = null,
    val description: String? = null,
    @SerializedName("order_date")
    val orderDate: String? = null,
    val products: List<Product?>? = null
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else User.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else User.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The count comes before the elements, so size is read before the loop and used to
            // presize the list.
            val size = parcel.readInt()
            ArrayList<Product?>(size).apply {
                repeat(size) {
                    // Each element has its own presence flag, so null entries survive the round
                    // trip in their original positions.
                    add(if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    /**
     * Writes fields in the constructor's parameter order. An Int or nested object gets a flag of 1
     * followed by its value, or a lone 0 when it is null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (client == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            client.writeToParcel(parcel, flags)
        }
        if (createdBy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            createdBy.writeToParcel(parcel, flags)
        }
        // Strings skip the flag because Parcel.writeString records null itself and readString
        // gives it back.
        parcel.writeString(orderNumber)
        parcel.writeString(priority)
        parcel.writeString(status)
        parcel.writeString(description)
        parcel.writeString(orderDate)
        // The products list is written as a flag, then the size, then one flag per element plus
        // its data. For example, [p, null] writes 1, 2, 1, p's fields, 0, and the reader rebuilds
        // a two-element list whose second entry is null.
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (product in products) {
                if (product == null) {
                    parcel.writeInt(0)
                    // Null entries write only their 0 flag. This matches the reader, which calls
                    // createFromParcel only when the flag is nonzero.
                    continue
                }
                parcel.writeInt(1)
                product.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 0 means no special objects such as file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework finds it when unparceling.
     * createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<BuyOrderModel> {
        override fun createFromParcel(parcel: Parcel): BuyOrderModel {
            return BuyOrderModel(parcel)
        }

        /**
         * Supplies an all-null array of the requested size for typed array reads.
         */
        override fun newArray(size: Int): Array<BuyOrderModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * User appears twice in an order, as client and as createdBy. Its office and area are filled
     * from the JSON keys office_id and area_id but hold nested objects.
     */
    data class User(
        val id: Int? = null,
        val name: String? = null,
        @SerializedName("office_id")
        val office: Office? = null,
        @SerializedName("area_id")
        val area: Area? = null,
        val city: String? = null,
        val address: String? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Office.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Area.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * The field order id, name, office, area, city, address must match the Parcel constructor
         * above. Nested Office and Area write inline right after their flags.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (id == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
            parcel.writeString(name)
            if (office == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                office.writeToParcel(parcel, flags)
            }
            if (area == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                area.writeToParcel(parcel, flags)
            }
            parcel.writeString(city)
            parcel.writeString(address)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Office serializes only two fields: id with a presence flag, then name as a plain string.
         */
        data class Office(
            val id: Int? = null,
            val name: String? = null,
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            ) {
            }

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

            companion object CREATOR : Parcelable.Creator<Office> {
                override fun createFromParcel(parcel: Parcel): Office {
                    return Office(parcel)
                }

                override fun newArray(size: Int): Array<Office?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Area nests a Government one level deeper, so an order carries up to four levels of
         * parceled objects.
         */
        data class Area(
            val id: Int? = null,
            val name: String? = null,
            val government: Government? = null
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Government.createFromParcel(parcel)
            ) {
            }

            /**
             * Government is written last, after name, matching the constructor's read order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (id == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
                parcel.writeString(name)
                if (government == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    government.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Area> {
                override fun createFromParcel(parcel: Parcel): Area {
                    return Area(parcel)
                }

                override fun newArray(size: Int): Array<Area?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Government is the innermost record, using the same layout as Office: a flagged id,
             * then name.
             */
            data class Government(
                val id: Int? = null,
                val name: String? = null,
            ) : Parcelable {
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()
                ) {
                }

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

                /**
                 * This follows the same CREATOR pattern as every other level. Area's constructor
                 * reaches it through the companion name.
                 */
                companion object CREATOR : Parcelable.Creator<Government> {
                    override fun createFromParcel(parcel: Parcel): Government {
                        return Government(parcel)
                    }

                    override fun newArray(size: Int): Array<Government?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }
}
