/*
 * Lets a user build a filter for support orders and sends it back to the screen that opened this
 * activity. Priority and status tiles are toggled on and off through boolean flags. Device,
 * department, employee and region are picked from bottom sheets, and each sheet's list is fetched
 * from a view model only the first time it is needed while the list is still empty. The client
 * comes back from a separate picker activity through onActivityResult. Save checks that at least
 * one priority and one status are on, then returns every choice as intent extras under the keys in
 * the companion object.
 */
package com.valnolin.clients.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivitySupportOrderFilterBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.Department
import com.valnolin.clients.models.Product
import com.valnolin.clients.models.RegionModel
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.customdialog.DepartmentCustomSheet
import com.valnolin.clients.ui.customdialog.ProductCustomSheet
import com.valnolin.clients.ui.customdialog.RegionCustomSheet
import com.valnolin.clients.ui.customdialog.UserCustomSheet
import com.valnolin.clients.ui.employee.customers.CustomerActivity
import com.valnolin.clients.viewmodels.ClientViewModel
import com.valnolin.clients.viewmodels.EmployeeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Gets mSharedPref injected by Hilt, so mSharedPref can be used from onCreate onward, where
 * showSelectorsForUserType reads the user type.
 */
@AndroidEntryPoint
class SupportOrderFilterActivity : Hilt_SupportOrderFilterActivity() {
    private lateinit var binding: ActivitySupportOrderFilterBinding
    /**
     * Built in onCreate rather than lazily because its click listener goes into the constructor;
     * the other sheets get their listeners later through setOnClickListener.
     */
    private lateinit var devicesDialog: ProductCustomSheet

    @Inject
    lateinit var mSharedPref: SharedPrefManager

    private val TAG = "SupportOrderFilter"
    private val clientViewModel by viewModels<ClientViewModel>()
    private val employeeViewModel by viewModels<EmployeeViewModel>()
    /**
     * Filled only by isInputDataValid just before the result is sent, so they reflect the flags at
     * the moment of saving.
     */
    private var filteredPriorityList = arrayListOf<String>()
    private var filteredStatusList = arrayListOf<String>()
    //priority
    private var isNormal = true
    /**
     * All three priorities start selected, so saving without touching anything sends all three
     * priority values.
     */
    private var isMedium = true
    private var isHigh = true
    //status
    private var isOpen = true
    private var isReady = true
    private var isInProgress = true
    private var isPaused = true
    /**
     * Completed and canceled start off while the other four statuses start on, so a default save
     * sends open, ready, inprogress and paused.
     */
    private var isCompleted = false
    private var isCanceled = false

    /**
     * An empty string means nothing was chosen for that field, and it is sent back unchanged as an
     * empty extra.
     */
    private var departmentId = ""
    private var deviceId = ""
    private var clientId = ""
    private var mEmployeeId = ""
    private var typeId = ""
    private var regionId = ""
    /**
     * Caches for the sheet contents; a non-empty list makes the selector open its sheet directly
     * instead of fetching again.
     */
    private val productList = arrayListOf<Product>()
    private val departmentsList = arrayListOf<Department>()
    private val myEmployeeList = arrayListOf<UserModel>()
    private val regionsList = arrayListOf<RegionModel>()

