/*
 * Lets a client or an employee register a device for a client, or edit an existing device, and
 * submits the result through ClientViewModel. Launch extras pick the mode in decideWhatYouWant.
 * The submit button validates the three fields, then sends an update when a device to edit was
 * passed, or otherwise an add. The device type comes from a bottom sheet of company products that
 * are fetched on first use. The serial number can be typed or scanned, and scanning asks for
 * camera permission first. productTypeId is set by setupDeviceFields or onItemClick, and both the
 * network calls and the scanner read it.
 */
package com.valnolin.clients.ui.client.devices

import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivityAddingDeviceBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.Product
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.customdialog.ProductCustomSheet
import com.valnolin.clients.viewmodels.ClientViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Implements OnItemClickListener so the product sheet can report the chosen device type back to
 * this screen.
 */
@AndroidEntryPoint
class AddingDeviceActivity : Hilt_AddingDeviceActivity(), OnItemClickListener {
    private lateinit var binding: ActivityAddingDeviceBinding
    /**
     * Filled only from the CLIENT_OBJECT extra, and stays null when the launcher does not pass
     * one.
     */
    private var client: UserModel? = null
    private var clientDeviceId = -1
    /**
     * Set only in EMPLOYEE_ADD_DEVICE_TO_CLIENT mode; in the other modes it stays empty when the
     * add request is built.
     */
    private var clientId: String = ""
    /**
     * Written only by the date picker, always as yyyy-MM-dd; the add request sends this field
     * rather than the date text on screen.
     */
    private var deviceInstallationDate: String = ""
    private var deviceName: String = ""
    private var isDeviceUpdated = false
    private var isEmployeeAddDevice = true
    /**
     * Stays -1 until a product is picked from the sheet or loaded for editing, and -1 is what gets
     * sent if neither happens.
     */
    private var productTypeId = -1
    /**
     * Non-null only in UPDATE_DEVICE mode, and its presence makes the submit button update instead
     * of add.
     */
    private var updatedProduct: Product? = null
    private var wantTo: String = ""
    private val clientViewModel: ClientViewModel by viewModels()
    private var deviceSerialNumber: String = ""
    private var device: Product? = null
    /**
     * Holds the company products for the sheet; getCompanyDevices appends to it, and a non-empty
     * list stops it from being fetched again.
     */
    private val productList: MutableList<Product> = mutableListOf<Product>()
    private val clientDevicesList: MutableList<Product> = mutableListOf<Product>()

    @Inject
    lateinit var mSharedPref: SharedPrefManager

