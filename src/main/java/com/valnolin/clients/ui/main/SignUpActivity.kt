/*
 * Shows one client form that serves several modes: self-registration, an employee adding or
 * editing a client, a client editing their own profile, and two office modes. The mode is chosen
 * from an intent extra. On creation the activity wires the picker sheets, sets up the form for its
 * mode, preloads titles and areas, and starts the location permission flow; while resumed, the
 * fused provider keeps the latest coordinates in fields and preferences. On submit the form is
 * validated and packed into a ClientServerModel. wantTo then picks the MainViewModel call, whose
 * LiveData result goes to afterRegistration or updateClient. Those decide whether to show field
 * errors, open the client home, finish, or return a result.
 */
package com.valnolin.clients.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivitySignUpBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.AreaModel
import com.valnolin.clients.models.ClientServerModel
import com.valnolin.clients.models.IdentityModel
import com.valnolin.clients.models.TitleModel
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.network.response.LoginResponse
import com.valnolin.clients.ui.client.ClientHomeActivity
import com.valnolin.clients.ui.customdialog.AreaCustomSheet
import com.valnolin.clients.ui.customdialog.DistrictOfficeSheet
import com.valnolin.clients.ui.customdialog.TitleCustomSheet
import com.valnolin.clients.ui.employee.EmployeeHomeActivity
import com.valnolin.clients.util.GpsUtils
import com.valnolin.clients.util.Validation
import com.valnolin.clients.viewmodels.MainViewModel
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements GpsUtils.onGpsListener so that gpsStatus can ask GpsUtils to turn GPS on when it is
 * reported off. Validation, preferences and the location client are injected by Hilt.
 */
