/*
 * Keeps the signed-in user's profile, permission flags, session tokens, device name and last
 * location in one private SharedPreferences file, and rebuilds model objects from it. saveUser and
 * savePermissions flatten incoming models into the properties below. Each property setter writes
 * only its own key and commits it asynchronously with apply. getUser and getPermissions read those
 * properties back and build fresh models. Absent values come back as sentinels: -1 for ints, ""
 * for strings and false for flags, so callers get a non-null model even before anything was saved.
 */
package com.valnolin.clients.appcontrol

import android.content.Context
import android.content.SharedPreferences
import com.valnolin.clients.models.Department
import com.valnolin.clients.models.IdentityModel
import com.valnolin.clients.models.Permissions
import com.valnolin.clients.models.TitleModel
import com.valnolin.clients.models.UserModel
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * As a Hilt singleton, every injection point shares this one instance and so works on the same
 * preference file.
 */
@Singleton
class SharedPrefManager @Inject constructor(@ApplicationContext mContext: Context) {

    /**
     * These strings are the keys stored on disk. Renaming one leaves data saved under the old key
     * unread, and readers then see the default for that property.
     */
    companion object {
        /**
         * This is the file name given to getSharedPreferences. Every property in this class reads
         * and writes that one file.
         */
        const val SHARED_PREF_NAME = "SHARED_PREF_NAME"

        const val IS_LOGIN = "IS_LOGIN"

        const val TOKEN = "TOKEN"

        const val DEVICE_NAME = "DEVICE_NAME"

        const val FB_DEVICE_TOKEN = "FB_DEVICE_TOKEN"

        //User info
        const val ID: String = "ID"
        const val NAME: String = "NAME"
        const val TITLE_ID: String = "TITLE_ID"
        const val TITLE_NAME: String = "TITLE_NAME"
        const val USER_TYPE: String = "USER_TYPE"
        const val LAB_NAME: String = "LAB_NAME"
        const val JOB_TITLE: String = "JOB_TITLE"
        const val DEPARTMENT_ID: String = "DEPARTMENT_ID"
        const val DEPARTMENT_NAME: String = "DEPARTMENT_NAME"
        const val MOBILE: String = "MOBILE"
        const val SECOND_MOBILE: String = "SECOND_MOBILE"
        const val AREA_ID: String = "AREA_ID"
        const val AREA_NAME: String = "AREA_NAME"
        const val GOVERNMENT_ID: String = "GOVERNMENT_ID"
        const val GOVERNMENT_NAME: String = "GOVERNMENT_NAME"
        const val CITY: String = "CITY"
        const val ADDRESS: String = "ADDRESS"
        const val ROLE_NAME: String = "ROLE_NAME"
        const val ROLE_ID: String = "ROLE_ID"
        const val OFFICE_ID: String = "OFFICE_ID"
        const val OFFICE_NAME: String = "OFFICE_NAME"
        const val ACTIVE: String = "ACTIVE"
        const val STATUS: String = "STATUS"
        const val LATITUDE: String = "LATITUDE"
        const val LONGITUDE: String = "LONGITUDE"

        //Permissions
        const val CREATE_WORK_ORDER = "CREATE_WORK_ORDER"
        const val EDIT_WORK_ORDER = "EDIT_WORK_ORDER"
        const val EDIT_WORK_ORDER_STATUS = "EDIT_WORK_ORDER_STATUS"
        const val EDIT_WORK_ORDER_STATUS_READY = "EDIT_WORK_ORDER_STATUS_READY"
        const val EDIT_WORK_ORDER_STATUS_CANCEL = "EDIT_WORK_ORDER_STATUS_CANCEL"
        const val CREATE_BUY_ORDER = "CREATE_BUY_ORDER"
        const val EDIT_BUY_ORDER = "EDIT_BUY_ORDER"
        const val CREATE_CLIENT = "CREATE_CLIENT"
        const val EDIT_CLIENT = "EDIT_CLIENT"
        const val CREATE_CLIENT_PRODUCT = "CREATE_CLIENT_PRODUCT"
        const val EDIT_CLIENT_PRODUCT = "EDIT_CLIENT_PRODUCT"

        /**
         * Used by myUid.
         */
        const val UID_TOKEN = "UID_TOKEN"
        /**
         * Holds the location as a Gson JSON string, not as two numbers.
         */
        const val MY_LOCATION = "MY_LOCATION"
    }

