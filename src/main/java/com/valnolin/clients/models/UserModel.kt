/*
 * Carries a user record that Gson fills from JSON keys and that Android can pass between
 * components as a Parcelable. The nested Area and Government types follow the same scheme.
 * writeToParcel and each CREATOR.createFromParcel must walk the fields in the same order, because
 * a Parcel holds no field names. Any field added, removed or reordered on one side has to be
 * mirrored on the other. Nullable numbers, nested objects and lists are preceded by an int flag, 0
 * for null and 1 for present, while strings are written directly and nested types are written
 * inline through their own writeToParcel and CREATOR.
 */
package com.valnolin.clients.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserModel(
    val id: Int? = null,
    val name: String? = null,
    val title: TitleModel? = null,
    @SerializedName("user_type")
    val userType: Int? = null,
    @SerializedName("lab_name")
    val labName: String? = null,
    @SerializedName("job_title")
    val jobTitle: String? = null,
    val department: Department? = null,
    val mobile: String? = null,
    @SerializedName("second_mobile")
    val secondMobile: String? = null,
    @SerializedName("land_number")
    val landNumber: String? = null,
    @SerializedName("area_id")
    val area: Area? = null,
    val city: String? = null,
    val address: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("created_by")
    val createdBy: IdentityModel? = null,
    @SerializedName("parent_id")
    val parentId: IdentityModel? = null,
    val role: List<IdentityModel?>? = null,
    val permissions: Permissions? = null,
    @SerializedName("office_id")
    val officeId: IdentityModel? = null,
    val active: String? = null,
    val status: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    @SerializedName("products")
    val devices: List<Product?>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserModel> {
            // Kotlin evaluates named arguments in the order written here, so this list is also the
            // read order and must line up with writeToParcel; for id, the first readInt is the
            // presence flag and the second is read as the value only when the flag is not 0.
            override fun createFromParcel(parcel: Parcel) = UserModel(
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                name = parcel.readString(),
                title = if (parcel.readInt() == 0) null else TitleModel.CREATOR.createFromParcel(parcel),
                userType = if (parcel.readInt() == 0) null else parcel.readInt(),
                labName = parcel.readString(),
                jobTitle = parcel.readString(),
                department = if (parcel.readInt() == 0) null else Department.CREATOR.createFromParcel(parcel),
                mobile = parcel.readString(),
                secondMobile = parcel.readString(),
                landNumber = parcel.readString(),
                area = if (parcel.readInt() == 0) null else Area.CREATOR.createFromParcel(parcel),
                city = parcel.readString(),
                address = parcel.readString(),
                createdAt = parcel.readString(),
                createdBy = if (parcel.readInt() == 0) null else IdentityModel.CREATOR.createFromParcel(parcel),
                parentId = if (parcel.readInt() == 0) null else IdentityModel.CREATOR.createFromParcel(parcel),
                role = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<IdentityModel?>(size).also { role ->
                        repeat(size) {
                            // role arrives as a flag, then a size, then one flag per element
                            // followed by that element's fields; for example [null, r] reads as 1,
                            // 2, 0, 1 and then r's data, an empty list as 1, 0, and a null list as
                            // just 0.
                            role.add(if (parcel.readInt() == 0) null else IdentityModel.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                permissions = if (parcel.readInt() == 0) null else Permissions.CREATOR.createFromParcel(parcel),
                officeId = if (parcel.readInt() == 0) null else IdentityModel.CREATOR.createFromParcel(parcel),
                active = parcel.readString(),
                status = parcel.readString(),
                latitude = parcel.readString(),
                longitude = parcel.readString(),
                devices = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<Product?>(size).also { products ->
                        repeat(size) {
                            // devices uses the same flag, size and per-element flag layout as
                            // role, with each present element rebuilt by Product.CREATOR.
                            products.add(if (parcel.readInt() == 0) null else Product.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )

            // Returns an array of the requested length with every slot null.
            override fun newArray(size: Int) = arrayOfNulls<UserModel>(size)
        }

        /**
         * Builds a user with only id and name set and every other property null.
         */
        fun getDefaultUser(id: Int, name: String): UserModel = UserModel(
            id = id, name = name, title = null, userType = null, labName = null, jobTitle = null, department = null, mobile = null, secondMobile = null,
            landNumber = null, area = null, city = null, address = null, createdAt = null, createdBy = null, parentId = null, role = null, permissions = null,
            officeId = null, active = null, status = null, latitude = null, longitude = null, devices = null
        )
    }

    /**
     * Returning 0 signals that the parcel contents include no file descriptors or other special
     * objects.
     */
    override fun describeContents() = 0

    /**
     * Writes in the exact order createFromParcel reads, and passes flags unchanged to every nested
     * writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as a single 0 and a present one as 1 followed by the value, so the
        // reader consumes one or two ints.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // writeString records null itself, so string fields need no presence flag.
        dest.writeString(name)
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested objects are written inline with no length prefix, so the reader depends on
            // TitleModel.CREATOR consuming exactly what this call writes.
            title.writeToParcel(dest, flags)
        }
        if (userType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userType)
        }
        dest.writeString(labName)
        dest.writeString(jobTitle)
        if (department == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            department.writeToParcel(dest, flags)
        }
        dest.writeString(mobile)
        dest.writeString(secondMobile)
        dest.writeString(landNumber)
        if (area == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            area.writeToParcel(dest, flags)
        }
        dest.writeString(city)
        dest.writeString(address)
        dest.writeString(createdAt)
        if (createdBy == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            createdBy.writeToParcel(dest, flags)
        }
        if (parentId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            parentId.writeToParcel(dest, flags)
        }
        if (role == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements so the reader knows how many per-element flags to
            // consume; an empty list writes 1 then 0 and nothing more.
            dest.writeInt(role.size)
            role.forEach {
                // Null entries stay in place as a 0 flag, so the size and element positions
                // survive the round trip.
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
        if (permissions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            permissions.writeToParcel(dest, flags)
        }
        if (officeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            officeId.writeToParcel(dest, flags)
        }
        dest.writeString(active)
        dest.writeString(status)
        dest.writeString(latitude)
        dest.writeString(longitude)
        // devices is written last with the same layout as role, and createFromParcel reads it last
        // too.
        if (devices == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(devices.size)
            devices.forEach {
                if (it == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }
        }
    }

    /**
     * Area is the type Gson fills from the area_id key; it parcels its id, name and optional
     * Government with the same flag convention as UserModel.
     */
    data class Area(
        val id: Int? = null,
        val name: String? = null,
        val government: Government? = null
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Area> {
                // Argument order here is the read order and must match Area.writeToParcel: id flag
                // and value, name, then government flag and data.
                override fun createFromParcel(parcel: Parcel) = Area(
                    id = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString(),
                    government = if (parcel.readInt() == 0) null else Government.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int) = arrayOfNulls<Area>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * Writes id, name and government in the order the Area CREATOR reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(id)
            }
            dest.writeString(name)
            if (government == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                government.writeToParcel(dest, flags)
            }
        }

        /**
         * Government is nested in Area and holds only an optional id and a name.
         */
        data class Government(
            val id: Int? = null,
            val name: String? = null
        ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Government> {
                    // Reads the id flag and optional value, then the name, mirroring the two steps
                    // Government.writeToParcel writes.
                    override fun createFromParcel(parcel: Parcel) = Government(
                        id = if (parcel.readInt() == 0) null else parcel.readInt(),
                        name = parcel.readString()
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Government>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // A Government with a null id occupies one int before the name, and one with an id
                // occupies two.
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
}
