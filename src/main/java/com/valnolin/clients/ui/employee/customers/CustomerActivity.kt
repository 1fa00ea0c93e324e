/*
 * Shows the signed-in employee's clients in a paged list and lets the user search, filter, and
 * either open a client or pick one for the caller. onCreate sets things up in a fixed order: it
 * reads the selection-mode extra, binds the views, starts the first getMyClients call and passes
 * each emitted PagingData to CustomersAdapter, then attaches load-state handling, bottom sheets,
 * click listeners and the two dialog entries. Search and filter choices are kept in the f-prefixed
 * fields. The search icon, back arrow, confirm and cancel buttons each call
 * customerViewModel.getMyClients with some of those values, so the list is reloaded through the
 * same observer. Choosing a province fills the district sheet.
 */
package com.valnolin.clients.ui.employee.customers

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.ActivityCustomerBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.AreaModel
import com.valnolin.clients.models.ClientDataDialogModel
import com.valnolin.clients.models.IdentityModel
import com.valnolin.clients.models.StatusModel
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.client.devices.DevicesActivity
import com.valnolin.clients.ui.customdialog.AreaCustomSheet
import com.valnolin.clients.ui.customdialog.DistrictOfficeSheet
import com.valnolin.clients.ui.customdialog.StatusCustomSheet
import com.valnolin.clients.ui.employee.CustomerDetailsActivity
import com.valnolin.clients.ui.main.SignUpActivity
import com.valnolin.clients.viewmodels.EmployeeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The activity has two modes. When it is started with WANT_TO_SELECT_CLIENT set to true, tapping a
 * client returns that client to the caller through setResult instead of opening another screen.
 */
@AndroidEntryPoint
class CustomerActivity : Hilt_CustomerActivity() {
    private lateinit var binding: ActivityCustomerBinding

    @Inject
    lateinit var mSharedPref: SharedPrefManager
    /**
     * Set on every tap, so that clientDialogClicked, which fires later from the dialog, knows
     * which client to act on.
     */
    private var selectedClient: UserModel? = null
    /**
     * Only getIntentExtras assigns this. It stays false when the intent carries no extras.
     */
    private var isClientSelected: Boolean = false
    private val TAG: String = "CustomerActivity"

    /**
     * Flipped by showAndHideFilter. Because it starts false, the first tap on the filter icon
     * makes the toolbar visible.
     */
    private var isFilterVisible: Boolean = false
    /**
     * Lazy because mSharedPref is injected during super.onCreate. Building the adapter in a plain
     * field initializer would read the lateinit before it is set.
     */
    private val customerAdapter: CustomersAdapter by lazy {
        CustomersAdapter(this, mSharedPref)
    }

    private val linearLayoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    private val employeeViewModel: EmployeeViewModel by viewModels()

    private val customerViewModel: CustomerViewModel by viewModels()

    /**
     * Decides whether the search text is sent as the name argument or the mobile argument.
     * onRadioButtonClicked flips it.
     */
    private var isSearchByNameSelected: Boolean = true

    /**
     * The last submitted search texts. The search-back arrow resets both to empty, and
     * onRadioButtonClicked resets whichever one the new mode doesn't use.
     */
    private var fName: String = ""
    private var fMobile: String = ""

    private var fActive: String = ""

    /**
     * Filter choices taken from the bottom sheets as strings: a status value, a province id and a
     * district id. Only btnConfirm sends them, and cancelFilter resets them.
     */
    private var fStatus: String = ""
    private var fGovernorate: String = ""
    private var fArea: String = ""
    private val userModelList = ArrayList<UserModel>()

    /**
     * Appended only by the getMyWorkingArea observer. The province click fetches only while this
     * list is empty, so later clicks reuse what was loaded.
     */
    private var areasList: MutableList<AreaModel> = mutableListOf()

    /**
     * Rebuilt from the chosen province's areas each time a province is picked. The district click
     * shows a toast instead of the sheet while this list is empty.
     */
    private var districtsList: MutableList<IdentityModel> = mutableListOf()
    /**
     * Starts empty. instantiateDialogItems adds the two entries at the end of onCreate, and
     * clientDialog is handed this same list object.
     */
    private val dialogList: MutableList<ClientDataDialogModel> = mutableListOf()

    private val clientDataAdapter: ClientDialogAdapter by lazy {
        ClientDialogAdapter(this)
    }