    /**
     * Each getter reads this handle on every access, so a value written through any setter is seen
     * by the next read.
     */
    private val mSharedPreferences: SharedPreferences =
        mContext.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Runs on the IO dispatcher and assigns properties one by one. Each assignment is its own
     * apply, so the save is not atomic. A reader between steps can see a mix of old and new
     * fields. A null user clears every unconditional field: ints become -1 and strings are
     * removed. The department, area and role keys from an earlier save are left as they were.
     */
    suspend fun saveUser(user: UserModel?) {
        withContext(Dispatchers.IO) {
            userId = user?.id
            userName = user?.name
            titleId = user?.title?.id
            titleName = user?.title?.name
            userType = user?.userType
            labName = user?.labName
            jobTitle = user?.jobTitle
            // Department, area and role are only overwritten when present
            user?.department?.let { department ->
                departmentId = department.id
                departmentName = department.name
            }
            mobile = user?.mobile
            secondMobile = user?.secondMobile
            // If the area is present but its government is null, governmentId becomes -1 and
            // governmentName is removed, while the area keys are updated.
            user?.area?.let { area ->
                areaId = area.id
                areaName = area.name
                governmentId = area.government?.id
                governmentName = area.government?.name
            }
            city = user?.city
            address = user?.address
            // Only the first role is stored. An empty role list stores no role.
            user?.role?.let { role ->
                roleId = role.firstOrNull()?.id
                roleName = role.firstOrNull()?.name
            }
            // officeId on the user is an object carrying both id and name, split here into two
            // keys.
            officeId = user?.officeId?.id
            officeName = user?.officeId?.name
            active = user?.active
            status = user?.status
            // Coordinates are kept as strings, separately from myLocation.
            latitude = user?.latitude
            longitude = user?.longitude
        }
    }

    /**
     * Always returns a UserModel, never null, built from the stored keys with their defaults. With
     * nothing saved, for example, userId is -1, userName is "" and the role list holds one entry
     * of (-1, ""). The arguments are positional, so their order must match the UserModel
     * constructor. Values this class never stores are passed as "", null or an empty
     * IdentityModel.
     */
    suspend fun getUser(): UserModel {
        return withContext(Dispatchers.IO) {
            UserModel(
                userId,
                userName,
                TitleModel(titleId, titleName),
                userType,
                labName,
                jobTitle,
                Department(departmentId, departmentName),
                mobile,
                secondMobile,
                "",
                UserModel.Area(areaId, areaName, UserModel.Area.Government(governmentId, governmentName)),
                city,
                address,
                null,
                null,
                IdentityModel(),
                arrayListOf(IdentityModel(roleId, roleName)),
                null,
                IdentityModel(officeId, officeName),
                active,
                status,
                latitude,
                longitude,
                null
            )
        }
    }

    /**
     * A null argument sets every flag to false, because each setter turns null into false.
     */
    suspend fun savePermissions(permissions: Permissions?) {
        withContext(Dispatchers.IO) {
            canCreateClient = permissions?.canCreateClient
            canEditClient  = permissions?.canEditClient
            canCreateWorkOrder  = permissions?.canCreateWorkOrder
            canEditWorkOrder  = permissions?.canEditWorkOrder
            canEditWorkOrderStatus  = permissions?.canEditWorkOrderStatus
            canEditWorkOrderStatusReady  = permissions?.canEditWorkOrderStatusReady
            canEditWorkOrderStatusCancel  = permissions?.canEditWorkOrderStatusCancel
            canCreateBuyOrder  = permissions?.canCreateBuyOrder
            canEditBuyOrder  = permissions?.canEditBuyOrder
            canCreateClientProduct  = permissions?.canCreateClientProduct
            canEditClientProduct  = permissions?.canEditClientProduct
        }
    }