    /**
     * Built lazily on first access, so the sheet is only created when the user first asks for the
     * device list.
     */
    private val customDialog: ProductCustomSheet by lazy {
        ProductCustomSheet(this, "اختر من الأصناف", productList, this, false)
    }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires
     * before the activity starts; a denial leads to the dialog that points the user to the
     * settings screen.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            Log.i(TAG, "permission is granted")
            openScannerActivity()
        } else {
            Log.i(TAG, "permission is denied")
            displayNeverAskAgainDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddingDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.tvTitle.setText("إضافة جهاز")
        binding.appBar.defaultAppBarBackArrow.visibility = View.VISIBLE
        binding.appBar.defaultAppBarBackArrow.setOnClickListener {
            finish()
        }
        // Runs after the binding is inflated because each mode writes its title and fields into
        // the views.
        decideWhatYouWant()
        binding.btnAddNewDevice.setOnClickListener {
            if (validation()) {
                // A device being edited with a null clientProductId makes the tap do nothing after
                // validation passes.
                if (updatedProduct != null) {
                    updatedProduct?.clientProductId?.let { cliID ->
                        updateDevice(cliID)
                    }
                } else {
                    addDeviceToClient()
                }
            }
        }
        binding.deviceName.setOnClickListener {
            if (!customDialog.isShowing) {
                // Load the company's products on first use, otherwise reuse the cached list
                if (productList.isNullOrEmpty()) {
                    getCompanyDevices()
                } else {
                    customDialog.show()
                }
            }
        }
        // One calendar is shared by the listener and the dialog, so reopening the picker starts
        // from the last chosen date instead of today.
        val myCalendar = Calendar.getInstance()
        val datePicker = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            // monthOfYear is zero-based, so 0 means January; Calendar.MONTH uses the same base, so
            // the value is stored as given.
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val myFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            myFormat.format(myCalendar.time)
            // Runs before the assignment below, so it logs the previously chosen date.
            Log.i(TAG, "onCreate: $deviceInstallationDate")
            deviceInstallationDate = myFormat.format(myCalendar.time)
            binding.dateOfWorkTxt.setText(myFormat.format(myCalendar.time))
        }
        binding.dateOfWorkTxt.setOnClickListener {
            val datePickerDialog = DatePickerDialog(
                this,
                datePicker,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            )
            // Capping at the current time stops an installation date in the future from being
            // picked.
            datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
            datePickerDialog.show()
        }
        binding.scanImg.setOnClickListener {
            requestPermission()
        }
    }

    /**
     * Reads the launch extras to set the title, the client and the data for each mode; with no
     * extras or an unknown mode, the default title and an add flow with an empty clientId remain.
     */
    private fun decideWhatYouWant() {
        val extras = intent.extras
        if (extras != null) {
            val passedClient = extras.getParcelable<UserModel>(CLIENT_OBJECT)
            if (passedClient != null) {
                client = passedClient
            }
            val mode = extras.getString(WANT_TO)
            if (mode != null) {
                when (mode) {
                    CLIENT_ADD_DEVICE -> {
                        binding.appBar.tvTitle.setText("اضافة جهاز جديد")
                        isEmployeeAddDevice = false
                    }
                    UPDATE_DEVICE -> {
                        binding.appBar.tvTitle.setText("تعديل بيانات جهاز")
                        val product = extras.getParcelable<Product>(DEVICE_TO_UPDATE)
                        updatedProduct = product
                        if (product != null) {
                            setupDeviceFields(product)
                        }
                    }
                    EMPLOYEE_ADD_DEVICE_TO_CLIENT -> {
                        binding.appBar.tvTitle.setText("اضافة جهاز جديد للعميل " + client?.name)
                        isEmployeeAddDevice = true
                        // Falls back to an empty string when no client or client id was passed.
                        clientId = client?.id?.toString() ?: ""
                        Log.i(TAG, "decideWhatYouWant: client = $client")
                    }
                }
            }
        }
    }

    /**
     * Pre-fills the form for editing; the !! operators throw if the product has no
     * companyProductId or name.
     */
    private fun setupDeviceFields(device: Product) {
        productTypeId = device.companyProductId!!
        deviceName = device.name!!
        binding.deviceName.setText(device.name)
        binding.deviceSerialNumberEdt.setText(device.serialNumber)
        // Only the text view gets the date here, which is fine because the update path reads the
        // date back from this view.
        binding.dateOfWorkTxt.setText(device.installationDate)
    }

    /**
     * Checks name, serial and date in that order, and only the first empty one gets an error and
     * focus; the content is not checked, only that it is non-empty.
     */
    private fun validation(): Boolean {
        return if (binding.deviceName.text.toString().length == 0) {
            binding.deviceName.error = "ادخل اسم الجهاز"
            binding.deviceName.requestFocus()
            false
        } else if (binding.deviceSerialNumberEdt.text.toString().length == 0) {
            binding.deviceSerialNumberEdt.error = "برجاء إدخال السيريال الخاص بالجهاز"
            binding.deviceSerialNumberEdt.requestFocus()
            false
        } else if (binding.dateOfWorkTxt.text.toString().length != 0) {
            true
        } else {
            binding.dateOfWorkTxt.error = "ادخل تاريخ التركيب"
            binding.dateOfWorkTxt.requestFocus()
            false
        }
    }

    /**
     * Disabling the submit button while a request runs keeps the user from sending it twice.
     */
    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.btnAddNewDevice.isEnabled = false
            binding.defaultProgressBar.root.visibility = View.VISIBLE
            binding.defaultProgressBar.progressBar.visibility = View.VISIBLE
            binding.defaultProgressBar.loadingTxv.visibility = View.VISIBLE
            return
        }
        binding.btnAddNewDevice.isEnabled = true
        binding.defaultProgressBar.root.visibility = View.GONE
        binding.defaultProgressBar.progressBar.visibility = View.GONE
        binding.defaultProgressBar.loadingTxv.visibility = View.GONE
    }

    /**
     * Unlike the add path, this sends the date text from the view, which may be the pre-filled
     * value from the edited device.
     */
    private fun updateDevice(clientDeviceId: Int) {
        showProgressBar(true)
        clientViewModel.updateClientDevice(
            clientDeviceId,
            binding.dateOfWorkTxt.text.toString(),
            binding.deviceSerialNumberEdt.text.toString(),
            productTypeId
        )
        // The observer is attached only while the LiveData has none, so repeated submits reuse the
        // first observer instead of stacking toasts.
        if (!clientViewModel.updateDeviceToClientResponse.hasObservers()) clientViewModel.updateDeviceToClientResponse.observe(this) { it ->
            if (it is NetworkResult.Success) {
                val body = it.data
                val errors = body?.errors
                // A non-zero error code is a failure; a missing body or code counts as success
                if (body?.error != 0 && body?.error != null) {
                    if (errors != null) {
                        Toast.makeText(this, errors, Toast.LENGTH_SHORT).show()
                    }
                    showProgressBar(false)
                } else {
                    Toast.makeText(this, "تم تعدبل الجهاز بنجاح", Toast.LENGTH_SHORT).show()
                    showProgressBar(false)
                    finish()
                }
            } else if (it is NetworkResult.Error) {
                showProgressBar(false)
                Log.i(TAG, "onResponse: Error Message->> " + it.message)
                Log.i(TAG, "onResponse: Error data.errors->> " + it.data?.message)
            }
        }
    }

    private fun addDeviceToClient() {
        showProgressBar(true)
        clientViewModel.addDeviceToClient(
            clientId,
            deviceInstallationDate,
            binding.deviceSerialNumberEdt.text.toString(),
            productTypeId
        )
        // Uses the same attach-once pattern as the update path, so each response is handled by a
        // single observer.
        if (!clientViewModel.addDeviceToClientResponse.hasObservers()) clientViewModel.addDeviceToClientResponse.observe(this) { it ->
            if (it is NetworkResult.Success) {
                val body = it.data
                val errors = body?.errors
                // As in the update path, only a present non-zero error code counts as failure.
                if (body?.error != 0 && body?.error != null) {
                    if (errors != null) {
                        Toast.makeText(this, errors, Toast.LENGTH_LONG).show()
                    }
                } else {
                    // The response carries the client's full device list; null entries are dropped
                    // and the rest is copied into an ArrayList, because
                    // putParcelableArrayListExtra takes that type.
                    body?.data?.let { clientDevices ->
                        clientDevicesList.clear()
                        clientDevicesList.addAll(clientDevices.filterNotNull())
                        val newDevices = ArrayList<Product>()
                        newDevices.addAll(clientDevicesList)
                        backToStarterActivity(newDevices)
                    }
                    Toast.makeText(this, "تم اضافة الجهاز بنجاح", Toast.LENGTH_SHORT).show()
                    finish()
                }
                // Reached after both success and a server-reported error, so the button is enabled
                // again in either case.
                showProgressBar(false)
            } else if (it is NetworkResult.Error) {
                showProgressBar(false)
                Log.i(TAG, "onResponse: Error Message->> " + it.message)
                Log.i(TAG, "onResponse: Error data.errors->> " + it.data?.message)
            }
        }
    }

    /**
     * Returns RESULT_OK with the device list under NEW_DEVICES_LIST for the activity that started
     * this screen for a result.
     */
    private fun backToStarterActivity(newDeviceList: ArrayList<Product>) {
        val returnIntent = Intent()
        Log.i(TAG, "backToCustomerDetailsActivity: testuser  $newDeviceList")
        returnIntent.putParcelableArrayListExtra(NEW_DEVICES_LIST, newDeviceList)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    /**
     * Appends non-null products from the response and opens the sheet; empty data still opens an
     * empty sheet, while null data only hides the progress.
     */
    private fun getCompanyDevices() {
        showProgressBar(true)
        clientViewModel.getCompanyDevices()
        if (!clientViewModel.companyDevices.hasObservers()) clientViewModel.companyDevices.observe(this) { it ->
            if (it is NetworkResult.Success) {
                val data = it.data?.data
                if (data != null) {
                    if (data.isNotEmpty()) {
                        productList.addAll(data.filterNotNull())
                    }
                    customDialog.show()
                }
                showProgressBar(false)
            } else if (it is NetworkResult.Error) {
                showProgressBar(false)
                Toast.makeText(this, "حدث خطأ أثناء تحميل البيانات", Toast.LENGTH_SHORT).show()
                Log.i(TAG, "onResponse: Error Message->> " + it.message)
                Log.i(TAG, "onResponse: Error data.error->> " + it.data?.error)
            }
        }
    }

    /**
     * Called by the sheet with the chosen entry; the cast throws if anything other than a Product
     * is passed.
     */
    override fun onItemClick(position: Int, name: String, callObject: Any) {
        val product = callObject as Product
        deviceName = name
        binding.deviceName.setText(name)
        // A product without companyProductId keeps the previous type id while its name is still
        // shown.
        product.companyProductId?.let {
            productTypeId = it
        }
        Log.i(TAG, "onItemClick: product = $product")
        customDialog.dismiss()
    }

    /**
     * The rationale branch and the first-request branch launch the same request, and the launcher
     * callback handles the user's answer.
     */
    private fun requestPermission() {
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
            Log.i(TAG, "use the CAMERA")
            openScannerActivity()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            Log.i(TAG, "Additional rational")
            requestPermissionLauncher.launch("android.permission.CAMERA")
        } else {
            Log.i(TAG, "Permission has not been asked yet")
            requestPermissionLauncher.launch("android.permission.CAMERA")
        }
    }

    /**
     * Opens the system details page for this app's package, where the user can grant the camera
     * permission by hand.
     */
    private fun openSetting() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    private fun displayNeverAskAgainDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage("We need to access camera for performing necessary task\nPlease permit the permission through Settings screen.\nPermissions -> Enable permission")
        // Not cancelable, so the user has to choose Setting or Cancel to close it.
        builder.setCancelable(false)
        builder.setPositiveButton("Setting") { dialogInterface, _ ->
            dialogInterface.dismiss()
            openSetting()
        }
        builder.setNegativeButton("Cancel", null)
        builder.show()
    }

    private fun openScannerActivity() {
        // The scanner gets productTypeId, so a device type must be chosen before scanning.
        if (binding.deviceName.text.toString().length == 0) {
            binding.deviceName.error = "اختر نوع الجهاز"
            binding.deviceName.requestFocus()
            Toast.makeText(this, "اختر نوع الجهاز قبل مسح الكود", Toast.LENGTH_LONG).show()
            return
        }
        val intent = Intent(this, ScannerActivity::class.java)
        intent.putExtra(DEVICE_TYPE, productTypeId)
        startActivityForResult(intent, REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful scan with data fills the serial field; a missing "QR_Code" extra
        // leaves the field empty.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            val result = data.getStringExtra("QR_Code")
            binding.deviceSerialNumberEdt.setText(result)
            Log.i(TAG, "onActivityResult: result $result")
        }
    }

    /**
     * Intent keys and mode values shared with the activities that launch this one or read its
     * result.
     */
    companion object {
        const val CLIENT_ADD_DEVICE = "CLIENT_ADD_DEVICE"
        const val CLIENT_OBJECT = "CLIENT_OBJECT"
        const val DEVICE_TO_UPDATE = "DEVICE_TO_UPDATE"
        const val DEVICE_TYPE = "DEVICE_TYPE"
        const val EMPLOYEE_ADD_DEVICE_TO_CLIENT = "EMPLOYEE_ADD_DEVICE_TO_CLIENT"
        const val IS_EDIT_DEVICE = "EDIT_CURRENT_DEVICE"
        const val NEW_DEVICES_LIST = "NEW_DEVICES_LIST"
        /**
         * Matched in onActivityResult to recognise the scanner's reply.
         */
        const val REQUEST_CODE = 101
        private const val TAG = "AddingDeviceActivity"
        const val UPDATE_DEVICE = "UPDATE_DEVICE"
        const val WANT_TO = "WANT_TO"

        /**
         * Opens the screen in UPDATE_DEVICE mode, with its fields filled from DEVICE_TO_UPDATE.
         */
        fun startActivity(mAppCompatActivity: AppCompatActivity, product: Product) {
            // No CLIENT_OBJECT is passed here, so client stays null in this mode.
            val intent = Intent(mAppCompatActivity, AddingDeviceActivity::class.java)
            intent.putExtra(WANT_TO, UPDATE_DEVICE)
            intent.putExtra(DEVICE_TO_UPDATE, product)
            mAppCompatActivity.startActivity(intent)
        }
    }
}
