/*
 * Builds a support request from a client, device, department, priority, date and a note, and sends
 * it through ClientViewModel. Taps on the device and department fields fetch their lists only
 * while the local list is empty. The observers set up in onCreate fill the list and open its
 * sheet, and each sheet's listener writes the chosen id back into the activity's fields. An
 * office's client pick comes back through onActivityResult and resets the device choice. Save runs
 * validation, then addSupportOrder, and showProgressBar blocks touches from each request until its
 * result arrives.
 */
package com.valnolin.clients.ui.client.support

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivityAddSupportBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.Department
import com.valnolin.clients.models.Product
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.customdialog.DepartmentCustomSheet
import com.valnolin.clients.ui.customdialog.ProductCustomSheet
import com.valnolin.clients.ui.employee.customers.CustomerActivity
import com.valnolin.clients.util.Constant
import com.valnolin.clients.viewmodels.ClientViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * A client (or an office, for one of its clients) asks for support on one of the client's
 * devices. An office picks the client first; a client's own id is left empty, as in the client's
 * support and devices lists.
 */
@AndroidEntryPoint
class AddSupportActivity : Hilt_AddSupportActivity() {
    /**
     * Set in onCreate before any listener or observer can reach a view.
     */
    private lateinit var binding: ActivityAddSupportBinding

    @Inject
    lateinit var mSharedPref: SharedPrefManager

    /**
     * The activity-scoped instance from viewModels() survives configuration changes; all three
     * observers read from it.
     */
    private val clientViewModel: ClientViewModel by viewModels()
    private val TAG = "AddSupportActivity"
    /**
     * Read from the launching intent; true shows the client picker and makes a client required.
     */
    private var isOffice = false
    /**
     * Holds the picked client's id as a string; onActivityResult is the only place that changes
     * it.
     */
    private var clientId = ""
    /**
     * The device's clientProductId as a string, not its product id; empty means no device chosen,
     * which validation rejects.
     */
    private var productId = ""
    /**
     * -1 marks no department chosen; validation checks for exactly this value.
     */
    private var departmentId = -1
    /**
     * One of the three Constant priority values once a button is tapped; empty until then.
     */
    private var priority = ""
    /**
     * yyyy-MM-dd text from the date picker; empty until a date is set.
     */
    private var orderDate = ""
    /**
     * Filled by the devices observer and emptied when the client changes, so the next tap on the
     * device field fetches again.
     */
    private val clientDevicesList = mutableListOf<Product>()
    /**
     * Filled by the departments observer; once it has items, taps open the sheet without another
     * request.
     */
    private val departmentsList = mutableListOf<Department>()