    /**
     * Built on first access, which is the first tap on a client by a user whose type is not 2 or 3
     * while not in selection mode.
     */
    private val clientDialog: ClientDataDialog by lazy {
        ClientDataDialog(this, clientDataAdapter, "إلى أين؟", dialogList)
    }

    /**
     * Intent keys shared with the caller. WANT_TO_SELECT_CLIENT is read from the launch intent,
     * and SELECTED_CLIENT is written into the result intent.
     */
    companion object {
        const val SELECTED_CLIENT = "SELECTED_CLIENT"
        const val WANT_TO_SELECT_CLIENT = "WANT_TO_SELECT_CLIENT"
    }

    /**
     * Each StatusModel pairs a shown label with the value that the status listener copies into
     * fStatus. statusAll carries an empty value, so choosing it sends an empty status.
     */
    private val statusAll = StatusModel("الكل", "")
    private val statusActive = StatusModel("مفعل", "activatedClient")
    private val statusRegistered = StatusModel("مسجل", "registeredClient")
    private val statusSuspended = StatusModel("موقوف", "suspendedClient")
    private var statusList: MutableList<StatusModel> =
        mutableListOf(statusAll, statusActive, statusRegistered, statusSuspended)


    /*** Area Dialog ***/
    private val areasSheetDialog: AreaCustomSheet by lazy {
        AreaCustomSheet(
            this,
            "اختر المحافظة التابع لها",
            areasList
        )
    }

    /*** Center Dialog ***/
    private val districtSheetDialog: DistrictOfficeSheet by lazy {
        DistrictOfficeSheet(
            this,
            "اختر المركز التابع له",
            districtsList
        )
    }

    /*** Status Dialog ***/
    private val statusSheetDialog: StatusCustomSheet by lazy {
        StatusCustomSheet(
            this,
            "اختر حالة العميل",
            statusList
        )
    }

    /**
     * Chooses what a tap does. In selection mode the client is returned to the caller. Otherwise,
     * userType 2 or 3 opens the details screen by id, and nothing happens if the id is null. Any
     * other type, for example 1 or 4, gets the two-choice dialog.
     */
    private val customerClickListener = object : CustomersAdapter.CustomersClickListener {
        override fun onCustomerClicked(position: Int, name: String, callObject: Any) {
            val client = callObject as UserModel
            selectedClient = client
            if (isClientSelected) {
                backToSelectorActivity(client)
            } else {
                if (mSharedPref.userType in (2..3)) {
                    client.id?.let { showClientProfile(it) }
                } else {
                    clientDialog.show()
                }
            }
        }
    }

    /**
     * Closes the dialog first, then branches on the model's own position field (1 or 2, set in
     * instantiateDialogItems), not on the adapter position argument. Nothing happens if
     * selectedClient or its id is null.
     */
    private val clientDialogClicked = object : ClientDialogAdapter.ClientDialogClickListener {
        override fun onClientDialogItemClicked(position: Int, callObject: ClientDataDialogModel) {
            clientDialog.cancel()
            when (callObject.position) {
                1 -> {
                    Log.i(TAG, "onClientDialogItemClicked 1 1 1 1 : $selectedClient")
                    selectedClient?.id?.let {
                        CustomerDetailsActivity.startActivity(
                            this@CustomerActivity, it
                        )
                    }
                }
                2 -> {
                    Log.i(TAG, "onClientDialogItemClicked 2 2 2 2 : $selectedClient")
                    selectedClient?.let { DevicesActivity.startActivity(this@CustomerActivity, it) }
                }
            }
        }
    }

