/*
 * Collects the fields of a work order (client, device, department, work type, priority, date,
 * details and assigned employees) and sends them through EmployeeViewModel. The lists behind the
 * pickers are fetched on first tap through ClientViewModel or EmployeeViewModel; the observers set
 * up in onCreate fill them and open the matching sheet, and the sheet listeners write ids back
 * into the activity's string fields. In edit mode decideWhatYouWant copies the passed order into
 * those same fields, so validation and saveWorkOrder treat both modes alike, and saveWorkOrder
 * picks the update or add call by the order's id. Client picks and newly added devices come back
 * through onActivityResult, told apart by the two request codes.
 */
package com.valnolin.clients.ui.employee.workorder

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
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivityAddWorkOrderBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.Department
import com.valnolin.clients.models.IdModel
import com.valnolin.clients.models.Product
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.client.devices.AddingDeviceActivity
import com.valnolin.clients.ui.customdialog.DefaultCustomSheet
import com.valnolin.clients.ui.customdialog.DepartmentCustomSheet
import com.valnolin.clients.ui.customdialog.ProductCustomSheet
import com.valnolin.clients.ui.customdialog.UserCustomSheet
import com.valnolin.clients.ui.employee.customers.CustomerActivity
import com.valnolin.clients.ui.employee.workorder.adapters.EmployeesWorkOnAdapter
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderDetailsActivity
import com.valnolin.clients.util.Constant
import com.valnolin.clients.viewmodels.ClientViewModel
import com.valnolin.clients.viewmodels.EmployeeViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

/**
 * Creates a work order (no extras) or edits the one passed under
 * WorkOrderDetailsActivity.ARG_WORK_ORDER_ID. An edit hands the updated order back under
 * WorkOrderDetailsActivity.UPDATED_WORK_ORDER.
 */
@AndroidEntryPoint
class AddWorkOrderActivity : Hilt_AddWorkOrderActivity(), EmployeesWorkOnAdapter.OnEmployeeClickListener {
    /**
     * Set in onCreate before the sheets, observers or edit-mode fill touch any view.
     */
    private lateinit var binding: ActivityAddWorkOrderBinding

    @Inject
    lateinit var mSharedPref: SharedPrefManager

    private val TAG = "AddWorkOrderActivity"
    private val clientViewModel: ClientViewModel by viewModels()
    private val employeeViewModel: EmployeeViewModel by viewModels()

    /**
     * Set only in edit mode.
     */
    private var workOrder: WorkOrderModel? = null
    private var client: UserModel? = null
    /**
     * Read fresh on every use: a client with id 42 gives "42", and a null client or id gives an
     * empty string, which validation and the device tap treat as no client.
     */
    private val clientId: String get() = client?.id?.toString() ?: ""
    /**
     * The device's clientProductId as a string; empty means no device chosen.
     */
    private var productId = ""
    /**
     * Department id as a string; while it is empty, the work-type tap only shows a toast.
     */
    private var departmentId = ""
    /**
     * Cleared when a different department is picked, so a type from another department is never
     * sent.
     */
    private var typeId = ""
    /**
     * One of the three Constant values after a tap, or whatever an edited order carried.
     */
    private var priority = ""
    private var orderDate = ""
    /**
     * True when the department list is loaded for the work-type sheet rather than the department
     * sheet.
     */
    private var wantWorkTypes = false
    /**
     * Emptied on a client change and refilled by setClientDevices.
     */
    private val clientDevicesList = mutableListOf<Product>()
    private val departmentsList = mutableListOf<Department>()
    private val workTypesList = mutableListOf<IdModel>()
    /**
     * Employees the sheet offers; fetched on the first tap of selectEmployee.
     */
    private val myEmployeeList = mutableListOf<UserModel>()
    /**
     * Employees attached to this order, whose ids are sent on save; edit mode starts from the
     * order's own list.
     */
    private val employeesWorkOnList = mutableListOf<UserModel>()

    /**
     * Created on first use, which is in onCreate when the recycler view gets its adapter; the
     * activity is passed for both arguments and implements OnEmployeeClickListener.
     */
    private val employeesWorkOnAdapter: EmployeesWorkOnAdapter by lazy { EmployeesWorkOnAdapter(this, this) }

    /**
     * The device and work-type sheets are built again for every new list, since a sheet reads its
     * list only when first shown.
     */
    private lateinit var devicesDialog: ProductCustomSheet
    private lateinit var workTypeDialog: DefaultCustomSheet