    private val devicesDialogListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, name: String, callObject: Any) {
            val product = callObject as Product
            // productId is replaced only when clientProductId is present, while the field always
            // shows the tapped name.
            product.clientProductId?.let { productId = it.toString() }
            binding.supportMachineType.text = name
            binding.supportMachineType.error = null
            devicesDialog.dismiss()
        }
    }

    /**
     * Built again for every loaded list, since a sheet reads its list only when first shown.
     */
    private lateinit var devicesDialog: ProductCustomSheet

    /**
     * Built on first access, which is the setOnClickListener call in onCreate; it is first shown
     * only after the observer has filled departmentsList, so it never needs rebuilding.
     */
    private val departmentsDialog: DepartmentCustomSheet by lazy {
        DepartmentCustomSheet(this, "اختر القسم", departmentsList)
    }

    private val departmentsDialogListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, name: String, callObject: Any) {
            val department = callObject as Department
            // A null id or name leaves the earlier value in place.
            department.id?.let { departmentId = it }
            department.name?.let { binding.supportWorkType.text = it }
            binding.supportWorkType.error = null
            departmentsDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.tvTitle.text = "إضافة طلب دعم فني"
        binding.appBar.defaultAppBarBackArrow.visibility = View.VISIBLE
        binding.appBar.defaultAppBarBackArrow.setOnClickListener { finish() }

        // Defaults to false, so a launch without the extra takes the client path.
        isOffice = intent.getBooleanExtra("IS_OFFICE_ADD_SUPPORT_ORDER", false)
        binding.selectClient.visibility = if (isOffice) View.VISIBLE else View.GONE
        // This first sheet wraps the still-empty list; the devices observer replaces it once data
        // arrives.
        devicesDialog =
            ProductCustomSheet(this, "اختر من الأجهزة", clientDevicesList, devicesDialogListener, true)
        departmentsDialog.setOnClickListener(departmentsDialogListener)
        // Observers are registered before any click listener, so every request a tap starts
        // already has a receiver.
        setupObservers()

        binding.selectClient.setOnClickListener {
            val intent = Intent(this, CustomerActivity::class.java)
            intent.putExtra(CustomerActivity.WANT_TO_SELECT_CLIENT, true)
            startActivityForResult(intent, CHOOSE_CLIENT_RQ)
        }
        binding.supportMachineType.setOnClickListener {
            // Only an office must pick a client first; for a client user isOffice is false and the
            // fetch goes ahead.
            if (isOffice && clientId.isEmpty()) {
                Toast.makeText(this, "تأكد من اختيار عميل", Toast.LENGTH_SHORT).show()
            } else if (!devicesDialog.isShowing) {
                // An empty list means not fetched yet, or cleared by a client change; the observer
                // opens the sheet when the devices arrive.
                if (clientDevicesList.isEmpty()) {
                    showProgressBar(true)
                    clientViewModel.getClientDevices(clientId)
                } else {
                    devicesDialog.show()
                }
            }
        }
        binding.supportWorkType.setOnClickListener {
            if (!departmentsDialog.isShowing) {
                // The department list is fetched once; afterwards the filled list is shown
                // directly.
                if (departmentsList.isEmpty()) {
                    showProgressBar(true)
                    clientViewModel.getCompanyDepartments()
                } else {
                    departmentsDialog.show()
                }
            }
        }
        binding.importanceHigh.setOnClickListener { setPriority(Constant.PRIORITY_IMPORTANT) }
        binding.importanceMid.setOnClickListener { setPriority(Constant.PRIORITY_MEDIUM) }
        binding.importanceNormal.setOnClickListener { setPriority(Constant.PRIORITY_NORMAL) }

        // Shared by the listener and the dialog, so the picker reopens on the last chosen day, or
        // on today before any choice.
        val myCalendar = Calendar.getInstance()
        val datePicker = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
            // monthOfYear is zero-based like Calendar.MONTH, so it is stored as given; the MM
            // pattern prints it one-based, so 0 comes out as 01.
            myCalendar.set(Calendar.MONTH, monthOfYear)
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // Locale.US keeps the digits ASCII under an Arabic locale.
            val myFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            orderDate = myFormat.format(myCalendar.time)
            binding.supportRequestDate.text = orderDate
            binding.supportRequestDate.error = null
        }
        binding.supportRequestDate.setOnClickListener {
            DatePickerDialog(
                this,
                datePicker,
                myCalendar.get(Calendar.YEAR),
                myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.saveSupportBtn.setOnClickListener {
            // validation returns false before any request goes out, so the progress bar is raised
            // only for a send that happens.
            if (validation()) {
                showProgressBar(true)
                clientViewModel.addSupportOrder(
                    departmentId,
                    priority,
                    binding.supportNotes.text.toString(),
                    orderDate,
                    productId,
                    clientId
                )
            }
        }
    }

    /**
     * Registered once; each result arrives only after the matching request was started by a tap.
     */
    private fun setupObservers() {
        clientViewModel.clientDevicesResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    val response = it.data
                    // An error of null or 0 counts as success; any other code shows a toast and
                    // keeps the old list and sheet.
                    if (response?.error == null || response.error == 0) {
                        clientDevicesList.clear()
                        response?.data?.filterNotNull()?.let { devices -> clientDevicesList.addAll(devices) }
                        // Rebuilt because the old sheet had already read the earlier list when it
                        // was first shown.
                        devicesDialog = ProductCustomSheet(
                            this, "اختر من الأجهزة", clientDevicesList, devicesDialogListener, true
                        )
                        devicesDialog.show()
                    } else {
                        Toast.makeText(this, "حدث خطأ تأكد من الإتصال واعد المحاوله", Toast.LENGTH_SHORT).show()
                    }
                    // Cleared after either branch, so the window takes touches again.
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Toast.makeText(this, "حدث خطأ أثناء تحميل البيانات", Toast.LENGTH_SHORT).show()
                    Log.i(TAG, "clientDevicesResponse: Error Message->> " + it.message)
                }
                else -> {}
            }
        }
        clientViewModel.companyDepartments.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    val data = it.data
                    // The same rule as for devices, inverted: only a non-null code other than 0 is
                    // a failure.
                    if (data?.error != null && data.error != 0) {
                        Toast.makeText(this, "حدث خطأ تأكد من الإتصال واعد المحاوله", Toast.LENGTH_SHORT).show()
                    } else {
                        departmentsList.clear()
                        data?.data?.filterNotNull()?.let { departments -> departmentsList.addAll(departments) }
                        departmentsDialog.show()
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Toast.makeText(this, "حدث خطأ أثناء تحميل البيانات", Toast.LENGTH_SHORT).show()
                    Log.i(TAG, "companyDepartments: Error Message->> " + it.message)
                }
                else -> {}
            }
        }
        clientViewModel.addMySupportOrderResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // Only an error of exactly 0 counts as saved; null or any other code, for
                    // example 1, shows the failure toast and keeps the form as it is.
                    when (it.data?.error) {
                        0 -> {
                            Toast.makeText(this, "تم اضافة طلب الدعم الفني بنجاح", Toast.LENGTH_LONG).show()
                            finish()
                        }
                        else -> Toast.makeText(this, "حدث خطأ ما حاول مره اخري", Toast.LENGTH_LONG).show()
                    }
                    // Also runs after finish(), which only schedules the close.
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Toast.makeText(this, "حدث خطاء اثناء الإتصال بالشبكه حاول مره اخري", Toast.LENGTH_SHORT).show()
                    Log.i(TAG, "addMySupportOrderResponse: " + it)
                }
                else -> {}
            }
        }
    }

    /**
     * Stores the value and highlights only the matching button; a value equal to none of the three
     * constants leaves all three plain.
     */
    private fun setPriority(value: String) {
        priority = value
        setSelectedColor(binding.importanceHigh, value == Constant.PRIORITY_IMPORTANT, resources.getColor(R.color.priority_high_color))
        setSelectedColor(binding.importanceMid, value == Constant.PRIORITY_MEDIUM, resources.getColor(R.color.priority_medium_color))
        setSelectedColor(binding.importanceNormal, value == Constant.PRIORITY_NORMAL, resources.getColor(R.color.priority_normal_color))
    }

    private fun setSelectedColor(textView: TextView, isSelected: Boolean, color: Int) {
        if (isSelected) {
            textView.setBackgroundColor(color)
            textView.setTextColor(resources.getColor(R.color.white))
        } else {
            textView.setBackgroundColor(resources.getColor(R.color.off_white))
            textView.setTextColor(resources.getColor(R.color.text_color))
        }
    }

    /**
     * Checks the fields from top to bottom; only the first missing one gets the message.
     */
    private fun validation(): Boolean {
        // For a client user isOffice is false, so the first check that can fail is the device.
        return if (isOffice && clientId.isEmpty()) {
            binding.selectClient.error = "تأكد من اختيار عميل"
            binding.selectClient.requestFocus()
            Toast.makeText(this, "تأكد من اختيار عميل", Toast.LENGTH_SHORT).show()
            false
        } else if (productId.isEmpty()) {
            binding.supportMachineType.error = "اختر الجهاز"
            binding.supportMachineType.requestFocus()
            Toast.makeText(this, "اختر الجهاز", Toast.LENGTH_SHORT).show()
            false
        } else if (departmentId == -1) {
            binding.supportWorkType.error = "اختر القسم"
            binding.supportWorkType.requestFocus()
            Toast.makeText(this, "اختر القسم", Toast.LENGTH_SHORT).show()
            false
        } else if (priority.isEmpty()) {
            Toast.makeText(this, "برجاء اختيار الأهميه", Toast.LENGTH_SHORT).show()
            false
        } else if (orderDate.isEmpty()) {
            binding.supportRequestDate.error = "ادخل تاريخ الطلب"
            binding.supportRequestDate.requestFocus()
            Toast.makeText(this, "ادخل تاريخ الطلب", Toast.LENGTH_SHORT).show()
            false
        } else if (binding.supportNotes.text.toString().isBlank()) {
            binding.supportNotes.error = "ادخل تفاصيل الطلب"
            binding.supportNotes.requestFocus()
            false
        } else {
            true
        }
    }

    /**
     * FLAG_NOT_TOUCHABLE blocks the window while loading; every result branch clears it.
     */
    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.supportProgressBar.visibility = View.VISIBLE
            binding.saveSupportBtn.isEnabled = false
            // Passing the flag as both value and mask sets FLAG_NOT_TOUCHABLE alone and leaves the
            // other window flags as they were.
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.supportProgressBar.visibility = View.GONE
            binding.saveSupportBtn.isEnabled = true
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * A new client drops the device picked for the previous one.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Another request code, a cancel, or a null intent is ignored.
        if (requestCode == CHOOSE_CLIENT_RQ && data != null && resultCode == Activity.RESULT_OK) {
            val selectedClient = data.getParcelableExtra<UserModel>(CustomerActivity.SELECTED_CLIENT)
            // A result without an id keeps the earlier client and device.
            selectedClient?.id?.let {
                clientId = it.toString()
                productId = ""
                // Clearing the list makes the next device tap fetch the new client's devices.
                clientDevicesList.clear()
                binding.supportMachineType.text = ""
            }
            selectedClient?.name?.let {
                binding.selectClient.text = it
                binding.selectClient.error = null
            }
        }
    }

    companion object {
        /**
         * Request code for CustomerActivity, matched in onActivityResult.
         */
        const val CHOOSE_CLIENT_RQ = 101
    }
}