    /**
     * Puts the whole UserModel under SELECTED_CLIENT. This putExtra overload needs UserModel to be
     * Parcelable or Serializable. finish() then hands RESULT_OK back to the caller.
     */
    private fun backToSelectorActivity(client: UserModel) {
        val intent = Intent()
        intent.putExtra(SELECTED_CLIENT, client)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun showClientProfile(id: Int) {
        CustomerDetailsActivity.startActivity(this, id)
    }

    /**
     * The button is shown only when canCreateClient is exactly true. Both null and false hide it.
     */
    private fun checkAbilityToCreateClient() {
        val canCreate = mSharedPref.canCreateClient
        if (canCreate != null && mSharedPref.canCreateClient == true) {
            binding.addNewClient.visibility = View.VISIBLE
        } else {
            binding.addNewClient.visibility = View.GONE
        }

    }

    /**
     * Each call appends both entries again, so this must run once per activity instance. onCreate
     * does that.
     */
    private fun instantiateDialogItems() {
        clientDataAdapter.setOnClickListener(clientDialogClicked)
        dialogList.add(
            ClientDataDialogModel(
                "عرض بيانات العميل",
                R.drawable.ic_outline_edit_24_primary,
                1
            )
        )
        dialogList.add(
            ClientDataDialogModel(
                "أجهزة العميل",
                R.drawable.ic_outline_device_thermostat_24,
                2
            )
        )
    }

    /**
     * Bundle.getBoolean returns false when the key is absent, so a launch without the extra stays
     * in browse mode.
     */
    private fun getIntentExtras() {
        val extras = this.intent.extras
        if (extras != null) {
            isClientSelected = extras.getBoolean(WANT_TO_SELECT_CLIENT)
        }
        Log.i(TAG, "onCreate: extra value isClientSelected == $isClientSelected")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before checkAbilityToCreateClient and the other setup calls,
        // because all of them touch binding views.
        binding = ActivityCustomerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getIntentExtras()

        checkAbilityToCreateClient()

        // Hide the keypad
        binding.searchBarInclude.customerEtSearch.clearFocus()

        setupRecyclerView()

        // The first call passes no arguments, which loads the list with no search or filter. The
        // observer is registered once, so every later getMyClients call reaches the adapter
        // through the same LiveData.
        customerViewModel.getMyClients()
        customerViewModel.myClients.observe(this) {
            customerAdapter.submitData(lifecycle, it)
        }
        setupLoadStateAdapter()
        customerAdapter.setOnItemClickListener(customerClickListener)
        setupBottomSheets()
        setUpViewClickListeners()
        instantiateDialogItems()
    }

    private fun setupRecyclerView() {
        // With itemAnimator set to null, items are not animated when a new PagingData replaces the
        // list. The header and footer show the append/prepend load state, and their retry lambdas
        // re-run the failed page load.
        with(binding.rvCustomer) {
            setHasFixedSize(true)
            itemAnimator = null
            adapter = customerAdapter.withLoadStateHeaderAndFooter(
                header = DefaultLoadStateAdapter { customerAdapter.retry() },
                footer = DefaultLoadStateAdapter { customerAdapter.retry() }
            )
            layoutManager = linearLayoutManager
        }
    }

    /**
     * Visibility follows the source refresh state: Loading shows the progress overlay, NotLoading
     * shows the list, and Error shows the retry button and the error text.
     */
    private fun setupLoadStateAdapter() {
        /**
         * Set up load state listener to handle various load states
         */
        customerAdapter.addLoadStateListener { loadState ->
            // Show progress bar during initial load or refresh
            showProgressBar(loadState.source.refresh is LoadState.Loading)

            // Show the list if the initial load was successful
            binding.rvCustomer.isVisible = loadState.source.refresh is LoadState.NotLoading
            // Show an error message or retry button if the initial load failed
            binding.buttonRetry.isVisible = loadState.source.refresh is LoadState.Error
            binding.textViewError.isVisible = loadState.source.refresh is LoadState.Error

            // Show a message if there are no results
            if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && customerAdapter.itemCount < 1) {
                binding.rvCustomer.isVisible = false
                binding.textViewEmpty.isVisible = true
            } else {
                binding.textViewEmpty.isVisible = false
            }
        }

        /**
         * Add a retry button listener
         */

        binding.buttonRetry.setOnClickListener { customerAdapter.retry() }
    }

