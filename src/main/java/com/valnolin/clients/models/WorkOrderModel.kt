/*
 * Holds a work order parsed from JSON by Gson, where each @SerializedName maps a JSON key onto a
 * property, and carries it between Android components as a Parcelable. Every class here writes its
 * fields to a Parcel in one fixed order and reads them back in the same order in its Parcel
 * constructor. A nullable non-string value is preceded by an int flag, 0 for null and 1 for
 * present, and a list is written as that flag, its size, then a flag and body for each element.
 * Strings are written without a flag, because Parcel.writeString and readString carry null
 * themselves. The nested Note and Part embed UserWorkOrderModel, which embeds Area, so their write
 * and read paths recurse in step.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any value the caller or Gson does not supply
 * stays null. The Parcel format therefore has to encode null for each one.
 */
data class WorkOrderModel(
    val id: Int? = null,
    val client: UserModel? = null,
    @SerializedName("created_by")
    val createdBy: IdModel? = null,
    @SerializedName("employees_works_on")
    val employeesWorkOn: List<UserModel?>? = null,
    @SerializedName("code")
    val orderNumber: String? = null,
    @SerializedName("Department")
    val department: IdModel? = null,
    val type: IdModel? = null,
    val priority: String? = null,
    val status: String? = null,
    val description: String? = null,
    @SerializedName("order_date")
    val orderDate: String? = null,
    val product: Product? = null,
    val notes: List<Note?>? = null,
    val parts: List<Part?>? = null,
    val logs: List<LogModel?>? = null,
    val costs: List<CostModel?>? = null,
    @SerializedName("is_my_order")
    val isMyOrder: Boolean? = null,
) : Parcelable {

    /**
     * Kotlin evaluates these arguments left to right, so each read consumes the next value the
     * writer produced and lands in the matching positional parameter. Reordering an argument here
     * without the same change in writeToParcel shifts every later field. For example, id = 7 is
     * written as 1, 7 and read back as flag 1 then 7, while a null id is the single int 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else UserModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else IdModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.let {
            // The size is only read after the list flag was 1, because a null list writes nothing
            // beyond its 0 flag.
            val size = parcel.readInt()
            val employees = arrayListOf<UserModel?>()
            for (i in 0 until size) {
                // Null elements are kept as null entries, so the list length survives the round
                // trip: [a, null] is written as 1, 2, 1, <a>, 0 and read back as two items.
                employees.add(if (it.readInt() == 0) null else UserModel.CREATOR.createFromParcel(it))
            }
            return@let employees
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else IdModel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else IdModel.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.let {
            val size = parcel.readInt()
            val notes = arrayListOf<Note?>()
            for (i in 0 until size) {
                // Note(it) calls the secondary constructor directly, which reads the same bytes
                // that Note.CREATOR.createFromParcel would.
                notes.add(if (it.readInt() == 0) null else Note(it))
            }
            return@let notes
        },
        if (parcel.readInt() == 0) null else parcel.let {
            val size = parcel.readInt()
            val parts = arrayListOf<Part?>()
            for (i in 0 until size) {
                parts.add(if (it.readInt() == 0) null else Part(it))
            }
            return@let parts
        },
        if (parcel.readInt() == 0) null else parcel.let {
            val size = parcel.readInt()
            val logs = arrayListOf<LogModel?>()
            for (i in 0 until size) {
                logs.add(if (it.readInt() == 0) null else LogModel.CREATOR.createFromParcel(it))
            }
            return@let logs
        },
        if (parcel.readInt() == 0) null else parcel.let {
            val size = parcel.readInt()
            val costs = arrayListOf<CostModel?>()
            for (i in 0 until size) {
                costs.add(if (it.readInt() == 0) null else CostModel.CREATOR.createFromParcel(it))
            }
            return@let costs
        },
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    )

    /**
     * The writes must follow the constructor's read order field by field. Adding a property means
     * adding it at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Int has no null encoding of its own in a Parcel, so a flag comes before the value.
        when (id) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(id)
            }
        }
        when (client) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                // The nested object writes its own fields inline into the same parcel, and
                // UserModel.CREATOR reads them back in the constructor.
                client.writeToParcel(parcel, flags)
            }
        }
        when (createdBy) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                createdBy.writeToParcel(parcel, flags)
            }
        }
        // The list is written as presence flag, size, then a flag and body per element. An empty
        // list writes 1, 0, which reads back as an empty list rather than null.
        when (employeesWorkOn) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(employeesWorkOn.size)
                employeesWorkOn.forEach {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
        }
        // Strings go through writeString, which accepts null, so no flag is written before them.
        parcel.writeString(orderNumber)
        when (department) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                department.writeToParcel(parcel, flags)
            }
        }
        when (type) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                type.writeToParcel(parcel, flags)
            }
        }
        // These four strings are read back by four consecutive readString calls in the
        // constructor.
        parcel.writeString(priority)
        parcel.writeString(status)
        parcel.writeString(description)
        parcel.writeString(orderDate)
        when (product) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                product.writeToParcel(parcel, flags)
            }
        }
        // notes, parts, logs and costs use the same list layout as employeesWorkOn, each in this
        // order.
        when (notes) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(notes.size)
                notes.forEach {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
        }
        when (parts) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(parts.size)
                parts.forEach {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
        }
        when (logs) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(logs.size)
                logs.forEach {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
        }
        when (costs) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(costs.size)
                costs.forEach {
                    when (it) {
                        null -> parcel.writeInt(0)
                        else -> {
                            parcel.writeInt(1)
                            it.writeToParcel(parcel, flags)
                        }
                    }
                }
            }
        }
        // The flag keeps null apart from false, because a lone 0 could not tell the two apart.
        when (isMyOrder) {
            null -> parcel.writeInt(0)
            else -> {
                parcel.writeInt(1)
                parcel.writeInt(if (isMyOrder) 1 else 0)
            }
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the rebuild hook through a static field named CREATOR. Naming the companion
     * CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<WorkOrderModel> {
        override fun createFromParcel(parcel: Parcel): WorkOrderModel {
            return WorkOrderModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for the framework to fill when it
         * rebuilds arrays of this type.
         */
        override fun newArray(size: Int): Array<WorkOrderModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds the user data embedded in notes and parts. The JSON keys office_id and area_id fill
     * object-typed properties here, not plain ids.
     */
    data class UserWorkOrderModel(
        val id: Int? = null,
        val name: String? = null,
        val mobile: String? = null,
        @SerializedName("job_title")
        val jobTitle: String? = null,
        val department: Department? = null,
        @SerializedName("office_id")
        val office: IdModel? = null,
        @SerializedName("area_id")
        val area: Area? = null,
        val city: String? = null,
        val address: String? = null,
        val latitude: String? = null,
        val longitude: String? = null,
    ) : Parcelable {
        /**
         * The reads mirror writeToParcel: a flagged id, three strings, then flagged department,
         * office and area, then four strings.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Department.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else IdModel.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Area(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        /**
         * The write order must stay in step with the constructor above, because a Note or Part
         * decodes this object inline in the middle of its own fields.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            when (id) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
            }
            // name, mobile and jobTitle are written back to back and read by three consecutive
            // readString calls.
            parcel.writeString(name)
            parcel.writeString(mobile)
            parcel.writeString(jobTitle)
            when (department) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    department.writeToParcel(parcel, flags)
                }
            }
            when (office) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    office.writeToParcel(parcel, flags)
                }
            }
            when (area) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    area.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(city)
            parcel.writeString(address)
            parcel.writeString(latitude)
            // latitude and longitude stay strings end to end, so no number parsing happens during
            // parceling.
            parcel.writeString(longitude)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Also exposes the static CREATOR field that Parcelable requires for this nested class.
         */
        companion object CREATOR : Parcelable.Creator<UserWorkOrderModel> {
            override fun createFromParcel(parcel: Parcel): UserWorkOrderModel {
                return UserWorkOrderModel(parcel)
            }

            override fun newArray(size: Int): Array<UserWorkOrderModel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Area sits inside UserWorkOrderModel and carries its own id, name and government
         * reference.
         */
        data class Area(
            val id: Int? = null,
            val name: String? = null,
            val government: IdModel? = null,
        ) : Parcelable {
            /**
             * Reads a flagged id, the name string, then a flagged government object, the order
             * writeToParcel uses.
             */
            constructor(parcel: Parcel) : this(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else IdModel.CREATOR.createFromParcel(parcel)
            )

            /**
             * For id = 3, name "x" and a null government, this writes 1, 3, "x", 0.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                when (id) {
                    null -> parcel.writeInt(0)
                    else -> {
                        parcel.writeInt(1)
                        parcel.writeInt(id)
                    }
                }
                parcel.writeString(name)
                when (government) {
                    null -> parcel.writeInt(0)
                    else -> {
                        parcel.writeInt(1)
                        government.writeToParcel(parcel, flags)
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Exposes the CREATOR that Parcelable requires, which builds an Area through the
             * Parcel constructor.
             */
            companion object CREATOR : Parcelable.Creator<Area> {
                override fun createFromParcel(parcel: Parcel): Area {
                    return Area(parcel)
                }

                override fun newArray(size: Int): Array<Area?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds one note on the order. Its author is a UserWorkOrderModel, not the outer UserModel, so
     * a different type's layout is embedded inline.
     */
    data class Note(
        val id: Int? = null,
        @SerializedName("created_by")
        val createdBy: UserWorkOrderModel? = null,
        val text: String? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
    ) : Parcelable {
        /**
         * The author is decoded inline through UserWorkOrderModel(parcel) only when its flag is 1,
         * and then text and createdAt follow as strings.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else UserWorkOrderModel(parcel),
            parcel.readString(),
            parcel.readString(),
        )

        /**
         * Writes a flagged id, the flagged author, then the two strings. A null author writes only
         * 0, and the reader then skips straight to text.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            when (id) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
            }
            when (createdBy) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    createdBy.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(text)
            parcel.writeString(createdAt)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer constructor calls Note(it) directly, but this CREATOR is still the entry point
         * for parceling a Note on its own.
         */
        companion object CREATOR : Parcelable.Creator<Note> {
            override fun createFromParcel(parcel: Parcel): Note {
                return Note(parcel)
            }

            override fun newArray(size: Int): Array<Note?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds one part on the order, with a second Int, stockId, that gets its own presence flag.
     */
    data class Part(
        val id: Int? = null,
        val name: String? = null,
        val sn: String? = null,
        @SerializedName("stock_id")
        val stockId: Int? = null,
        @SerializedName("created_by")
        val createdBy: UserWorkOrderModel? = null,
        val text: String? = null,
        @SerializedName("created_at")
        val createdAt: String? = null,
        val type: String? = null,
        val price: String? = null,
    ) : Parcelable {
        /**
         * The order is flagged id, name, sn, flagged stockId, flagged author, then text,
         * createdAt, type and price as strings.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else UserWorkOrderModel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        /**
         * For id = 5, stockId = null and createdBy = null, the ints come out as 1, 5, then name
         * and sn, then 0 and 0, then the four strings.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            when (id) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(id)
                }
            }
            parcel.writeString(name)
            parcel.writeString(sn)
            // stockId gets its own flag, like id, because an Int cannot encode null inside a
            // Parcel.
            when (stockId) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    parcel.writeInt(stockId)
                }
            }
            when (createdBy) {
                null -> parcel.writeInt(0)
                else -> {
                    parcel.writeInt(1)
                    createdBy.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(text)
            parcel.writeString(createdAt)
            parcel.writeString(type)
            // price is kept as a string, so no number conversion happens while parceling.
            parcel.writeString(price)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Exposes the CREATOR that Parcelable requires, which builds a Part through the Parcel
         * constructor.
         */
        companion object CREATOR : Parcelable.Creator<Part> {
            override fun createFromParcel(parcel: Parcel): Part {
                return Part(parcel)
            }

            override fun newArray(size: Int): Array<Part?> {
                return arrayOfNulls(size)
            }
        }
    }
}
