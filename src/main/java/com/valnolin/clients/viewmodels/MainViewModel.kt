/*
 * Connects the app's screens to a network repository, Firebase Auth, Firebase Messaging and a
 * shared-preferences store, and publishes every outcome through a private MutableLiveData exposed
 * as read-only LiveData. Repository actions launch in viewModelScope and forward each
 * NetworkResult the returned flow emits, so observers see every state the flow produces, not only
 * the final one. Calls that need authentication build a "Bearer" header from the stored API token
 * at launch time, so that token must be saved in preferences first. Firebase sign-in and sign-up
 * write the user's uid to preferences and report through one shared boolean.
 */
package com.valnolin.clients.viewmodels

import android.app.Application
import android.util.Log
import android.widget.EditText

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.models.ClientServerModel
import com.valnolin.clients.models.Permissions
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.network.data.repositories.MainRepository
import com.valnolin.clients.network.response.CurrentUserResponse
import com.valnolin.clients.network.response.DepartmentResponse
import com.valnolin.clients.network.response.ErrorResponse
import com.valnolin.clients.network.response.LoginResponse
import com.valnolin.clients.network.response.NumberResponse
import com.valnolin.clients.network.response.RegionResponse
import com.valnolin.clients.network.response.RegistrationDataResponse
import com.valnolin.clients.util.Validation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

/**
 * Dependencies come in two stages: the repository and preferences through the constructor, and the
 * Firebase and validation objects through field injection. Reading a lateinit field before
 * injection throws UninitializedPropertyAccessException.
 */