    private fun setUpViewClickListeners() {

        binding.searchBarInclude.customerIvSearchFilter.setOnClickListener {
            showAndHideFilter()
        }

        // Name mode passes only the name. Mobile mode passes an empty name, the mobile text and
        // two empty strings. Neither call includes fStatus, fGovernorate or fArea.
        binding.searchBarInclude.customerIvSearchIcon.setOnClickListener {
            if (isSearchByNameSelected) {
                fName = binding.searchBarInclude.customerEtSearch.text.toString()
                customerViewModel.getMyClients(fName)

            } else {
                fMobile = binding.searchBarInclude.customerEtSearch.text.toString()
                customerViewModel.getMyClients("", fMobile, "", "")
            }
        }

        // Clears the search text and both search fields, then reloads the list with no arguments.
        binding.searchBarInclude.customerIvSearchBack.setOnClickListener {
            binding.searchBarInclude.customerEtSearch.text.clear()
            fName = ""
            fMobile = ""
            customerViewModel.getMyClients()
        }

        // On the first tap the list is fetched, and the observer opens the sheet when data
        // arrives. Once areasList has data, the tap opens the sheet directly. The isShowing check
        // keeps the sheet from opening twice.
        binding.tvChooseProvince.setOnClickListener {
            if (!areasSheetDialog.isShowing) {
                if (areasList.isEmpty()) {
                    getMyWorkingArea()
                } else {
                    areasSheetDialog.show()
                }
            }
        }

        // Needs non-empty province text and a non-empty districtsList. Otherwise the user gets a
        // toast asking them to pick the province first.
        binding.tvChooseDistrict.setOnClickListener {
            if (binding.tvChooseProvince.text.isNotEmpty() && districtsList.isNotEmpty()) {
                districtSheetDialog.show()
            } else {
                Toast.makeText(this, "برجاء اختيار المحافظة أولا !", Toast.LENGTH_LONG).show()
            }
        }

        binding.tvChooseStatus.setOnClickListener {
            if (!statusSheetDialog.isShowing)
                statusSheetDialog.show()
        }

        binding.radioFilterName.setOnClickListener {
            onRadioButtonClicked(1)
        }
        binding.radioFilterNumber.setOnClickListener {
            onRadioButtonClicked(2)
        }

        // Sends the sheet choices with empty name and mobile, so a confirmed filter does not
        // include the text in the search bar.
        binding.btnConfirm.setOnClickListener {
            customerViewModel.getMyClients(
                "",
                "",
                fActive,
                fStatus,
                fGovernorate,
                fArea
            )
        }
        binding.btnCancel.setOnClickListener {
            cancelFilter()
        }

        // roleId 2 or 3 opens sign-up with OFFICE_ADD_CLIENT. Any other role, including null, uses
        // EMPLOYEE_ADD_CLIENT.
        binding.addNewClient.setOnClickListener {
            val signUpIntent = Intent(this, SignUpActivity::class.java)
            val myRole = mSharedPref.roleId
            Log.i(TAG, "onCreate: myRole == $myRole")

            if (myRole in (2..3)) {
                signUpIntent.putExtra("WANT_TO_REGISTER", "OFFICE_ADD_CLIENT")
                startActivity(signUpIntent)
            } else {
                signUpIntent.putExtra("WANT_TO_REGISTER", "EMPLOYEE_ADD_CLIENT")
                startActivity(signUpIntent)
            }
        }
    }

    /**
     * Puts the placeholder labels back on the three selectors, clears the three filter fields and
     * reloads the list with no arguments.
     */
    private fun cancelFilter() {
        binding.tvChooseStatus.text = "الحاله"
        binding.tvChooseProvince.text = "المحافظه"
        binding.tvChooseDistrict.text = "المركز"
        fStatus = ""; fGovernorate = ""; fArea = ""
        customerViewModel.getMyClients()
    }

    private fun setupBottomSheets() {
        val areasItemListener = object : OnItemClickListener {
            override fun onItemClick(position: Int, name: String, callObject: Any) {
                binding.tvChooseProvince.text = name
                val areaModel = callObject as AreaModel
                // A null province id becomes an empty string, so the filter then sends no
                // governorate id.
                fGovernorate = areaModel.id?.toString() ?: ""
                /**Clearing the [districtsList] from old data**/
                districtsList.clear()

                // Null entries in the province's areas are skipped, so districtsList holds only
                // non-null IdentityModel items.
                areaModel.areas?.let { areas ->
                    for (area in areas) {
                        area?.let { districtsList.add(it) }
                    }
                }
                // Passes the rebuilt list to the district sheet so that it shows the newly chosen
                // province's districts.
                districtSheetDialog.submitList(districtsList)
                /**Closing the [areasSheetDialog]**/

                areasSheetDialog.dismiss()
                Log.i(
                    TAG,
                    "onItemClick:  position = $position, name = $name callObject = $callObject"
                )
            }
        }
        val districtItemListener = object : OnItemClickListener {
            override fun onItemClick(position: Int, name: String, callObject: Any) {
                binding.tvChooseDistrict.text = name
                val identityModel = callObject as IdentityModel
                // As with the province, a null id becomes an empty string.
                fArea = identityModel.id?.toString() ?: ""
                Log.i(TAG, "onItemClick: $fArea")
                districtSheetDialog.dismiss()
            }
        }
        val statusItemListener = object : OnItemClickListener {
            override fun onItemClick(position: Int, name: String, callObject: Any) {
                binding.tvChooseStatus.text = name
                val statusModel = callObject as StatusModel
                // Takes the model's value, not its label. With statusAll this is an empty string.
                fStatus = statusModel.value
                Log.i(TAG, "onItemClick: status == $fStatus")
                statusSheetDialog.dismiss()
            }
        }
        areasSheetDialog.setOnClickListener(areasItemListener)
        districtSheetDialog.setOnClickListener(districtItemListener)
        statusSheetDialog.setOnClickListener(statusItemListener)
    }