    /**
     * Each flag reads false when its key is absent, so the returned Permissions never holds a null
     * flag.
     */
    suspend fun getPermissions(): Permissions {
        return withContext(Dispatchers.IO) {
            Permissions(
                canCreateClient = canCreateClient,
                canEditClient = canEditClient,
                canCreateWorkOrder = canCreateWorkOrder,
                canEditWorkOrder = canEditWorkOrder,
                canEditWorkOrderStatus = canEditWorkOrderStatus,
                canEditWorkOrderStatusReady = canEditWorkOrderStatusReady,
                canEditWorkOrderStatusCancel = canEditWorkOrderStatusCancel,
                canCreateBuyOrder = canCreateBuyOrder,
                canEditBuyOrder = canEditBuyOrder,
                canCreateClientProduct = canCreateClientProduct,
                canEditClientProduct = canEditClientProduct,
            )
        }
    }

    /**
     * The getter never returns null despite the nullable type. Both "never saved" and "saved as
     * null" read back as -1.
     */
    var userId: Int?
        get() = mSharedPreferences.getInt(ID, -1)
        set(value) {
            // A null value is stored as -1, so writing null and reading back gives -1.
            mSharedPreferences.edit().putInt(ID, value ?: -1).apply()
        }

    /**
     * Passing null to putString removes the key, so the getter then falls back to "". Every string
     * property below behaves the same way.
     */
    var userName: String?
        get() = mSharedPreferences.getString(NAME, "")
        set(value) {
            mSharedPreferences.edit().putString(NAME, value).apply()
        }

    /**
     * Same -1 sentinel rule as userId.
     */
    var titleId: Int?
        get() = mSharedPreferences.getInt(TITLE_ID, -1)
        set(value) {
            mSharedPreferences.edit().putInt(TITLE_ID, value ?: -1).apply()
        }

    var titleName: String?
        get() = mSharedPreferences.getString(TITLE_NAME, "")
        set(value) {
            mSharedPreferences.edit().putString(TITLE_NAME, value).apply()
        }

    var userType: Int?
        get() = mSharedPreferences.getInt(USER_TYPE, -1)
        set(value) {
            mSharedPreferences.edit().putInt(USER_TYPE, value ?: -1).apply()
        }

    var labName: String?
        get() = mSharedPreferences.getString(LAB_NAME, "")
        set(value) {
            mSharedPreferences.edit().putString(LAB_NAME, value).apply()
        }

    var jobTitle: String?
        get() = mSharedPreferences.getString(JOB_TITLE, "")
        set(value) {
            mSharedPreferences.edit().putString(JOB_TITLE, value).apply()
        }

    /**
     * Left unchanged by saveUser when the user has no department.
     */
    var departmentId: Int?
        get() = mSharedPreferences.getInt(DEPARTMENT_ID, -1)
        set(value) {
            mSharedPreferences.edit().putInt(DEPARTMENT_ID, value ?: -1).apply()
        }

    var departmentName: String?
        get() = mSharedPreferences.getString(DEPARTMENT_NAME, "")
        set(value) {
            mSharedPreferences.edit().putString(DEPARTMENT_NAME, value).apply()
        }

    var mobile: String?
        get() = mSharedPreferences.getString(MOBILE, "")
        set(value) {
            mSharedPreferences.edit().putString(MOBILE, value).apply()
        }

    var secondMobile: String?
        get() = mSharedPreferences.getString(SECOND_MOBILE, "")
        set(value) {
            mSharedPreferences.edit().putString(SECOND_MOBILE, value).apply()
        }

    /**
     * Left unchanged by saveUser when the user has no area.
     */
    var areaId: Int?
        get() = mSharedPreferences.getInt(AREA_ID, -1)
        set(value) {
            mSharedPreferences.edit().putInt(AREA_ID, value ?: -1).apply()
        }

    var areaName: String?
        get() = mSharedPreferences.getString(AREA_NAME, "")
        set(value) {
            mSharedPreferences.edit().putString(AREA_NAME, value).apply()
        }