@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity(), GpsUtils.onGpsListener {

    private val TAG = "SignUpActivity"

    /**
     * Used by isInputDataValid for every form field and by isPasswordValid for the password.
     */
    @Inject
    lateinit var validation: Validation

    /**
     * Read for the device token after getFbToken succeeds. Written with each location fix, and
     * with the session token and login flag after a successful self-registration.
     */
    @Inject
    lateinit var mSharedPref: SharedPrefManager

    /**
     * Every network request goes through this view model, and its result comes back through the
     * view model's LiveData, which this activity observes.
     */
    private val mainViewModel: MainViewModel by viewModels()

    private lateinit var binding: ActivitySignUpBinding

    /**
     * Stays empty until getFbToken reads a token from preferences. Only register sends it.
     */
    private var fbToken = ""

    /**
     * Title, area and office ids start at 0 and are set by the sheet listeners or by setUI. A null
     * id from either source becomes -1, so only a real positive id passes checkRequiredIds for
     * area and office.
     */
    private var titleId = 0

    private var areaId = 0

    private var officeId = 0

    /**
     * Holds "actualClient" or "targetClient" once setupRadioActiveClient or radioActiveClient has
     * run. It is sent as active.
     */
    private var mActive = ""

    /**
     * Holds "activatedClient", "registeredClient" or "suspendedClient" from the status radios. It
     * is sent as status.
     */
    private var mStatus = ""

    /**
     * Selects the mode. When extras exist but carry no known WANT_TO value, it stays empty:
     * uploadClientData then matches no branch and a submit sends nothing.
     */
    private var wantTo = ""

    /**
     * Set only in the employee-update mode, from the CLIENT_ID extra, and copied into the model's
     * id before updateClient.
     */
    private var mClientId: String = ""

    /**
     * Becomes true once both location permissions are seen granted, in onResume or in the
     * permission result. getCurrentLocation requires it, and onActivityResult shows the settings
     * dialog while it is false.
     */
    private var permissionGranted = false


    @Inject
    lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    /**
     * Created on first use. onPause dismisses it, which creates it even if it was never shown.
     */
    private val progressDialog by lazy { ProgressDialog(this) }

    private val request by lazy {
        // Asks for high-accuracy fixes about every 10 s, and accepts them as often as every 5 s.
        LocationRequest.create().apply {
            interval = LOCATION_UPDATE_INTERVAL
            fastestInterval = FASTEST_LOCATION_UPDATE_INTERVAL
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * The lazy sheets hold the list objects declared below. That order is fine because each lambda
     * runs only on first access, in setupBottomSheets, after all fields are set.
     */
    private val areasSheetDialog by lazy {
        AreaCustomSheet(this, "اختر المحافظة التابع لها", areasList)
    }

    /**
     * The district and office sheets start with empty lists. areaListener refills those lists and
     * passes them back with submitList.
     */
    private val districtSheetDialog by lazy {
        DistrictOfficeSheet(this, "اختر المركز التابع لها", districtsList)
    }

    private val officeSheetDialog by lazy {
        DistrictOfficeSheet(this, "اخترالمكتب التابع له", officesList)
    }

    private val titleSheetDialog by lazy {
        TitleCustomSheet(this, "اختراللقب", titleList)
    }

    /**
     * Filled by getRegistrationData. Each area carries its own district and office lists, which
     * areaListener copies out.
     */
    private val areasList = mutableListOf<AreaModel>()

    private val districtsList = mutableListOf<IdentityModel>()

    private val officesList = mutableListOf<IdentityModel>()

    private val titleList = mutableListOf<TitleModel>()

    /**
     * Latest fix as text. It stays empty until the first location callback, and is sent only when
     * the location checkbox is ticked.
     */
    private var mLatitude = ""

    private var mLongitude = ""

    /**
     * Coordinates of the loaded user, filled by setUI. getInputData resends them when the checkbox
     * is unticked; in add modes they stay empty.
     */
    private var oldLatitude = ""

    private var oldLongitude = ""

    private var isLocationChecked = true

    /**
     * Sent unchanged as device_name in every request model.
     */
    private var deviceName = "android"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Wires the sheets first, which creates the lazy sheet dialogs before any list has data.
        setupBottomSheets()

        // Mode setup may start getFbToken or getCurrentUser, so their observers attach during
        // onCreate.
        decidedWhatYouWant()

        // Type 0 preloads titles and areas silently: no progress bar is shown, and no sheet opens
        // when they arrive.
        getRegistrationData(0)
        Log.i(TAG, "onCreate: $mActive")
        Log.i(TAG, "onCreate: $mStatus")

        // Starts the permission flow. Location updates themselves begin in onResume or after the
        // permission result.
        getCurrentLocationWithPermission()

        // Each tap rebuilds the model and runs validation. See validateInput for which modes check
        // the password.
        binding.btnSignUp.setOnClickListener {
            Log.i(TAG, "onCreate: btn sign up")
            validateInput()
        }
        
        // Opens LoginActivity on top without finishing this screen. The link is made visible in
        // the extra-driven register mode and hidden by setUI.
        binding.txtGotoLogin.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
        }
    }

    private fun getFbToken() {
        // The progress bar, which also blocks touches, stays up until hasFbToken emits true or
        // false. A null emission leaves it up.
        showProgressBar(true)
        mainViewModel.getFbDeviceToken() // Get Fb Device Token Request
        // On true the token is read from preferences rather than from the LiveData. A null token
        // leaves fbToken empty.
        mainViewModel.hasFbToken.observe(this) {
            if (it == true) {
                val token = mSharedPref.fbDeviceToken
                if (token != null) {
                    fbToken = token
                }
                showProgressBar(false)
            } else if (it == false) {
                showProgressBar(false)
                Toast.makeText(this, "حدث خطـاء تأكد من الإتصال وأعد المحاولة", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun decidedWhatYouWant() {
        // No extras at all means plain self-registration, handled in the last branch.
        val bundle: Bundle? = intent.extras
        if (bundle != null) { // Intent extra has data
            Log.i(TAG, "onCreate: extra has value")
            // The mode comes from the WANT_TO extra. A missing key skips every branch and leaves
            // wantTo empty.
            val wantKey: String? = bundle.getString(WANT_TO)
            if (wantKey != null) {
                wantTo = wantKey
                Log.i(TAG, "decidedWhatYouWant: $wantTo")
                // Like the no-extras branch, self-registration presets an actual, registered client.
                if (wantKey == CLIENT_WANT_TO_REGISTER) {
                    setupRadioActiveClient("actualClient")
                    setupRadioStatusClient("registeredClient")
                    // Only this branch fetches the device token that register sends.
                    getFbToken()
                    // The checkbox is hidden and forced on, so getInputData always sends the live
                    // fix in this mode.
                    binding.locationCheckBox.visibility = GONE
                    binding.locationCheckBox.isChecked = true
                    isLocationChecked = true
                    binding.txtGotoLogin.visibility = VISIBLE
                } else if (wantKey == EMPLOYEE_ADD_CLIENT) {
                    Log.i(TAG, "onCreate: UPDATE_EMPLOYEE_PROFILE")
                    binding.signUpTitleTxt.text = "اضافه عميل جديد"
                    // The status radios are shown only in the employee modes. Presetting activated
                    // status and an actual client also fills mStatus and mActive.
                    binding.statusActiveLayout.visibility = VISIBLE
                    binding.locationCheckBox.visibility = VISIBLE
                    setupRadioStatusClient("activatedClient")
                    setupRadioActiveClient("actualClient")
                    // The checkbox is ticked, so the employee's current fix is sent unless they
                    // untick it.
                    binding.locationCheckBox.visibility = VISIBLE
                    binding.locationCheckBox.isChecked = true
                    isLocationChecked = false
                    // The employee types the new client's password; it is checked as in
                    // self-registration.
                } else if (wantKey == CLIENT_UPDATE_PROFILE) {
                    Log.i(TAG, "onCreate: UPDATE_MY_PROFILE")
                    // Loads the user with the default empty id, hides the password, and leaves the
                    // checkbox unticked so the stored coordinates are resent.
                    binding.signUpTitleTxt.text = "تعديل بيانات الحساب"
                    binding.btnSignUp.text = "تعديل"
                    getCurrentUser()
                    binding.locationCheckBox.visibility = VISIBLE
                    binding.locationCheckBox.isChecked = false
                    isLocationChecked = false
                    binding.signUpPassword.visibility = GONE
                } else if (wantKey == EMPLOYEE_UPDATE_CLIENT) {
                    binding.signUpTitleTxt.text = "تعديل بيانات العميل"
                    binding.btnSignUp.text = "تعديل"
                    binding.signUpPassword.visibility = GONE
                    binding.statusActiveLayout.visibility = VISIBLE
                    binding.locationCheckBox.visibility = VISIBLE
                    binding.locationCheckBox.isChecked = false
                    isLocationChecked = false
                    // Without a CLIENT_ID extra, mClientId stays empty and no client is loaded
                    // into the form.
                    val clientId: String? = bundle.getString(CLIENT_ID)
                    if (clientId != null) {
                        mClientId = clientId
                    }
                    clientId?.let { getCurrentUser(mClientId) }
                } else if (wantKey == OFFICE_ADD_CLIENT) {
                    Log.i(TAG, "onCreate: OFFICE_ADD_CLIENT")
                    // The office modes only relabel the form; uploadClientData sends nothing for
                    // them.
                    binding.signUpTitleTxt.text = "اضافه عميل جديد"
                    binding.btnSignUp.text = "اضافه"
                    wantTo = OFFICE_ADD_CLIENT
                } else if (wantKey == OFFICE_UPDATE_CLIENT) {
                    binding.signUpTitleTxt.text = "تعديل بيانات العميل"
                    binding.btnSignUp.text = "تعديل"
                    wantTo = OFFICE_UPDATE_CLIENT
                    getCurrentUser()
                    Log.i(TAG, "onCreate: OFFICE_UPDATE_CLIENT")
                }
            }
        } else {
            // This default path sets wantTo itself and does not fetch the device token, so
            // register receives the empty fbToken.
            setupRadioActiveClient("actualClient")
            setupRadioStatusClient("registeredClient")
            binding.locationCheckBox.visibility = GONE
            binding.locationCheckBox.isChecked = true
            isLocationChecked = true
            wantTo = CLIENT_WANT_TO_REGISTER
        }
    }

    private fun getCurrentUser(id: String = "") {
        // Passing "" is how the own-profile modes call it; the employee mode passes the client id.
        showProgressBar(true)
        mainViewModel.getCurrentUser(id)
        // Success fills the form only when a user is present. Error hides the bar and logs. No
        // Loading branch exists, so the bar stays up during Loading.
        mainViewModel.currentUserResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    val currentUser: UserModel? = it.data?.data?.user
                    currentUser?.let { user -> setUI(user) }
                    Log.i(TAG, "getCurrentClient: Success->> ")
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Log.i("DevicesActivity", "getCurrentClient: Error Message->> " + it.message)
                    Log.i("DevicesActivity", "getCurrentClient: Error data.errors->> " + it.data?.error)
                }
            }
        }
    }

    private fun setUI(user: UserModel) {

        // The password and login link are hidden because an existing account is being edited.
        binding.signUpPassword.visibility = GONE
        binding.txtGotoLogin.visibility = GONE
        // The primary phone can be edited only when an employee updates a client; in every other
        // mode that calls setUI it is locked.
        binding.signUpPrimaryPhoneNumber.isEnabled = wantTo == EMPLOYEE_UPDATE_CLIENT

        // The string templates turn a null field into the text "null" in the form.
        binding.signUpFullName.setText("${user.name}")
        binding.signUpTitle.setText("${user.title?.name}")
        // A missing title, area or office becomes -1. For area and office, checkRequiredIds then
        // rejects the form until a new choice is made from the sheets.
        titleId = user.title?.id ?: -1

        binding.signUpLabName.setText("${user.labName}")

        binding.signUpPrimaryPhoneNumber.setText("${user.mobile}")

        binding.signUpPhoneNumber2.setText("${user.secondMobile}")

        binding.signUpLineNumber.setText("${user.landNumber}")
        // The province field shows the government name, while areaId holds the district-level id,
        // matching what districtListener stores.
        binding.autoCompleteSignUpProvince.setText("${user.area?.government?.name}")

        areaId = user.area?.id ?: -1
        binding.autoCompleteSignUpDistrict.setText("${user.area?.name}")

        binding.signUpCity.setText("${user.city}")

        binding.SignUpDetailedAddress.setText("${user.address}")

        binding.clientOffice.setText("${user.officeId?.name}")
        officeId = user.officeId?.id ?: -1

        // Status && Active init
        setupRadioActiveClient("${user.active}")
        setupRadioStatusClient("${user.status}")

        // Kept so that an update sent with the checkbox unticked resends these coordinates.
        oldLatitude = "${user.latitude}"
        oldLongitude = "${user.longitude}"

        user.active?.let { setupRadioActiveClient(it) }
        user.status?.let { setupRadioStatusClient(it) }
    }

    private fun checkRequiredIds(): Boolean {
        // Example: a fresh form has 0 and 0, and a user loaded without an office has officeId -1;
        // both fail. Only real picks or loaded ids pass.
        return officeId > 0 && areaId > 0
    }

    private fun getInputData(): ClientServerModel {

        // Starts from the loaded user's coordinates. A ticked checkbox swaps in the live fix,
        // which is empty text if no callback has arrived yet.
        var lat = oldLatitude
        var lng = oldLongitude
        if (binding.locationCheckBox.isChecked) {
            lat = mLatitude
            lng = mLongitude
        }

        return ClientServerModel(
            name = binding.signUpFullName.text.toString(),
            title_id = titleId,
            lab_name = binding.signUpLabName.text.toString(),
            password = binding.signUpPassword.text.toString(),
            mobile = binding.signUpPrimaryPhoneNumber.text.toString(),
            second_mobile = binding.signUpPhoneNumber2.text.toString(),
            land_number = binding.signUpLineNumber.text.toString(),
            area_id = areaId,
            city = binding.signUpCity.text.toString(),
            address = binding.SignUpDetailedAddress.text.toString(),
            office_id = officeId,
            active = mActive,
            status = mStatus,
            device_name = deviceName,
            latitude = lat,
            longitude = lng
        )
    }

    private fun isInputDataValid(): Boolean {
        // The && chain stops at the first failing check, in form order, so checkRequiredIds runs
        // only after every field check has passed. The second phone is checked with the same
        // mobile rule as the first.
        return (validation.isInputTextValid(binding.signUpFullName)
                && validation.isSelectionValid(binding.signUpTitle)
                && validation.isInputTextValid(binding.signUpLabName)
                && validation.isMobilePhoneValid(binding.signUpPrimaryPhoneNumber)
                && validation.isMobilePhoneValid(binding.signUpPhoneNumber2)
                && validation.isSelectionValid(binding.autoCompleteSignUpProvince)
                && validation.isSelectionValid(binding.autoCompleteSignUpDistrict)
                && validation.isInputTextValid(binding.signUpCity)
                && validation.isInputTextValid(binding.SignUpDetailedAddress)
                && validation.isSelectionValid(binding.clientOffice)
                && checkRequiredIds())
    }

    private fun validateInput() {

        // Building the model first is harmless: it only reads views and fields.
        val client = getInputData()

        if (!isInputDataValid()) return

        // Self-registration and an employee adding a client validate the password. The update
        // modes hide the field, and the office modes send nothing.
        if (wantTo == CLIENT_WANT_TO_REGISTER || wantTo == EMPLOYEE_ADD_CLIENT) {
            if (isPasswordValid()) {

                uploadClientData(client)
            }
        } else {
            uploadClientData(client)
        }
    }

    private fun isLocationValid(): Boolean {
        return mLongitude.isNotEmpty() && mLatitude.isNotEmpty()
    }

    private fun isPasswordValid(): Boolean {
        return validation.isPasswordValid(binding.signUpPassword)
    }

    private val locationCallback: LocationCallback = object : LocationCallback() {
        // Registered in onResume and getCurrentLocation, and removed in onPause. It runs on the
        // main looper, so it can write these fields without extra locking.
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)

            val location = result.lastLocation
            // Each fix overwrites both the fields and the preference copies; nothing keeps earlier
            // fixes.
            val latLng = LatLng(location.latitude, location.longitude)
            mLatitude = latLng.latitude.toString()
            mLongitude = latLng.longitude.toString()
            mSharedPref.myLocation = latLng
            mSharedPref.latitude = latLng.latitude.toString()
            mSharedPref.longitude = latLng.longitude.toString()

            Log.i("location", "logitude$mLongitude latitude$mLatitude")
        }
    }

    private fun setupBottomSheets() {
        val areaListener = object : OnItemClickListener {
            override fun onItemClick(position: Int, name: String, callObject: Any) {

                // Choosing a province replaces the district and office choices with that area's
                // own lists. Null entries are skipped, and an area with none leaves both lists
                // empty.
                binding.autoCompleteSignUpProvince.setText(name)
                val area = callObject as AreaModel

                districtsList.clear()
                area.areas?.forEach {
                    if (it != null) {
                        districtsList.add(it)
                        // submitList gets the same list object after each added item, so the sheet
                        // ends up with the full list.
                        districtSheetDialog.submitList(districtsList)
                    }
                }
                officesList.clear()
                area.offices?.forEach {
                    if (it != null) {
                        officesList.add(it)
                        officeSheetDialog.submitList(officesList)
                    }
                }
                areasSheetDialog.dismiss()
                Log.i(TAG, "onItemClick:  position = $position, name = $name callObject = $callObject")
            }
        }

        val districtListener = object : OnItemClickListener {
            override fun onItemClick(position: Int, name: String, callObject: Any) {

                binding.autoCompleteSignUpDistrict.setText(name)

                // Handle The onClick Click Item Logic
                val identity = callObject as IdentityModel
                // areaId is the district's id, not the province's. A null id gives -1, which
                // checkRequiredIds rejects.
                areaId = identity.id ?: -1
                Log.i(TAG, "onItemClick: $areaId")
                districtSheetDialog.dismiss()
            }
        }

        val officeListener = object : OnItemClickListener {
            override fun onItemClick(position: Int, name: String, callObject: Any) {

                binding.clientOffice.setText(name)

                // Handle The onClick Click Item Logic
                val identity = callObject as IdentityModel
                // A null office id gives -1, which blocks submission until another office is
                // picked.
                officeId = identity.id ?: -1
                officeSheetDialog.dismiss()
            }
        }

        val titleListener = object : OnItemClickListener {
            override fun onItemClick(position: Int, name: String, callObject: Any) {

                binding.signUpTitle.setText(name)

                // Handle The onClick Click Item Logic
                val title = callObject as TitleModel
                // A null title id gives -1. The title is checked only through its text field, not
                // by checkRequiredIds.
                titleId = title.id ?: -1

                titleSheetDialog.dismiss()
            }
        }

        // These calls are the first access to each lazy sheet, so the dialogs are built here.
        areasSheetDialog.setOnClickListener(areaListener)
        districtSheetDialog.setOnClickListener(districtListener)
        officeSheetDialog.setOnClickListener(officeListener)
        titleSheetDialog.setOnClickListener(titleListener)

        binding.autoCompleteSignUpProvince.setOnClickListener {
            Log.i(TAG, "onCreate: Province Clicked")
            // Clearing the dependent texts forces a new district and office choice after a new
            // province. The ids keep their values until a new pick.
            binding.clientOffice.setText("")
            binding.autoCompleteSignUpDistrict.setText("")

            // If the preload has not arrived, type 2 reloads the data and opens the area sheet on
            // success.
            if (areasList.isNotEmpty()) {
                areasSheetDialog.show()
            } else {
                getRegistrationData(2)
            }

        }

        binding.autoCompleteSignUpDistrict.setOnClickListener {
            // In the update modes setUI fills the province text but not districtsList. Tapping the
            // district before picking a province therefore shows this toast.
            if (binding.autoCompleteSignUpProvince.text.toString().isNotEmpty()
                && districtsList.isNotEmpty()
            ) {
                districtSheetDialog.show()
            } else {
                Toast.makeText(this, "برجاء اختيار المحافظة أولا !", Toast.LENGTH_LONG).show()
            }
        }

        binding.clientOffice.setOnClickListener {
            // The office field uses the same province-first gate, with officesList filled only by
            // areaListener.
            if (binding.autoCompleteSignUpProvince.text.toString().isNotEmpty()
                && officesList.isNotEmpty()
            ) {
                officeSheetDialog.show()
            } else {
                Toast.makeText(this, "برجاء اختيار المحافظة أولا !", Toast.LENGTH_LONG).show()
            }
        }

        binding.signUpTitle.setOnClickListener {
            // If titles are not loaded yet, type 1 reloads and opens the title sheet on success.
            if (titleList.isNotEmpty()) {
                titleSheetDialog.show()
            } else {
                getRegistrationData(1)
            }
        }
    }

    private fun setupRadioStatusClient(status: String) {
        // mStatus takes any value given. An unknown value changes no radio button.
        mStatus = status
        when (status) {
            "activatedClient" -> {
                binding.rbStatusActiveClient.isChecked = true
                binding.rbStatusRegisteredClient.isChecked = false
                binding.rbStatusSuspendedClient.isChecked = false
            }
            "registeredClient" -> {
                binding.rbStatusActiveClient.isChecked = false
                binding.rbStatusRegisteredClient.isChecked = true
                binding.rbStatusSuspendedClient.isChecked = false
            }
            "suspendedClient" -> {
                binding.rbStatusActiveClient.isChecked = false
                binding.rbStatusRegisteredClient.isChecked = false
                binding.rbStatusSuspendedClient.isChecked = true
            }
        }
    }

    private fun setupRadioActiveClient(active: String) {
        // Only "actualClient" and "targetClient" move the radios. Any other value is stored in
        // mActive as is.
        mActive = active
        if (active == "actualClient") {
            binding.rbActiveActualClient.isChecked = true
            binding.rbActiveTargetedClient.isChecked = false
        } else if (active == "targetClient") {
            binding.rbActiveActualClient.isChecked = false
            binding.rbActiveTargetedClient.isChecked = true
        }
    }

    /**
     * Public and taking a View so it can be bound as a click handler. Only the checked button
     * updates mStatus.
     */
    fun radioStatusClient(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked
            when (view.getId()) {
                R.id.rb_status_active_client -> if (checked) {
                    mStatus = "activatedClient"
                    Log.i(TAG, "radioActiveClient: $mActive")
                }
                R.id.rb_status_registered_client -> if (checked) {
                    mStatus = "registeredClient"
                    Log.i(TAG, "radioActiveClient: $mActive")
                }
                R.id.rb_status_suspended_client -> if (checked) {
                    mStatus = "suspendedClient"
                    Log.i(TAG, "radioActiveClient: $mActive")
                }
            }
        }
    }

    /**
     * Same pattern for the active radios. A click that leaves a button unchecked changes nothing.
     */
    fun radioActiveClient(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked
            when (view.getId()) {
                R.id.rb_active_actual_client -> if (checked) {
                    mActive = "actualClient"
                    Log.i(TAG, "radioTargetClient:1 $mStatus")
                }
                R.id.rb_active_targeted_client -> if (checked) {
                    mActive = "targetClient"
                    Log.i(TAG, "radioTargetClient:2 $mStatus")
                }
            }
        }
    }

    // Get Area And Title
    private fun getRegistrationData(type: Int) {
        // The type decides what happens on success: 0 only loads, 1 opens the title sheet, and 2
        // opens the area sheet. The bar is shown only for 1 and 2. Each call observes the same
        // LiveData again.
        if (type != 0) showProgressBar(true)
        mainViewModel.getRegistrationData()
        mainViewModel.registrationDataListResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    showProgressBar(false)
                    val titles = it.data?.data?.titles
                    val areas = it.data?.data?.areas
                    if (titles != null) {
                        // Results are appended to the lists rather than replacing them, with nulls
                        // dropped.
                        titleList.addAll(titles.filterNotNull())
                    }
                    if (areas != null) {
                        areasList.addAll(areas.filterNotNull())
                    }
                    when (type) {
                        1 -> {
                            // Example: a title tap before the preload arrives calls type 1. On
                            // success the sheet opens only if it is not already showing and titles
                            // arrived.
                            if (!titleSheetDialog.isShowing && titleList.isNotEmpty()) {
                                titleSheetDialog.show()
                                Log.i(TAG, "getRegistrationData: 0000000000")
                            }
                        }
                        2 -> {
                            if (!areasSheetDialog.isShowing && areasList.isNotEmpty()) {
                                areasSheetDialog.show()
                                Log.i(TAG, "getRegistrationData: 1111111111111")
                            }
                        }
                    }
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Toast.makeText(this, "حدث خطأ تأكد من الإتصال بالشبكة", Toast.LENGTH_SHORT).show()
                    Log.i(TAG, "onResponse: Error->> " + it.message)
                }
                is NetworkResult.Loading -> {
                    showProgressBar(false)
                    Log.i(TAG, "onResponse: Loading...")
                }
            }
        }
    }

    private fun showProgressBar(isShown: Boolean) {
        // The views and the touch block change together. Every true must be followed by a false on
        // each result path, or the window stays untouchable.
        if (isShown) {
            binding.signUpProgressBar.visibility = VISIBLE
            binding.tvSignUpProgress.visibility = VISIBLE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.signUpProgressBar.visibility = GONE
            binding.tvSignUpProgress.visibility = GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    private fun uploadClientData(user: ClientServerModel) {
        when (wantTo) {
            CLIENT_WANT_TO_REGISTER -> {
                Log.i(TAG, "uploadClientData: CLIENT_WANT_TO_REGISTER")
                // Self-registration sends the device token; every other sending mode uses the
                // session token from the view model.
                register(fbToken, user)
            }
            EMPLOYEE_ADD_CLIENT -> {
                Log.i(TAG, "uploadClientData: EMPLOYEE_ADD_CLIENT")
                createClient(getToken(), user)
            }
            CLIENT_UPDATE_PROFILE -> {
                Log.i(TAG, "uploadClientData: CLIENT_UPDATE_PROFILE")
                updateClient(getToken(), user)
            }
            EMPLOYEE_UPDATE_CLIENT -> {
                Log.i(TAG, "uploadClientData: EMPLOYEE_UPDATE_CLIENT_PROFILE")
                // The id is set only here, so the server knows which client an employee is
                // editing.
                user.id = mClientId
                updateClient(getToken(), user)
            }
            OFFICE_ADD_CLIENT -> {
                Log.i(TAG, "uploadClientData: OFFICE_ADD_CLIENT")
            }
            OFFICE_UPDATE_CLIENT -> {
                Log.i(TAG, "uploadClientData: OFFICE_UPDATE_CLIENT")
            }
        }
    }

    private fun getToken(): String {
        return mainViewModel.getToken()
    }

    private fun updateClient(token: String, client: ClientServerModel) {
        showProgressDialog(true)
        Log.i(TAG, "updateClient: client-->> $client")
        mainViewModel.updateClient(token, client)
        // Uses the same single-observer guard as register.
        if (!mainViewModel.updateClientResponse.hasObservers()) mainViewModel.updateClientResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    val user = it.data?.data?.user
                    val error = it.data?.error
                    // A success body that still carries a nonzero error goes to afterRegistration
                    // for the field messages.
                    if (error != null && error != 0) {
                        afterRegistration(it.data)
                    } else if (wantTo == CLIENT_UPDATE_PROFILE) { // CLIENT_UPDATE_PROFILE
                        if (user != null) {
                            mainViewModel.saveUserToSP(user)
                        }
                        val role: Int? = user?.role?.get(0)?.id

                        if (role != null) {
                            goToClientHome(user)
                        } else {
                            Toast.makeText(this, "حدث خطأ تأكد من الإتصال بالشبكه", Toast.LENGTH_SHORT).show()
                        }
                    } else if (wantTo == EMPLOYEE_UPDATE_CLIENT) {
                        // An employee update goes through afterRegistration, which returns the
                        // updated client to the caller.
                        afterRegistration(it.data)
                    }

                    Log.i(TAG, "onResponse: Success->> " + it.data)

                    showProgressDialog(false)
                }
                is NetworkResult.Error -> {
                    Log.i(TAG, "onResponse: Error->> " + it.message)
                    Log.i(TAG, "onResponse: Error->> " + it.data?.errors)
                    Toast.makeText(this, "فشل تسجيل الحساب تأكد من الإتصال بالشبكه", Toast.LENGTH_SHORT).show()
                    showProgressDialog(false)
                }
                is NetworkResult.Loading -> {
                    Log.i(TAG, "onResponse: Loading...")
                    // Loading hides the dialog, as in register and createClient.
                    showProgressDialog(false)
                }
            }
        }
    }

    private fun register(deviceToken: String, client: ClientServerModel) {
        // The dialog and touch block stay on until the observer below gets a result.
        showProgressDialog(true)
        Log.i(TAG, "registerClient: client-->> $client")
        mainViewModel.register(deviceToken, client)
        // Observed once: a second observer would replay the last answer and act twice on the next.
        if (!mainViewModel.registerClientResponse.hasObservers()) mainViewModel.registerClientResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // A success with no body only hides the dialog and takes no other action.
                    it.data?.let { response -> afterRegistration(response) }
                    showProgressDialog(false)
                }
                is NetworkResult.Error -> {
                    Log.i(TAG, "onResponse: Error->> " + it.message)
                    Log.i(TAG, "onResponse: Error->> " + it.data?.errors)
                    Toast.makeText(this, "فشل تسجيل الحساب تأكد من الإتصال بالشبكه", Toast.LENGTH_SHORT).show()
                    showProgressDialog(false)
                }
                is NetworkResult.Loading -> {
                    Log.i(TAG, "onResponse: Loading...")
                    showProgressDialog(false)
                }
            }
        }
    }

    private fun createClient(token: String, user: ClientServerModel) {

        // Follows the same flow as register, with the session token instead of the device token.
        showProgressDialog(true)

        Log.i(TAG, "registerClient: client-->> $user")

        mainViewModel.createClient(token, user)
        if (!mainViewModel.createClientResponse.hasObservers()) mainViewModel.createClientResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // On a clean result, afterRegistration finishes the screen for this mode.
                    it.data?.let { response -> afterRegistration(response) }
                    showProgressDialog(false)
                }
                is NetworkResult.Error -> {
                    Log.i(TAG, "onResponse: Error->> " + it.message)
                    Log.i(TAG, "onResponse: Error->> " + it.data?.errors)
                    Toast.makeText(this, "فشل تسجيل الحساب تأكد من الإتصال بالشبكه", Toast.LENGTH_SHORT).show()
                    showProgressDialog(false)
                }
                is NetworkResult.Loading -> {
                    Log.i(TAG, "onResponse: Loading...")
                    showProgressDialog(false)
                }
            }
        }
    }

    private fun afterRegistration(data: LoginResponse?) {
        val error: Int? = data?.error
        val newUser: UserModel? = data?.data?.user
        val errorMessage = data?.message
        val registeredName = data?.name
        val errorCode = data?.errorCode
        // Old focus and error marks are cleared first, so only the current answer's error is
        // shown.
        binding.signUpPrimaryPhoneNumber.clearFocus()
        binding.signUpFullName.clearFocus()
        binding.signUpPrimaryPhoneNumber.error = null
        binding.signUpFullName.error = null

        if (error != null && error != 0) { // Not Registered
            // Code 50 puts the server message on the name field. Nothing is shown if that message
            // is null.
            if (errorCode != null && errorCode == 50) {
                errorMessage?.let {
                    binding.signUpFullName.error = errorMessage
                    Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
                }
            } else if (errorCode != null && errorCode == 51) {
                // Code 51 shows a message only when both the message and the registered name are
                // present. The employee modes also show who already holds the number.
                if (errorMessage != null && registeredName != null) {
                    if (wantTo in EMPLOYEE_ADD_CLIENT || wantTo == EMPLOYEE_UPDATE_CLIENT) {
                        binding.signUpPrimaryPhoneNumber.requestFocus()
                        binding.signUpPrimaryPhoneNumber.error = "هذ الرقم مسجل من قبل باسم $registeredName"
                        Toast.makeText(this, "هذ الرقم مسجل من قبل باسم $registeredName", Toast.LENGTH_SHORT).show()
                    } else {
                        binding.signUpPrimaryPhoneNumber.requestFocus()
                        binding.signUpPrimaryPhoneNumber.error = "هذا الرقم مسجل من قبل"
                        Toast.makeText(this, "هذا الرقم مسجل من قبل", Toast.LENGTH_SHORT).show()
                    }
                }
            } else {
                // Any other nonzero error gets the generic failure toast.
                Toast.makeText(this, "فشل تسجيل الحساب تأكد من الإتصال بالشبكه", Toast.LENGTH_SHORT).show() // General Error
            }
        } else { // Registered
            when (wantTo) {
                // Self-registration signs the user in: the user, token and login flag are saved
                // before the client home opens.
                CLIENT_WANT_TO_REGISTER -> {
                    if (newUser != null) {
                        mainViewModel.saveUserToSP(newUser) // Save logged_in_user To SharedPreference
                    }
                    val token: String? = data?.data?.token
                    mSharedPref.token = token // Save Token To SharedPreference
                    mSharedPref.isLogin = true // isLoggedIn = true
                    // Only the first role's id is checked; if it is null, the user stays on this
                    // screen with a toast.
                    val role: Int? = newUser?.role?.get(0)?.id

                    if (role != null) {
                        goToClientHome(newUser)
                    } else {
                        Toast.makeText(
                            this,
                            "حدث خطأ تأكد من الإتصال بالشبكه",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                EMPLOYEE_ADD_CLIENT -> {
                    // An employee who added a client returns to the previous screen with no result
                    // data.
                    finish()
                }
                CLIENT_UPDATE_PROFILE -> {

                    if (newUser != null) {
                        mainViewModel.saveUserToSP(newUser)
                    }
                    val role: Int? = newUser?.role?.get(0)?.id

                    if (role != null) {
                        goToClientHome(newUser)
                    } else {
                        Toast.makeText(this, "حدث خطأ تأكد من الإتصال بالشبكه", Toast.LENGTH_SHORT).show()
                    }
                }
                EMPLOYEE_UPDATE_CLIENT -> {
                    // The office modes have no branch here, so a clean answer for them does
                    // nothing.
                    backToCustomerDetailsActivity(newUser)
                }
            }
        }

        data?.errors?.name?.get(0)
    }

    private fun backToCustomerDetailsActivity(user: UserModel?) {
        val intent = Intent()
        Log.i(TAG, "backToCustomerDetailsActivity: testuser  $user")
        // The caller receives RESULT_OK with the updated user under NEW_CLIENT_OBJECT; that user
        // may be null.
        intent.putExtra(NEW_CLIENT_OBJECT, user)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun goToClientHome(user: UserModel?) {
        val intent = Intent(this, ClientHomeActivity::class.java)

        intent.putExtra(LoginActivity.USER_LOGIN, user)
        // Clearing the task makes the client home the only activity, so Back does not return to
        // this form.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun goToEmployeeHome() {
        val intent = Intent(this, EmployeeHomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    override fun gpsStatus(isGPSEnable: Boolean) {
        // Reported by GpsUtils. Only a disabled state leads to a new GpsUtils asking for GPS to be
        // turned on.
        if (!isGPSEnable) {
            // turn on GPS
            val gpsUtils = GpsUtils(this)
            gpsUtils.turnGPSOn(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Updates restart on every resume, but only when both permissions are granted; onPause
        // removes them again.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d("Permission", "onResume: >> First")
            permissionGranted = true
            fusedLocationProviderClient.requestLocationUpdates(
                request,
                locationCallback, Looper.getMainLooper()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 101 is the same code used for the permission request. A cancel there restarts the
        // permission flow, a GPS answer retries the location, and any other result while
        // permission is missing shows the settings dialog.
        if (requestCode == 101 && resultCode == RESULT_CANCELED) {
            getCurrentLocationWithPermission()
        } else if (requestCode == GpsUtils.GPS_REQUEST) {
            getCurrentLocation()
        } else if (!permissionGranted) {
            displayNeverAskAgainDialog()
        }
    }

    /**
     * Needs both the GPS and network providers enabled and permissionGranted true; otherwise it
     * returns without requesting anything or telling the user.
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {

        // only with activate Gps on the Device
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGPSEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val isNetWorkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

        if (isGPSEnabled && isNetWorkEnabled && permissionGranted) {
            Log.d("Location", "getCurrentLocation >> Get Current Location Request")
            if (ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(
                    this, Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fusedLocationProviderClient.requestLocationUpdates(
                    request,
                    locationCallback, Looper.getMainLooper()
                )
            }
        }
    }

    private fun getCurrentLocationWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request happens only when both permissions are missing. If one is already
            // granted, nothing is asked here.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
            ) {
                // If the system says a rationale should be shown, the user is sent straight to the
                // settings dialog instead of being asked again.
                if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                    || shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                ) {
                    displayNeverAskAgainDialog()
                } else {
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ),
                        101
                    )
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getCurrentLocation()
        }
    }

    /**
     * grantResults[0] is fine location, the first permission in the request array.
     */
    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        if (requestCode == 101) {
            // Fine granted with coarse also granted starts location. Fine granted without coarse
            // falls to the GPS prompt instead.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Get Current Location
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    Log.d("Permission", "onRequestPermissionsResult: >> First")
                    permissionGranted = true
                    getCurrentLocation()
                } else {
                    Log.d("Permission", "onRequestPermissionsResult: >> Second")
                    GpsUtils(this).turnGPSOn(this)
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // After a denial, the user is asked again only while both permissions are still
                // missing and no rationale is due; otherwise the settings dialog is shown.
                if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        this, Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    Log.d("Permission", "onRequestPermissionsResult: >> Third")
                    if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                    ) {
                        displayNeverAskAgainDialog()
                    } else {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION
                            ),
                            101
                        )
                    }
                }
            }
        }
        // super is called after the handling, whatever the request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun displayNeverAskAgainDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(
            "We need to get location for performing necessary task\n" +
                "Please permit the permission through Settings screen.\n\n" +
                "Permissions -> Enable permission\n\n" +
                "لا يمكن إتمام العملية بدون إذن (الموقع)\n\n" +
                "الأذونات -> الموقع\n" +
                "الصلاحيات -> الموقع"
        )
        // The dialog cannot be dismissed by Back or by tapping outside; only a button closes it.
        builder.setCancelable(false)
        builder.setPositiveButton("Setting") { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // Opens this app's own details screen, where the user can grant location by hand.
            val uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }
        // Cancel only closes the dialog; location stays off until permission is granted.
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    override fun onPause() {
        super.onPause()
        progressDialog.dismiss()
        // Stopping updates here pairs with the request in onResume, so no fixes arrive while
        // paused.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }

    private fun showProgressDialog(isShown: Boolean) {
        if (isShown) {
            // The title is set on every show. Cancelable is false, so only the result path can
            // close the dialog.
            progressDialog.setTitle("جارى تسجيل بياناتك ...")
            progressDialog.setCancelable(false)
            progressDialog.show()
            // Touches are blocked together with the dialog and released together with it, as in
            // showProgressBar.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            progressDialog.dismiss()
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    companion object {
        const val OFFICE_ADD_CLIENT = "OFFICE_ADD_CLIENT"

        const val OFFICE_UPDATE_CLIENT = "OFFICE_UPDATE_CLIENT"

        const val EMPLOYEE_UPDATE_CLIENT = "EMPLOYEE_UPDATE_CLIENT"

        const val EMPLOYEE_ADD_CLIENT = "EMPLOYEE_ADD_CLIENT"

        /**
         * The value differs from the constant's name; callers must send the value, not the name.
         */
        const val CLIENT_UPDATE_PROFILE = "UPDATE_MY_PROFILE"

        const val NEW_CLIENT_OBJECT = "NEW_CLIENT_OBJECT"

        /**
         * This value and WANT_TO share the same text: one is the extra key, the other is the value
         * that marks self-registration.
         */
        const val CLIENT_WANT_TO_REGISTER = "WANT_TO_REGISTER"

        const val WANT_TO = "WANT_TO_REGISTER"

        const val WANT_KEY = "WANT_KEY"

        const val CLIENT_ID = "CLIENT_ID"

        /**
         * Both are in milliseconds and feed the location request.
         */
        const val LOCATION_UPDATE_INTERVAL: Long = 10000
        const val FASTEST_LOCATION_UPDATE_INTERVAL: Long = 5000
    }
}