    /**
     * Runs each time the activity becomes visible, including on return from details or sign-up. It
     * empties the search box but leaves fName, fMobile and the loaded list as they are.
     */
    override fun onStart() {
        super.onStart()
        userModelList.clear()
        binding.searchBarInclude.customerEtSearch.setText("")
        binding.searchBarInclude.customerEtSearch.clearFocus()
    }

    /**
     * Shows the progress overlay and requests the areas. The observer is attached only if none
     * exists yet, which avoids adding a second observer on later calls.
     */
    private fun getMyWorkingArea() {
        showProgressBar(true)
        employeeViewModel.getMyWorkingArea()
        // The observer is tied to this activity's lifecycle and added once, on the first fetch. A
        // successful non-empty response appends to areasList and opens the sheet if it is not
        // already showing.
        if (!employeeViewModel.getMyWorkingAreaResponse.hasObservers()) employeeViewModel.getMyWorkingAreaResponse.observe(this) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    val areaResponse = response.data
                    val data = areaResponse?.data
                    // Null or empty data leaves areasList empty, so the next province tap fetches
                    // again.
                    if (data?.isNotEmpty() == true) {
                        areasList.addAll(data.filterNotNull())

                        // Show the Dialog for the user to select area
                        if (!areasSheetDialog.isShowing && areasList.isNotEmpty())
                            areasSheetDialog.show()
                        showProgressBar(false)
                    }
                    Log.i(TAG, "requestAreas: data $data")
                    showProgressBar(false)

                }
                is NetworkResult.Error -> {
                    showProgressBar(false)
                    // On error the overlay is removed and a toast is shown. areasList stays empty,
                    // so the next tap retries.
                    Toast.makeText(this, "حدث خطأ تأكد من الإتصال بالشبكة", Toast.LENGTH_SHORT)
                        .show()

                    Log.i(TAG, "onResponse: Error->> ${response.message}")
                }
                is NetworkResult.Loading -> {
                    showProgressBar(false)
                    Log.i(TAG, "onResponse: Loading...")
                }
            }

        }
    }

    /**
     * 1 switches the search to name mode with a text keyboard, and 2 switches it to mobile mode
     * with a number keyboard. Each mode clears the search box and the other mode's field. Any
     * other value does nothing.
     */
    fun onRadioButtonClicked(num: Int) {

        // Check which radio button was clicked
        if (num == 1) {
            isSearchByNameSelected = true
            binding.searchBarInclude.customerEtSearch.text.clear()
            fMobile = ""
            binding.searchBarInclude.customerEtSearch.inputType = InputType.TYPE_CLASS_TEXT
            Log.i(TAG, "radio_name: $isSearchByNameSelected ")
        } else if (num == 2) {
            isSearchByNameSelected = false
            binding.searchBarInclude.customerEtSearch.text.clear()
            fName = ""
            binding.searchBarInclude.customerEtSearch.inputType = InputType.TYPE_CLASS_NUMBER
            findViewById<EditText>(R.id.customer_et_search).setMaxEms(11)
            Log.i(TAG, "radio_number: $isSearchByNameSelected")
        }
    }

    /**
     * Each call flips the flag and sets the filter toolbar to VISIBLE or GONE to match.
     */
    fun showAndHideFilter() {
        isFilterVisible = !isFilterVisible

        if (isFilterVisible) {
            binding.filterToolbar.visibility = View.VISIBLE
        } else {
            binding.filterToolbar.visibility = View.GONE
        }
    }

    /* Loading Method */
    private fun showProgressBar(isShown: Boolean) {
        // FLAG_NOT_TOUCHABLE blocks every touch on the window while the overlay is up. Each
        // showProgressBar(true) needs a later showProgressBar(false), or the screen stays
        // unresponsive.
        Log.i(TAG, "showProgressBar: $isShown")
        if (isShown) {
            binding.progressBar.visibility = View.VISIBLE
            binding.tvProgress.visibility = View.VISIBLE
            // Disable touch with user
            window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.progressBar.visibility = View.GONE
            binding.tvProgress.visibility = View.GONE
            // Enable touch with user
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }

    }

}