    /**
     * Stores the product's companyProductId as the device id and shows its name on the selector; a
     * null id or name leaves the earlier value as it was.
     */
    private val devicesDialogListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, name: String, callObject: Any) {
            val companyProduct = callObject as Product
            companyProduct.companyProductId?.let {
                deviceId = it.toString()
            }
            companyProduct.name?.let {
                binding.selectDeviceType.text = it
            }
            devicesDialog.dismiss()
        }

    }

    /**
     * The lazy sheets hold the same list objects that the fetch callbacks later fill, so items
     * added after creation show up when the sheet opens.
     */
    private val departmentsDialog: DepartmentCustomSheet by lazy {
        DepartmentCustomSheet(this, "", departmentsList)
    }

    private val employeeSheetDialog: UserCustomSheet by lazy {
        UserCustomSheet(this, "", myEmployeeList)
    }
    private val regionDialog: RegionCustomSheet by lazy {
        RegionCustomSheet(this, "", regionsList)
    }

    /**
     * Region ids are taken from the model's value field as they are, with no toString conversion,
     * unlike the other pickers.
     */
    private val regionClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, name: String, callObject: Any) {
            val region = callObject as RegionModel
            region.name?.let {
                binding.selectRegion.text = it
            }
            region.value?.let {
                regionId = it
            }
            regionDialog.dismiss()
        }

    }

    /**
     * Casts the clicked object to Department, so the sheet must only hand Department items to this
     * listener.
     */
    private val departmentsDialogListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, name: String, callObject: Any) {
            val department = callObject as Department
            department.id?.let {
                departmentId = it.toString()
            }
            department.name?.let { binding.selectDepartmentType.text = it }
            departmentsDialog.dismiss()
        }

    }

    /**
     * Maps the two entries that getMyEmployee puts first to special filter values before falling
     * back to the real user id.
     */
    private val myEmployeeOnClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, name: String, callObject: Any) {
            val userModel = callObject as UserModel
            // Id -1 clears the employee filter to an empty string, while id 0 sends "a"; for
            // example picking user 17 sends "17".
            if (userModel.id == -1) {
                mEmployeeId = ""
            } else if (userModel.id == 0) {
                // orders without an assigned employee
                mEmployeeId = "a"
            } else {
                userModel.id?.let {
                    mEmployeeId = it.toString()
                }
            }
            userModel.name?.let { name ->
                binding.selectEmployee.text = name
            }
            employeeSheetDialog.dismiss()
        }
    }

    /**
     * Order matters here: binding must be inflated before any listener or setDefaultState touches
     * views, and the sheets get their listeners before any of them can be shown.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySupportOrderFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.appBar.tvTitle.text = "فلتر الدعم الفني"
        // The sheet opens here with an empty productList; getCompanyDevices fills that same list
        // before the sheet is shown.
        devicesDialog =
            ProductCustomSheet(this, "اختر من الأصناف", productList, devicesDialogListener,false)
        binding.appBar.defaultAppBarBackArrow.visibility = View.VISIBLE
        binding.appBar.defaultAppBarBackArrow.setOnClickListener {
            finish()
        }
        // Reading these lazy properties here creates the three sheets during onCreate.
        departmentsDialog.setOnClickListener(departmentsDialogListener)
        employeeSheetDialog.setOnClickListener(myEmployeeOnClickListener)
        regionDialog.setOnClickListener(regionClickListener)
        //region default state
        setDefaultState()
        //endregion
        //region click Listener
        setStatusListener()
        setPriorityListener()

        // The user type decides whether the client and employee selectors are visible.
        showSelectorsForUserType()
        //endregion

        //region selectEmployee
        binding.selectEmployee.setOnClickListener {
            // The isShowing check stops a second tap from starting another fetch or opening the
            // sheet twice.
            if (!employeeSheetDialog.isShowing) {
                if (myEmployeeList.isEmpty()) {
                    getMyEmployee()
                } else {
                    employeeSheetDialog.show()
                }
            }
        }
        //endregion
        //region selectors
        binding.selectClient.setOnClickListener {
            //open the client picker
            val intent = Intent(this, CustomerActivity::class.java)
            // The extra tells CustomerActivity to act as a picker; the chosen client comes back in
            // onActivityResult.
            intent.putExtra("WANT_TO_SELECT_CLIENT", true)
            startActivityForResult(intent, CHOOSE_CLIENT_RQ)
        }
        // The device, department and region selectors below work like the employee one: they fetch
        // when the cache is empty and otherwise open the sheet.
        binding.selectDeviceType.setOnClickListener {
            if (!devicesDialog.isShowing) {
                if (productList.isEmpty()) {
                    getCompanyDevices()
                } else {
                    devicesDialog.show()
                }
            }
        }
        binding.selectDepartmentType.setOnClickListener {
            if (!departmentsDialog.isShowing) {
                if (departmentsList.isEmpty()) {
                    getCompanyDepartments()
                } else {
                    departmentsDialog.show()
                }
            }
        }

        binding.selectRegion.setOnClickListener {
            if (!regionDialog.isShowing) {
                if (regionsList.isEmpty()) {
                    getRegions()
                } else {
                    regionDialog.show()
                }
            }
        }

        //endregion

        binding.saveFilter.setOnClickListener {
            // When validation fails, toasts have already been shown and the activity stays open.
            if (isInputDataValid()) {
                backToStartedActivity()
            }
        }
    }

    // shows the client and employee selectors depending on the user type
    private fun showSelectorsForUserType() {
        // Types 2 and 3 show only the client selector, and types above 3 show both, for example
        // type 5. Any other non-null type leaves both views as the layout set them.
        mSharedPref.userType?.let { type ->
            when {
                type in 2..3 -> {
                    binding.selectClient.visibility = View.VISIBLE
                }
                type > 3 -> {
                    binding.selectClient.visibility = View.VISIBLE
                    binding.selectEmployee.visibility = View.VISIBLE
                }
            }
        } ?: run {
            // A null user type hides both selectors.
            binding.selectClient.visibility = View.GONE
            binding.selectEmployee.visibility = View.GONE
        }
    }

    /**
     * The opening screen must read these extras with the companion keys; ids never chosen are sent
     * as empty strings.
     */
    private fun backToStartedActivity() {
        val intent = Intent()
        intent.putStringArrayListExtra(
            FILTERED_PRIORITY_LIST, filteredPriorityList
        )
        intent.putStringArrayListExtra(
            FILTERED_STATUS_LIST, filteredStatusList
        )
        intent.putExtra(DEVICE_ID, deviceId)
        intent.putExtra(DEPARTMENT_ID, departmentId)
        intent.putExtra(CLIENT_ID, clientId)
        intent.putExtra(EMPLOYEE_ID, mEmployeeId)
        intent.putExtra(TYPE_ID, typeId)
        intent.putExtra(REGION_ID, regionId)

        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    /**
     * Each tile flips its flag and repaints itself with the default selected color; the flags are
     * read only when Save is pressed.
     */
    private fun setStatusListener() {
        binding.statusOpen.let {
            it.setOnClickListener { _ ->
                isOpen = !isOpen
                setSelectedColor(it, isOpen)
            }
        }
        binding.statusReady.let {
            it.setOnClickListener { _ ->
                isReady = !isReady
                setSelectedColor(it, isReady)
            }
        }
        binding.statusInProgress.let {
            it.setOnClickListener { _ ->
                isInProgress = !isInProgress
                setSelectedColor(it, isInProgress)
            }
        }
        binding.statusStop.let {
            it.setOnClickListener { _ ->
                isPaused = !isPaused
                setSelectedColor(it, isPaused)
            }
        }
        binding.statusCompleted.let {
            it.setOnClickListener { _ ->
                isCompleted = !isCompleted
                setSelectedColor(it, isCompleted)
            }
        }
        binding.statusCanceled.let {
            it.setOnClickListener { _ ->
                isCanceled = !isCanceled
                setSelectedColor(it, isCanceled)
            }
        }
    }

    /**
     * Same toggling as the status tiles, but each priority passes its own color for the selected
     * state.
     */
    private fun setPriorityListener() {
        binding.priorityNormal.let {
            it.setOnClickListener { _ ->
                isNormal = !isNormal
                setSelectedColor(
                    it,
                    isNormal,
                    it.resources.getColor(R.color.priority_normal_color)
                )
            }
        }
        binding.priorityMid.let {
            it.setOnClickListener { _ ->
                isMedium = !isMedium
                setSelectedColor(
                    it,
                    isMedium,
                    it.resources.getColor(R.color.priority_medium_color)
                )
            }
        }
        binding.priorityHigh.let {
            it.setOnClickListener { _ ->
                isHigh = !isHigh
                setSelectedColor(it, isHigh, it.resources.getColor(R.color.priority_high_color))
            }
        }
    }

    /**
     * Both lists are cleared first so that pressing Save again after a failed attempt does not
     * append duplicate values.
     */
    private fun isInputDataValid(): Boolean {
        filteredPriorityList.clear()
        filteredStatusList.clear()
        var isValid = true
        // Both checks always run, so both toasts can appear and both lists are filled in the same
        // pass.
        if (!isPriorityValid()) {
            Toast.makeText(this, "برجاء اختيار الأهميه", Toast.LENGTH_SHORT).show()
            isValid = false
        }
        if (!isStatusValid()) {
            Toast.makeText(this, "برجاء اختيار الحالة", Toast.LENGTH_SHORT).show()
            isValid = false
        }
        return isValid
    }

    //collects the selected priorities; valid when at least one is selected
    private fun isPriorityValid(): Boolean {
        var isValid = false
        if (isNormal) {
            isValid = true
            filteredPriorityList.add("normal")
        }
        if (isMedium) {
            isValid = true
            filteredPriorityList.add("medium")
        }
        if (isHigh) {
            isValid = true
            // High priority is sent as "important"; with only High on, the list is ["important"].
            filteredPriorityList.add("important")
        }
        return isValid
    }

    /**
     * Adds one value for each status flag that is on, in a fixed order, and returns false only
     * when all six are off.
     */
    private fun isStatusValid(): Boolean {
        var isValid = false
        if (isOpen) {
            isValid = true
            filteredStatusList.add("open")
        }
        if (isReady) {
            isValid = true
            filteredStatusList.add("ready")
        }
        if (isInProgress) {
            isValid = true
            filteredStatusList.add("inprogress")
        }
        if (isPaused) {
            isValid = true
            filteredStatusList.add("paused")
        }
        if (isCompleted) {
            isValid = true
            filteredStatusList.add("completed")
        }
        if (isCanceled) {
            isValid = true
            filteredStatusList.add("canceled")
        }
        return isValid
    }

    /**
     * Selected tiles take the given color with white text; unselected ones use off_white with
     * text_color, whatever color was passed.
     */
    private fun setSelectedColor(
        textView: TextView,
        isSelected: Boolean,
        color: Int = resources.getColor(R.color.button_color)
    ) {
        Log.i(TAG, "setSelectedColor: $isSelected")
        if (isSelected) {
            textView.setBackgroundColor(color)
            textView.setTextColor(resources.getColor(R.color.white))
        } else {
            textView.setBackgroundColor(resources.getColor(R.color.off_white))
            textView.setTextColor(resources.getColor(R.color.text_color))
        }
    }

    /**
     * Paints the priority tiles and four of the status tiles from their starting flags so that
     * their look matches the flags.
     */
    private fun setDefaultState() {
        setSelectedColor(
            binding.priorityNormal,
            isNormal,
            resources.getColor(R.color.priority_normal_color)
        )
        setSelectedColor(
            binding.priorityMid,
            isMedium,
            resources.getColor(R.color.priority_medium_color)
        )
        setSelectedColor(binding.priorityHigh, isHigh, resources.getColor(R.color.priority_high_color))
        setSelectedColor(binding.statusOpen, isOpen)
        setSelectedColor(binding.statusReady, isReady)
        setSelectedColor(binding.statusInProgress, isInProgress)
        setSelectedColor(binding.statusStop, isPaused)
    }
    /**
     * The progress bar is shown before the request, and each result branch below turns it off
     * again.
     */
    private fun getCompanyDepartments() {
        showProgressBar(true)
        clientViewModel.getCompanyDepartments()


        // The observer is attached only once for the LiveData; later calls just trigger a new
        // request, and the same observer handles its result.
        if (!clientViewModel.companyDepartments.hasObservers()) clientViewModel.companyDepartments.observe(this, { response ->
            when (response) {
                is NetworkResult.Success -> {
                    val data = response.data
                    // A non-null error other than 0 counts as failure; a null response body falls
                    // to the else branch and opens the sheet with whatever the list holds.
                    if (data?.error != null && data.error != 0) {
                        Toast.makeText(
                            this,
                            "حدث خطأ تأكد من الإتصال واعد المحاوله",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // If the fetch returns no departments the list stays empty, so the next
                        // tap fetches again.
                        data?.data?.filterNotNull()?.let { departmentsList.addAll(it) }
                        departmentsDialog.show()
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Toast.makeText(
                        this,
                        "حدث خطأ تأكد من الإتصال واعد المحاوله",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                is NetworkResult.Loading -> {
                    showProgressBar(true)
                }
            }

        })

    }
    /**
     * Follows the same flow as getCompanyDepartments, but for the region list and its sheet.
     */
    private fun getRegions() {
        showProgressBar(true)
        clientViewModel.getRegions()


        // A single observer serves every later getRegions call through the hasObservers check.
        if (!clientViewModel.regionsResponse.hasObservers()) clientViewModel.regionsResponse.observe(this, { response ->
            when (response) {
                is NetworkResult.Success -> {
                    val data = response.data
                    if (data?.error != null && data.error != 0) {
                        Toast.makeText(
                            this,
                            "حدث خطأ تأكد من الإتصال واعد المحاوله",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        data?.data?.filterNotNull()?.let { regionsList.addAll(it) }
                        regionDialog.show()
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Toast.makeText(
                        this,
                        "حدث خطأ تأكد من الإتصال واعد المحاوله",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                is NetworkResult.Loading -> {
                    showProgressBar(true)
                }
            }

        })

    }


    /**
     * Unlike the other fetches, the response's error field is not checked, and there is no branch
     * for the loading state.
     */
    private fun getCompanyDevices( ) {
        showProgressBar(true)
        clientViewModel.getCompanyDevices()

        if (!clientViewModel.companyDevices.hasObservers()) clientViewModel.companyDevices.observe(this, { result ->
           when (result) {
                is NetworkResult.Success -> {
                    // When the payload list is null the sheet is not opened, but the progress bar
                    // is still hidden.
                    val pickList = result.data?.data
                    if (pickList != null) {
                        if (pickList.isNotEmpty()){
                            productList.addAll(pickList.filterNotNull())
                        }

                        devicesDialog.show()
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    Toast.makeText(this, "حدث خطأ أثناء تحميل البيانات", Toast.LENGTH_SHORT).show()
                    Log.i(TAG, "onResponse: Error Message->> ${result.message}")
                    Log.i(TAG, "onResponse: Error data.error->> ${result.data?.error}")
                }
            }
        })
    }

    /**
     * The employee list always starts with two made-up entries, so it is never empty after a
     * success and is not fetched again.
     */
    private fun getMyEmployee( ) {
        showProgressBar(true)
        employeeViewModel.getMyEmployees()
        if (!employeeViewModel.myEmployeeResponse.hasObservers()) employeeViewModel.myEmployeeResponse.observe(this, { response ->
           when (response) {
                is NetworkResult.Success -> {

                    val pickList = response.data?.data

                    // Ids -1 and 0 are the values that myEmployeeOnClickListener turns into an
                    // empty filter and "a".
                    val all = UserModel.getDefaultUser(-1, "الكل")
                    val withOutEmployee = UserModel.getDefaultUser(0, "بدون موظف")

                    // Inserted at positions 0 and 1 so they stay at the top, ahead of the fetched
                    // employees.
                    myEmployeeList.add(0, all)
                    myEmployeeList.add(1, withOutEmployee)
                    if (pickList != null) {
                        myEmployeeList.addAll(pickList.filterNotNull())
                    }
                    employeeSheetDialog.show()
                    showProgressBar(false)

                }

                is NetworkResult.Error -> {
                    Toast.makeText(
                        this,
                        "حدث خطأ تأكد من الإتصال واعد المحاوله",
                        Toast.LENGTH_SHORT
                    ).show()
                    showProgressBar(false)
                }
                is NetworkResult.Loading -> {
                    showProgressBar(true)
                }
            }
        })
    }



    /**
     * FLAG_NOT_TOUCHABLE blocks every touch on the window while loading, so each call with true
     * must be followed by one with false or the screen stays frozen.
     */
    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.progressBar.visibility = View.VISIBLE
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.progressBar.visibility = View.GONE
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    /**
     * Any result that is RESULT_OK and carries data is taken as a client pick, whatever the
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (data != null && resultCode == Activity.RESULT_OK) {

            // A missing SELECTED_CLIENT extra yields null, so clientId and the selector text stay
            // as they were.
            val selectedClient = data.getParcelableExtra("SELECTED_CLIENT") as UserModel?
            selectedClient?.id?.let {
                clientId = it.toString()
            }
            selectedClient?.name?.let { binding.selectClient.text=(it) }
        }
    }
    /**
     * The keys are shared with the activity that reads the result, so renaming one here breaks
     * that screen's reading of the filter.
     */
    companion object{
        const val FILTERED_PRIORITY_LIST = "FILTERED_PRIORITY_LIST"
        const val FILTERED_STATUS_LIST = "FILTERED_STATUS_LIST"
        const val DEVICE_ID = "DEVICE_ID"
        const val DEPARTMENT_ID = "DEPARTMENT_ID"
        const val CLIENT_ID = "CLIENT_ID"
        const val EMPLOYEE_ID = "EMPLOYEE_ID"
        const val TYPE_ID = "TYPE_ID"
        const val REGION_ID = "REGION_ID"
        const val CHOOSE_CLIENT_RQ = 101

    }
}