open class MainViewModel @Inject constructor(
    private val mainRepository: MainRepository,
    private val mSharedPref: SharedPrefManager,
    application: Application,
) :
    AndroidViewModel(application) {

    /**
     * Used by loginToFirebase, signUpToFirebase and logoutFromFb.
     */
    @Inject
    lateinit var auth: FirebaseAuth

    /**
     * Used only by getFbDeviceToken, and only when no device token is already cached in
     * preferences.
     */
    @Inject
    lateinit var mFirebaseMessaging: FirebaseMessaging

    /**
     * Validation Util
     *
     */
    @Inject
    lateinit var validation: Validation

    /**
     * Login Response
     */
    private val _loginResponse =
        MutableLiveData<NetworkResult<LoginResponse>>()
    /**
     * Collection happens in viewModelScope, which runs on the main dispatcher, so the flows may
     * assign .value directly instead of calling postValue.
     */
    val loginResponse: LiveData<NetworkResult<LoginResponse>>
        get() = _loginResponse


    /**
     * Logout Response
     */
    private val _logoutResponse =
        MutableLiveData<NetworkResult<ResponseBody>>()
    val logoutResponse: LiveData<NetworkResult<ResponseBody>>
        get() = _logoutResponse

    /**
     * Current User Response
     */
    private val _currentUserResponse =
        MutableLiveData<NetworkResult<CurrentUserResponse>>()
    /**
     * Filled by getCurrentUser from the server. userSp holds the copy stored locally in
     * preferences.
     */
    val currentUserResponse: LiveData<NetworkResult<CurrentUserResponse>>
        get() = _currentUserResponse

    /**
     * User from Shared Preference
     */

    private val _userSp = MutableLiveData<UserModel>()
    /**
     * Holds whatever getUserFromSP last read. It stays empty until that method is called.
     */
    val userSp: LiveData<UserModel>
        get() = _userSp


    /**
     * User Permissions
     */
    private val _userPermissions = MutableLiveData<Permissions>()
    val userPermissions: LiveData<Permissions>
        get() = _userPermissions


    /**
     * Phone Validation value
     */

    private val _isPhoneValid = MutableLiveData<Boolean>()
    val isPhoneValid: LiveData<Boolean>
        get() = _isPhoneValid

    /**
     * Password Validation value
     */

    private val _isPasswordValid = MutableLiveData<Boolean>()
    val isPasswordValid: LiveData<Boolean>
        get() = _isPasswordValid


    /**
     * Chat Number Response
     */

    private val _chatNumberResponse =
        MutableLiveData<NetworkResult<NumberResponse>>()
    val chatNumberResponse: LiveData<NetworkResult<NumberResponse>>
        get() = _chatNumberResponse


    /**
     * Data List Response
     */

    private val _registrationDataListResponse =
        MutableLiveData<NetworkResult<RegistrationDataResponse>>()
    val registrationDataListResponse: LiveData<NetworkResult<RegistrationDataResponse>>
        get() = _registrationDataListResponse


    /**
     * Regions Response
     */

    private val _regionsResponse =
        MutableLiveData<NetworkResult<RegionResponse>>()
    val regionsResponse: LiveData<NetworkResult<RegionResponse>>
        get() = _regionsResponse

    /**
     * Company Departments Response
     */

    private val _companyDepartments =
        MutableLiveData<NetworkResult<DepartmentResponse>>()
    val companyDepartments: LiveData<NetworkResult<DepartmentResponse>>
        get() = _companyDepartments


    /**
     * Register Client
     */

    private val _registerClientResponse =
        MutableLiveData<NetworkResult<LoginResponse>>()
    /**
     * Register, create and update all deliver a LoginResponse but each has its own LiveData, so
     * one screen's observer never receives another action's result.
     */
    val registerClientResponse: LiveData<NetworkResult<LoginResponse>>
        get() = _registerClientResponse

    /**
     * Create  Client
     */

    private val _createClientResponse =
        MutableLiveData<NetworkResult<LoginResponse>>()
    val createClientResponse: LiveData<NetworkResult<LoginResponse>>
        get() = _createClientResponse

    /**
     * Update Client
     */

    private val _updateClientResponse =
        MutableLiveData<NetworkResult<LoginResponse>>()
    val updateClientResponse: LiveData<NetworkResult<LoginResponse>>
        get() = _updateClientResponse

    /**
     * Change Password Response
     */
    private val _changePasswordResponse =
        MutableLiveData<NetworkResult<ErrorResponse>>()
    /**
     * Typed as ErrorResponse, so a successful change is also delivered in that type.
     */
    val changePasswordResponse: LiveData<NetworkResult<ErrorResponse>>
        get() = _changePasswordResponse

    /**
     * User Firebase Authentication
     */

    private val _isLoginWithFirebase = MutableLiveData<Boolean>()
    /**
     * Shared by loginToFirebase and signUpToFirebase. An observer cannot tell which call produced
     * a given value.
     */
    val isLoginWithFirebase: LiveData<Boolean>
        get() = _isLoginWithFirebase


    /**
     * Firebase Token Result
     */
    private val _hasFbToken = MutableLiveData<Boolean>()
    /**
     * Becomes true either when a token is already cached or when a new one is fetched, and false
     * only when the fetch fails.
     */
    val hasFbToken: LiveData<Boolean>
        get() = _hasFbToken


    /**
     * Fetch Login Response
     */
    fun fetchLoginResponse(
        fbDeviceToken: String,
        phone: String,
        password: String,
        deviceName: String,
    ) = viewModelScope.launch {
        // Each emission replaces the previous value, so a late observer sees only the latest
        // state.
        mainRepository.getLoginResponse(
            fbDeviceToken,
            phone,
            password,
            deviceName
        ).collect {
            _loginResponse.value = it
        }
    }

    // login to firebase
    fun loginToFirebase(email: String, password: String) {
        // Play services task listeners run on the main thread by default, which is why .value can
        // be set here.
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val user = auth.currentUser
                // If currentUser is null, a null uid is written to preferences even though the
                // sign-in reported success.
                val uid = user?.uid
                mSharedPref.myUid = uid
                _isLoginWithFirebase.value = true
            } else {
                _isLoginWithFirebase.value = false
            }
        }

    }


    // signup to firebase
    fun signUpToFirebase(email: String, password: String) {
        // Same flow as loginToFirebase, but it creates the account first. On success the new user
        // is signed in and their uid is stored.
        auth.createUserWithEmailAndPassword(email, password).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val user = auth.currentUser
                val uid = user?.uid
                mSharedPref.myUid = uid
                _isLoginWithFirebase.value = true
            } else {
                _isLoginWithFirebase.value = false
            }
        }
    }

    // get fb device token
    fun getFbDeviceToken() {
        val fbDeviceToken = mSharedPref.fbDeviceToken
        // An empty cached string counts as missing, so a fetch is started for both null and "".
        if (fbDeviceToken.isNullOrEmpty()) {
            // Three listeners are attached to the same task. On success the complete and success
            // listeners both set true, and on failure the complete and failure listeners both set
            // false, so observers may receive the same value twice.
            mFirebaseMessaging.token.addOnCompleteListener(
                OnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        _hasFbToken.value = false
                        return@OnCompleteListener
                    }
                    val deviceToken = task.result
                    // Caching the token lets later calls skip the network request.
                    mSharedPref.fbDeviceToken = deviceToken
                    _hasFbToken.value = true
                    Log.i("deviceToken", deviceToken)
                }).addOnSuccessListener {
                _hasFbToken.value = true
            }.addOnFailureListener {
                _hasFbToken.value = false
                // A null message is logged as the text "null".
                Log.i("deviceToken", it.message.toString())
            }
        } else {
            _hasFbToken.value = true
        }
    }


    // logout from firebase
    fun logoutFromFb() = auth.signOut()

    // save user to sp
    fun saveUserToSP(user: UserModel?) {
        // Runs without waiting for a result, and the caller gets no signal when saving finishes.
        viewModelScope.launch {
            mSharedPref.saveUser(user)
        }
    }

    // get user from sp
    fun getUserFromSP() {
        viewModelScope.launch {
            // Reads from preferences inside a coroutine, so the value arrives through userSp and
            // is not returned here.
            _userSp.value = mSharedPref.getUser()
        }
    }

    // save permissions
    fun savePermissions(permissions: Permissions?) {
        viewModelScope.launch {
            mSharedPref.savePermissions(permissions)
        }
    }

    // get permissions
    fun getPermissions() {
        viewModelScope.launch {
            _userPermissions.value = mSharedPref.getPermissions()
        }
    }


    // Validate Mobile Phone
    fun validatePhone(editText: EditText) {
        // Runs synchronously, and setting .value requires the main thread, so call this from UI
        // code.
        _isPhoneValid.value = validation.isMobilePhoneValid(editText)
    }


    // Validate password
    fun validatePassword(editText: EditText) {
        _isPasswordValid.value = validation.isPasswordValid(editText)
    }


    /**
     * Logout
     */
    fun logout() {
        // A server logout is sent whenever the API token is stored, with the device token if one
        // was fetched. Without an API token no request is made and logoutResponse keeps its
        // previous value, so observers get no new event.
        val token = mSharedPref.token
        val fbDeviceToken = mSharedPref.fbDeviceToken
        if (!token.isNullOrEmpty()) {
            viewModelScope.launch {
                // Builds the header inline rather than through getToken, because it has already
                // checked that the token exists. A missing device token is sent as an empty
                // string.
                mainRepository.getLogoutResponse(
                    "Bearer $token",
                    fbDeviceToken ?: ""
                ).collect {
                    _logoutResponse.value = it
                }
            }
        }
    }


    /**
     * Logout After Notification
     */
    fun logoutAfterNotification() {
        // Clears preferences only. It makes no server request and does not sign out of Firebase,
        // unlike the logout path.
        mSharedPref.clearSP()
    }


    /**
     * Has the same effect as logoutAfterNotification.
     */
    fun clearSP() {
        mSharedPref.clearSP()
    }

    // get regions
    fun getRegions() {
        viewModelScope.launch {
            // Sends no bearer token, so it can be used before login.
            mainRepository.getRegions().collect {
                _regionsResponse.value = it
            }
        }
    }


    // get data list
    fun getRegistrationData() {
        viewModelScope.launch {
            mainRepository.getRegistrationData().collect {
                _registrationDataListResponse.value = it
            }
        }
    }

    // get chat number
    fun getChatNumber() {
        viewModelScope.launch {
            mainRepository.getChatNumber().collect {
                _chatNumberResponse.value = it
            }
        }
    }

    // Register  Client
    fun register(deviceToken: String, client: ClientServerModel) {
        // Takes the Firebase device token, not an API bearer token, because registration happens
        // before an API token exists.
        viewModelScope.launch {
            mainRepository.register(deviceToken, client).collect {
                _registerClientResponse.value = it
            }
        }
    }

    // Create Client
    fun createClient(token: String, client: ClientServerModel) {
        // The token is passed on exactly as the caller gives it, whereas changePassword and the
        // calls below build it with getToken.
        viewModelScope.launch {
            mainRepository.createClient(token, client).collect {
                _createClientResponse.value = it
            }
        }
    }


    // Update Client
    fun updateClient(token: String, client: ClientServerModel) {
        viewModelScope.launch {
            mainRepository.updateClient(token, client).collect {
                _updateClientResponse.value = it
            }
        }
    }


    // Change Password
    fun changePassword(oldPassword: String, password: String, password_confirmation: String) {
        viewModelScope.launch {
            // getToken is read when the coroutine starts. A token stored after that point does not
            // affect this request.
            mainRepository.changePassword(
                getToken(),
                oldPassword,
                password,
                password_confirmation
            ).collect {
                _changePasswordResponse.value = it
            }
        }
    }


    // Get Departments
    // Distinct JVM name so it does not clash with the companyDepartments getter
    @JvmName("getCompanyDepartments_2")
    fun getCompanyDepartments() {
        viewModelScope.launch {
            // The stored API token is used as the bearer, so this call is meant for after login.
            mainRepository.getCompanyDepartments(getToken()).collect {
                _companyDepartments.value = it
            }
        }
    }


    // Get Current User
    fun getCurrentUser(id: String) {
        viewModelScope.launch {
            // The id is forwarded unchanged along with the stored bearer token.
            mainRepository.getCurrentUser(getToken(), id).collect {
                _currentUserResponse.value = it
            }
        }
    }


    /**
     * To get bearer token
     **/
    fun getToken(): String =
        "Bearer ${mSharedPref.token}"


}