    /**
     * Written only inside saveUser's area branch.
     */
    var governmentId: Int?
        get() = mSharedPreferences.getInt(GOVERNMENT_ID, -1)
        set(value) {
            mSharedPreferences.edit().putInt(GOVERNMENT_ID, value ?: -1).apply()
        }

    var governmentName: String?
        get() = mSharedPreferences.getString(GOVERNMENT_NAME, "")
        set(value) {
            mSharedPreferences.edit().putString(GOVERNMENT_NAME, value).apply()
        }

    var city: String?
        get() = mSharedPreferences.getString(CITY, "")
        set(value) {
            mSharedPreferences.edit().putString(CITY, value).apply()
        }

    var address: String?
        get() = mSharedPreferences.getString(ADDRESS, "")
        set(value) {
            mSharedPreferences.edit().putString(ADDRESS, value).apply()
        }

    var roleName: String?
        get() = mSharedPreferences.getString(ROLE_NAME, "")
        set(value) {
            mSharedPreferences.edit().putString(ROLE_NAME, value).apply()
        }

    /**
     * Holds only the id of the first role in the list.
     */
    var roleId: Int?
        get() = mSharedPreferences.getInt(ROLE_ID, -1)
        set(value) {
            mSharedPreferences.edit().putInt(ROLE_ID, value ?: -1).apply()
        }

    /**
     * Comes from the id of the user's office object.
     */
    var officeId: Int?
        get() = mSharedPreferences.getInt(OFFICE_ID, -1)
        set(value) {
            mSharedPreferences.edit().putInt(OFFICE_ID, value ?: -1).apply()
        }

    var officeName: String?
        get() = mSharedPreferences.getString(OFFICE_NAME, "")
        set(value) {
            mSharedPreferences.edit().putString(OFFICE_NAME, value).apply()
        }

    /**
     * Stored as a string, not a flag.
     */
    var active: String?
        get() = mSharedPreferences.getString(ACTIVE, "")
        set(value) {
            mSharedPreferences.edit().putString(ACTIVE, value).apply()
        }

    var status: String?
        get() = mSharedPreferences.getString(STATUS, "")
        set(value) {
            mSharedPreferences.edit().putString(STATUS, value).apply()
        }

    var latitude: String?
        get() = mSharedPreferences.getString(LATITUDE, "")
        set(value) {
            mSharedPreferences.edit().putString(LATITUDE, value).apply()
        }

    var longitude: String?
        get() = mSharedPreferences.getString(LONGITUDE, "")
        set(value) {
            mSharedPreferences.edit().putString(LONGITUDE, value).apply()
        }

    /**
     * With the key absent, getString returns null and Gson.fromJson of null returns null. Writing
     * null stores Gson's "null" text, which also parses back to null. Each access creates a new
     * Gson instance.
     */
    var myLocation: LatLng?
        get() = Gson().fromJson(mSharedPreferences.getString(MY_LOCATION, null), LatLng::class.java)
        set(value) {
            mSharedPreferences.edit().putString(MY_LOCATION, Gson().toJson(value)).apply()
        }


    // Permissions

    var canCreateWorkOrder: Boolean?
        get() = mSharedPreferences.getBoolean(CREATE_WORK_ORDER, false)
        set(value){
            // Null is stored as false, so an unknown permission reads as not granted. The same
            // holds for every flag below.
            mSharedPreferences.edit().putBoolean(CREATE_WORK_ORDER, value ?: false).apply()
        }

    var canEditWorkOrder: Boolean?
        get() = mSharedPreferences.getBoolean(EDIT_WORK_ORDER, false)
        set(value){
            mSharedPreferences.edit().putBoolean(EDIT_WORK_ORDER, value ?: false).apply()
        }

    var canEditWorkOrderStatus: Boolean?
        get() = mSharedPreferences.getBoolean(EDIT_WORK_ORDER_STATUS, false)
        set(value){
            mSharedPreferences.edit().putBoolean(EDIT_WORK_ORDER_STATUS, value ?: false).apply()
        }