    /**
     * First shown only after the observer has filled departmentsList, so it never needs
     * rebuilding.
     */
    private val departmentsDialog: DepartmentCustomSheet by lazy {
        DepartmentCustomSheet(this, "اختر القسم", departmentsList)
    }
    /**
     * Also first shown only after myEmployeeList is filled.
     */
    private val employeeSheetDialog: UserCustomSheet by lazy {
        UserCustomSheet(this, "اختر الموظف", myEmployeeList)
    }

    private val devicesDialogListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, name: String, callObject: Any) {
            val product = callObject as Product
            // productId is replaced only when clientProductId is present.
            product.clientProductId?.let { productId = it.toString() }
            binding.selectClientDevice.text = name
            binding.selectClientDevice.error = null
            devicesDialog.dismiss()
        }
    }

    private val departmentsDialogListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, name: String, callObject: Any) {
            val department = callObject as Department
            // A department with a null id leaves departmentId and typeId as they were.
            department.id?.let {
                // A new department drops the type chosen for the previous one.
                if (it.toString() != departmentId) {
                    typeId = ""
                    binding.selectWorkType.text = ""
                }
                departmentId = it.toString()
            }
            department.name?.let { binding.selectDepartment.text = it }
            binding.selectDepartment.error = null
            // Runs even when the same department is picked again, rebuilding the type sheet from
            // that department's types.
            setWorkTypes(department)
            departmentsDialog.dismiss()
        }
    }

    private val workTypeDialogListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, name: String, callObject: Any) {
            val type = callObject as IdModel
            // A null id keeps the earlier typeId.
            type.id?.let { typeId = it.toString() }
            type.name?.let { binding.selectWorkType.text = it }
            binding.selectWorkType.error = null
            workTypeDialog.dismiss()
        }
    }

    private val employeeDialogListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, name: String, callObject: Any) {
            val employee = callObject as UserModel
            // Matches by id, so the same employee is added only once; two employees that both lack
            // an id also match, since null equals null.
            if (employeesWorkOnList.any { it.id == employee.id }) {
                Toast.makeText(this@AddWorkOrderActivity, "تم اضافة هذا الموظف من قبل", Toast.LENGTH_SHORT).show()
            } else {
                employeesWorkOnList.add(employee)
                // The same list object is passed each time after it changes.
                employeesWorkOnAdapter.submitList(employeesWorkOnList)
            }
            employeeSheetDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddWorkOrderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.tvTitle.text = "إضافة أمر شغل جديد"
        binding.appBar.defaultAppBarBackArrow.visibility = View.VISIBLE
        binding.appBar.defaultAppBarBackArrow.setOnClickListener { finish() }

        // These lateinit sheets are set here, before decideWhatYouWant and before any tap can
        // reach them.
        devicesDialog = ProductCustomSheet(this, "اختر من الأجهزة", clientDevicesList, devicesDialogListener, true)
        // Starts empty; setWorkTypes replaces it once a department's types are known.
        workTypeDialog = DefaultCustomSheet(this, "اختر نوع العمل", workTypesList)
        workTypeDialog.setOnClickListener(workTypeDialogListener)
        departmentsDialog.setOnClickListener(departmentsDialogListener)
        employeeSheetDialog.setOnClickListener(employeeDialogListener)
        binding.rvEmployeesWorkOn.apply {
            adapter = employeesWorkOnAdapter
            layoutManager = LinearLayoutManager(this@AddWorkOrderActivity)
        }
        setupObservers()
        // Runs after the views, sheets and adapter are ready, since filling an edited order writes
        // into all of them.
        decideWhatYouWant()

        binding.selectClient.setOnClickListener {
            val intent = Intent(this, CustomerActivity::class.java)
            intent.putExtra(CustomerActivity.WANT_TO_SELECT_CLIENT, true)
            startActivityForResult(intent, CHOOSE_CLIENT_RQ)
        }
        binding.selectClientDevice.setOnClickListener {
            // Every work order needs a client before its devices can be fetched.
            if (clientId.isEmpty()) {
                Toast.makeText(this, "تأكد من اختيار عميل", Toast.LENGTH_SHORT).show()
            } else if (!devicesDialog.isShowing) {
                if (clientDevicesList.isEmpty()) {
                    showProgressBar(true)
                    clientViewModel.getClientDevices(clientId)
                } else {
                    devicesDialog.show()
                }
            }
        }
        binding.addDeviceToClient.setOnClickListener {
            // Checks the client object rather than clientId, since the whole object goes to
            // AddingDeviceActivity.
            if (client == null) {
                Toast.makeText(this, "تأكد من اختيار عميل", Toast.LENGTH_SHORT).show()
            } else {
                val intent = Intent(this, AddingDeviceActivity::class.java)
                intent.putExtra(AddingDeviceActivity.WANT_TO, AddingDeviceActivity.EMPLOYEE_ADD_DEVICE_TO_CLIENT)
                intent.putExtra(AddingDeviceActivity.CLIENT_OBJECT, client)
                startActivityForResult(intent, ADD_DEVICE_RQ)
            }
        }
        binding.selectDepartment.setOnClickListener {
            if (!departmentsDialog.isShowing) {
                if (departmentsList.isEmpty()) {
                    // Tells the departments observer to open the department sheet rather than the
                    // type sheet.
                    wantWorkTypes = false
                    showProgressBar(true)
                    clientViewModel.getCompanyDepartments()
                } else {
                    departmentsDialog.show()
                }
            }
        }
        binding.selectWorkType.setOnClickListener {
            if (departmentId.isEmpty()) {
                Toast.makeText(this, "اختر القسم أولا", Toast.LENGTH_SHORT).show()
            } else if (!workTypeDialog.isShowing) {
                // An edited order carries only its department's id and name, so the types come
                // from the department list, loaded here when it lacks that department.
                val current = departmentsList.firstOrNull { department -> department.id.toString() == departmentId }
                // Not found means the list is empty or lacks this id; the observer then opens the
                // type sheet for it because wantWorkTypes is set.
                if (current == null) {
                    wantWorkTypes = true
                    showProgressBar(true)
                    clientViewModel.getCompanyDepartments()
                } else {
                    // The list is empty in edit mode until this first tap; after a department
                    // pick, setWorkTypes has already filled it.
                    if (workTypesList.isEmpty()) setWorkTypes(current)
                    workTypeDialog.show()
                }
            }
        }
        binding.importanceHigh.setOnClickListener { setPriority(Constant.PRIORITY_IMPORTANT) }
        binding.importanceMid.setOnClickListener { setPriority(Constant.PRIORITY_MEDIUM) }
        binding.importanceNormal.setOnClickListener { setPriority(Constant.PRIORITY_NORMAL) }

        val myCalendar = Calendar.getInstance()
        // monthOfYear is zero-based like Calendar.MONTH and is stored as given; the MM pattern
        // prints 0 as 01.
        val datePicker = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            myCalendar.set(Calendar.YEAR, year)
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
        binding.selectEmployee.setOnClickListener {
            if (!employeeSheetDialog.isShowing) {
                // The employees are fetched once; afterwards the filled list is shown directly.
                if (myEmployeeList.isEmpty()) {
                    showProgressBar(true)
                    employeeViewModel.getMyEmployees()
                } else {
                    employeeSheetDialog.show()
                }
            }
        }
        binding.saveSupportBtn.setOnClickListener {
            if (validation()) {
                // saveWorkOrder raises the progress bar itself.
                saveWorkOrder()
            }
        }
    }

    private fun decideWhatYouWant() {
        // The extra holds the whole order as a parcelable, not an id; without it the screen stays
        // in create mode and workOrder stays null.
        intent.extras?.getParcelable<WorkOrderModel>(WorkOrderDetailsActivity.ARG_WORK_ORDER_ID)?.let {
            workOrder = it
            binding.appBar.tvTitle.text = "تعديل أمر الشغل"
            setupWorkOrderFields(it)
        }
    }

    private fun setupWorkOrderFields(order: WorkOrderModel) {
        // Assigned even when null, which leaves clientId empty so validation asks for a client.
        client = order.client
        order.client?.name?.let { binding.selectClient.text = it }
        order.product?.clientProductId?.let { productId = it.toString() }
        order.product?.name?.let { binding.selectClientDevice.text = it }
        // Only the department's id and name are copied; the type sheet is filled later from the
        // loaded department list.
        order.department?.id?.let { departmentId = it.toString() }
        order.department?.name?.let { binding.selectDepartment.text = it }
        order.type?.id?.let { typeId = it.toString() }
        order.type?.name?.let { binding.selectWorkType.text = it }
        // A priority equal to none of the three constants is still stored, so it passes validation
        // with no button highlighted.
        order.priority?.let { setPriority(it) }
        // The date is taken as the order holds it, while the date picker still opens on today.
        order.orderDate?.let {
            orderDate = it
            binding.supportRequestDate.text = it
        }
        order.description?.let { binding.workOrderDetails.setText(it) }
        // Null entries are dropped before the list reaches the adapter.
        order.employeesWorkOn?.let {
            employeesWorkOnList.clear()
            employeesWorkOnList.addAll(it.filterNotNull())
            employeesWorkOnAdapter.submitList(employeesWorkOnList)
        }
    }

    /**
     * Fills the work-type sheet with the chosen department's types.
     */
    private fun setWorkTypes(department: Department) {
        workTypesList.clear()
        department.types?.filterNotNull()?.let { workTypesList.addAll(it) }
        // Rebuilt after each fill; a department with no types gives an empty sheet, and validation
        // then lets the type stay empty.
        workTypeDialog = DefaultCustomSheet(this, "اختر نوع العمل", workTypesList)
        workTypeDialog.setOnClickListener(workTypeDialogListener)
    }

    /**
     * Registered once; each result arrives only after the matching request was started by a tap.
     */
    private fun setupObservers() {
        clientViewModel.clientDevicesResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    val response = it.data
                    // An error of null or 0 counts as success; any other code keeps the old list
                    // and sheet.
                    if (response?.error == null || response.error == 0) {
                        // A null data list keeps the previous devices, and the current sheet still
                        // opens.
                        response?.data?.let { devices -> setClientDevices(devices.filterNotNull()) }
                        devicesDialog.show()
                    } else {
                        Toast.makeText(this, "حدث خطأ تأكد من الإتصال واعد المحاوله", Toast.LENGTH_SHORT).show()
                    }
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
                    if (data?.error != null && data.error != 0) {
                        Toast.makeText(this, "حدث خطأ تأكد من الإتصال واعد المحاوله", Toast.LENGTH_SHORT).show()
                    } else {
                        departmentsList.clear()
                        data?.data?.filterNotNull()?.let { departments -> departmentsList.addAll(departments) }
                        // Looked up after every load, including one started by the department tap;
                        // wantWorkTypes decides whether it is used.
                        val current = departmentsList.firstOrNull { department -> department.id.toString() == departmentId }
                        // When the current department is missing from the fresh list, the
                        // department sheet opens instead so another one can be picked.
                        if (wantWorkTypes && current != null) {
                            setWorkTypes(current)
                            workTypeDialog.show()
                        } else {
                            departmentsDialog.show()
                        }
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
        employeeViewModel.myEmployeeResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // No error-code check here: any Success replaces the list and opens the sheet,
                    // even when the list is empty.
                    myEmployeeList.clear()
                    it.data?.data?.filterNotNull()?.let { employees -> myEmployeeList.addAll(employees) }
                    employeeSheetDialog.show()
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Toast.makeText(this, "حدث خطأ تأكد من الإتصال واعد المحاوله", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
        employeeViewModel.employeeAddWorkOrderResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    // Only an error of exactly 0 counts as saved; null or any other code shows the
                    // failure toast and keeps the form.
                    when (it.data?.error) {
                        0 -> {
                            Toast.makeText(this, "تم اضافة أمر الشغل بنجاح", Toast.LENGTH_LONG).show()
                            finish()
                        }
                        else -> Toast.makeText(this, "حدث خطأ ما حاول مره اخري", Toast.LENGTH_LONG).show()
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Toast.makeText(this, "حدث خطاء اثناء الإتصال بالشبكه حاول مره اخري", Toast.LENGTH_SHORT).show()
                    Log.i(TAG, "employeeAddWorkOrderResponse: " + it)
                }
                else -> {}
            }
        }
        employeeViewModel.employeeUpdateWorkOrderResponse.observe(this) {
            when (it) {
                is NetworkResult.Success -> {
                    when (it.data?.error) {
                        0 -> {
                            Toast.makeText(this, "تم تعديل أمر الشغل بنجاح", Toast.LENGTH_LONG).show()
                            val returnIntent = Intent()
                            // The order in the server's reply goes back to the caller with
                            // RESULT_OK.
                            returnIntent.putExtra(WorkOrderDetailsActivity.UPDATED_WORK_ORDER, it.data?.data)
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        }
                        else -> Toast.makeText(this, "حدث خطأ ما حاول مره اخري", Toast.LENGTH_LONG).show()
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Toast.makeText(this, "حدث خطاء اثناء الإتصال بالشبكه حاول مره اخري", Toast.LENGTH_SHORT).show()
                    Log.i(TAG, "employeeUpdateWorkOrderResponse: " + it)
                }
                else -> {}
            }
        }
    }

    private fun setClientDevices(devices: List<Product>) {
        // Replaces the list and rebuilds the sheet; called by the devices observer and after a
        // device is added.
        clientDevicesList.clear()
        clientDevicesList.addAll(devices)
        devicesDialog = ProductCustomSheet(this, "اختر من الأجهزة", clientDevicesList, devicesDialogListener, true)
    }

    private fun saveWorkOrder() {
        showProgressBar(true)
        // Employees without an id are left out of the ids sent.
        val employeeIds = employeesWorkOnList.mapNotNull { it.id }
        val description = binding.workOrderDetails.text.toString()
        val id = workOrder?.id
        // An edited order with id 7 goes to employeeUpdateWorkOrder with 7 first; without an id
        // the same values go to employeeAddWorkOrder.
        if (id != null) {
            employeeViewModel.employeeUpdateWorkOrder(
                id, departmentId, typeId, priority, description, orderDate, productId, clientId, employeeIds
            )
        } else {
            employeeViewModel.employeeAddWorkOrder(
                departmentId, typeId, priority, description, orderDate, productId, clientId, employeeIds
            )
        }
    }

    private fun setPriority(value: String) {
        // Stores the value and highlights only the matching button.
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
     * Checks the fields from top to bottom; only the first missing one gets the message. Employees
     * are optional, and so is the work type of a department that has none.
     */
    private fun validation(): Boolean {
        // Every order needs a client, so this check comes first in both modes.
        return if (clientId.isEmpty()) {
            binding.selectClient.error = "تأكد من اختيار عميل"
            binding.selectClient.requestFocus()
            Toast.makeText(this, "تأكد من اختيار عميل", Toast.LENGTH_SHORT).show()
            false
        } else if (productId.isEmpty()) {
            binding.selectClientDevice.error = "اختر الجهاز"
            binding.selectClientDevice.requestFocus()
            Toast.makeText(this, "اختر الجهاز", Toast.LENGTH_SHORT).show()
            false
        } else if (departmentId.isEmpty()) {
            binding.selectDepartment.error = "اختر القسم"
            binding.selectDepartment.requestFocus()
            Toast.makeText(this, "اختر القسم", Toast.LENGTH_SHORT).show()
            false
        } else if (typeId.isEmpty() && workTypesList.isNotEmpty()) {
            binding.selectWorkType.error = "اختر نوع العمل"
            binding.selectWorkType.requestFocus()
            Toast.makeText(this, "اختر نوع العمل", Toast.LENGTH_SHORT).show()
            false
        } else if (priority.isEmpty()) {
            Toast.makeText(this, "برجاء اختيار الأهميه", Toast.LENGTH_SHORT).show()
            false
        } else if (orderDate.isEmpty()) {
            binding.supportRequestDate.error = "ادخل تاريخ الطلب"
            binding.supportRequestDate.requestFocus()
            Toast.makeText(this, "ادخل تاريخ الطلب", Toast.LENGTH_SHORT).show()
            false
        } else if (binding.workOrderDetails.text.toString().isBlank()) {
            binding.workOrderDetails.error = "ادخل تفاصيل الطلب"
            binding.workOrderDetails.requestFocus()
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
            // Each request raises this before it starts, and each observer branch lowers it again.
            binding.supportProgressBar.visibility = View.VISIBLE
            binding.saveSupportBtn.isEnabled = false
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
     * Removes the first element equal to employee and submits the same list again.
     */
    override fun removeEmployee(employee: UserModel) {
        employeesWorkOnList.remove(employee)
        employeesWorkOnAdapter.submitList(employeesWorkOnList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancel or a missing intent ends here for both request codes.
        if (data == null || resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            CHOOSE_CLIENT_RQ -> {
                val selectedClient = data.getParcelableExtra<UserModel>(CustomerActivity.SELECTED_CLIENT)
                selectedClient?.id?.let {
                    // A new client drops the device picked for the previous one.
                    if (it.toString() != clientId) {
                        productId = ""
                        clientDevicesList.clear()
                        binding.selectClientDevice.text = ""
                    }
                    // Stored on every result that carries an id, so clientId follows the latest
                    // pick.
                    client = selectedClient
                }
                selectedClient?.name?.let {
                    binding.selectClient.text = it
                    binding.selectClient.error = null
                }
            }
            ADD_DEVICE_RQ -> {
                // The client's devices as the server holds them after the new one was added.
                data.getParcelableArrayListExtra<Product>(AddingDeviceActivity.NEW_DEVICES_LIST)?.let {
                    // The new device is not selected; the user still picks it from the refreshed
                    // sheet.
                    setClientDevices(it)
                }
            }
        }
    }

    companion object {
        /**
         * Distinct request codes let onActivityResult tell the two results apart.
         */
        const val CHOOSE_CLIENT_RQ = 101
        const val ADD_DEVICE_RQ = 102
    }
}