    var canEditWorkOrderStatusReady: Boolean?
        get() = mSharedPreferences.getBoolean(EDIT_WORK_ORDER_STATUS_READY, false)
        set(value){
            mSharedPreferences.edit().putBoolean(EDIT_WORK_ORDER_STATUS_READY, value ?: false).apply()
        }

    var canEditWorkOrderStatusCancel: Boolean?
        get() = mSharedPreferences.getBoolean(EDIT_WORK_ORDER_STATUS_CANCEL, false)
        set(value){
            mSharedPreferences.edit().putBoolean(EDIT_WORK_ORDER_STATUS_CANCEL, value ?: false).apply()
        }

    var canCreateBuyOrder: Boolean?
        get() = mSharedPreferences.getBoolean(CREATE_BUY_ORDER, false)
        set(value){
            mSharedPreferences.edit().putBoolean(CREATE_BUY_ORDER, value ?: false).apply()
        }

    var canEditBuyOrder: Boolean?
        get() = mSharedPreferences.getBoolean(EDIT_BUY_ORDER, false)
        set(value){
            mSharedPreferences.edit().putBoolean(EDIT_BUY_ORDER, value ?: false).apply()
        }

    /**
     * savePermissions writes this flag first, but apply order carries no transactional meaning.
     */
    var canCreateClient: Boolean?
        get() = mSharedPreferences.getBoolean(CREATE_CLIENT, false)
        set(value){
            mSharedPreferences.edit().putBoolean(CREATE_CLIENT, value ?: false).apply()
        }

    var canEditClient: Boolean?
        get() = mSharedPreferences.getBoolean(EDIT_CLIENT, false)
        set(value){
            mSharedPreferences.edit().putBoolean(EDIT_CLIENT, value ?: false).apply()
        }

    var canCreateClientProduct: Boolean?
        get() = mSharedPreferences.getBoolean(CREATE_CLIENT_PRODUCT, false)
        set(value){
            mSharedPreferences.edit().putBoolean(CREATE_CLIENT_PRODUCT, value ?: false).apply()
        }

    var canEditClientProduct: Boolean?
        get() = mSharedPreferences.getBoolean(EDIT_CLIENT_PRODUCT, false)
        set(value){
            mSharedPreferences.edit().putBoolean(EDIT_CLIENT_PRODUCT, value ?: false).apply()
        }

    /**
     * Reads "" when never set or after a null write, so callers checking for a token must test for
     * empty as well as null.
     */
    var token: String?
        get() = mSharedPreferences.getString(TOKEN, "")
        set(value) {
            mSharedPreferences.edit().putString(TOKEN, value).apply()
        }

    /**
     * Same string rules as token.
     */
    var fbDeviceToken: String?
        get() = mSharedPreferences.getString(FB_DEVICE_TOKEN, "")
        set(value) {
            mSharedPreferences.edit().putString(FB_DEVICE_TOKEN, value).apply()
        }

    /**
     * Stored under UID_TOKEN; reads "" when unset.
     */
    var myUid: String?
        get() = mSharedPreferences.getString(UID_TOKEN, "")
        set(value) {
            mSharedPreferences.edit().putString(UID_TOKEN, value).apply()
        }

    /**
     * Unlike the other flags this type is non-null, so it has no null-to-false step. It reads
     * false when absent.
     */
    var isLogin: Boolean
        get() = mSharedPreferences.getBoolean(IS_LOGIN, false)
        set(value) {
            mSharedPreferences.edit().putBoolean(IS_LOGIN, value).apply()
        }

    /**
     * Removes every key in the file: profile, permissions, tokens, isLogin, device name and
     * location. After the asynchronous apply, every getter returns its default.
     */
    fun clearSP() {
        mSharedPreferences.edit().clear().apply()
    }

    /**
     * Also wiped by clearSP, so it reads "" afterwards until set again.
     */
    var deviceName: String?
        get() = mSharedPreferences.getString(DEVICE_NAME, "")
        set(value) {
            mSharedPreferences.edit().putString(DEVICE_NAME, value).apply()
        }
}
