/*
 * Shows one work order for an employee and lets them change its status and add notes, used parts
 * and costs. On each resume the order is fetched through EmployeeViewModel, and setupUi copies it
 * into the text fields, the status radios and three in-place lists that back the RecyclerView
 * adapters. Every request follows one pattern: showProgressBar(true) locks the window, the view
 * model call is made, and a one-time LiveData observer handles Success or Error, refreshes the
 * affected list and unlocks the window. Status changes pass through onStatusRadioClicked, which
 * enforces the allowed transitions and permissions. Some transitions first open a note or location
 * dialog, whose callbacks then call updateWorkOrderStatus.
 */
package com.valnolin.clients.ui.employee.workorder.workorderdetails

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.FragmentWorkOrderDetailsBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.interfaces.OnMessageAcceptListener
import com.valnolin.clients.models.CostModel
import com.valnolin.clients.models.CostTypeModel
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.network.api.NetworkResult
import com.valnolin.clients.ui.client.devices.DevicesActivity
import com.valnolin.clients.ui.customdialog.CostTypeCustomSheet
import com.valnolin.clients.ui.customdialog.MessageDialog
import com.valnolin.clients.ui.customdialog.WorkOrderPartCustomSheet
import com.valnolin.clients.ui.employee.CustomerDetailsActivity
import com.valnolin.clients.ui.employee.workorder.adapters.WorkOrderCostAdapter
import com.valnolin.clients.ui.employee.workorder.adapters.WorkOrderNoteAdapter
import com.valnolin.clients.ui.employee.workorder.adapters.WorkOrderPartAdapter
import com.valnolin.clients.ui.employee.workorder.dialog.LocationAlertDialogFragment
import com.valnolin.clients.ui.employee.workorder.dialog.StatusNoteDialogFragment
import com.valnolin.clients.util.UtilityHelper
import com.valnolin.clients.viewmodels.EmployeeViewModel
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WorkOrderDetailsFragment : Hilt_WorkOrderDetailsFragment(R.layout.fragment_work_order_details),
    StatusNoteDialogFragment.StatusNoteDialogListener, LocationAlertDialogFragment.ResultClickListener,
    WorkOrderPartAdapter.OnPartClickListener, WorkOrderCostAdapter.OnCostClickListener,
    OnMessageAcceptListener {
    /**
     * Scoped to this fragment, so its LiveData responses survive the repeated calls made from one
     * screen.
     */
    private val employeeViewModel by viewModels<EmployeeViewModel>()
    /**
     * Set in onViewCreated and cleared in onDestroy; the binding getter throws if it is read
     * outside that span.
     */
    private var _binding: FragmentWorkOrderDetailsBinding? = null
    private val binding get() = _binding!!

    /**
     * Read by the permission checks and for the employee's stored coordinates. onViewCreated also
     * assigns a new instance built from the fragment's context.
     */
    @Inject
    lateinit var mSharedPref: SharedPrefManager

    /**
     * Id of the part chosen in the part sheet; -1 means none is chosen, and isPartSelected accepts
     * only values above 0.
     */
    private var partId: Int = -1
    /**
     * Adapter position of the part waiting for delete confirmation; removePart stores it and
     * deletePart passes it on.
     */
    private var partPosition: Int = 0
    /**
     * Comes from the fragment arguments, then is overwritten by the id the server returns in
     * setupUi; -1 blocks the fetch in getWorkOrderById.
     */
    private var workOrderId: Int = -1
    /**
     * Last status string known from the server. Transition checks compare against it, and
     * setRadioStatus(orderStatus) uses it to undo a rejected radio click.
     */
    private var orderStatus: String = ""
    /**
     * Only ever set to 0, here and in setPartTypeToDefault and isPartPriceValid; the price that is
     * sent is read from the partPrice text field.
     */
    private var partPrice: Int = 0

    /**
     * Kept paired with installationType: true goes with DURINGWARRANTY and false with WITHBILL, as
     * set by onRadioPartCostClicked and setPartTypeToDefault.
     */
    private var isWithFreeCost = true
    private val WITHBILL = "فاتورة"
    private val DURINGWARRANTY = "بالضمان"
    /**
     * Sent as the installation type of a new part, so it must hold one of the two constants above.
     */
    private var installationType = DURINGWARRANTY
    /**
     * Never read in the code shown; status permissions are read from SharedPrefManager instead.
     */
    private var hasPermissionToChangeStatus = true
    /**
     * Id of the chosen cost type; -1 means none is chosen, and isCostTypeValid rejects it.
     */
    private var costTypeId: Int = -1

    /**
     * Latest order from the server, replaced by the fetch and by the status-update responses. It
     * drives the employee, serial-number, department and client-location checks.
     */
    private var workOrder: WorkOrderModel? = null
    /**
     * Part waiting for delete confirmation, set by removePart and read by deletePart.
     */
    private var workOrderPart: WorkOrderModel.Part? = null

    /**
     * The three lists below are cleared and refilled in place on each response. The same instance
     * is then resubmitted to its adapter.
     */
    private val workOrderNotesList = mutableListOf<WorkOrderModel.Note>()
    private val workOrderPartsList = mutableListOf<WorkOrderModel.Part>()
    private val workOrderCostsList = mutableListOf<CostModel>()

    /**
     * Shared by reference with workOrderPartCustomSheet, so refilling it in getMyParts changes
     * what the sheet holds.
     */
    private val employeePartsList = mutableListOf<WorkOrderModel.Part>()
    /**
     * Shared by reference with costTypeCustomSheet; once filled, later cost-type clicks show the
     * sheet without a new request.
     */
    private val costTypeList = mutableListOf<CostTypeModel>()

    private val TAG = "WorkOrderDetailsFra"

    /**
     * The adapters and sheets below are lazy and need an attached activity or context, so they are
     * first touched in onViewCreated or later.
     */
    private val workOrderNoteAdapter: WorkOrderNoteAdapter by lazy {
        WorkOrderNoteAdapter(requireActivity())
    }

    /**
     * Passes this fragment as the OnPartClickListener, so the adapter's remove action comes back
     * to removePart.
     */
    private val workOrderPartAdapter: WorkOrderPartAdapter by lazy {
        WorkOrderPartAdapter(requireActivity(), this)
    }

    /**
     * Passes this fragment as the OnCostClickListener, which makes addCost its callback.
     */
    private val workOrderCostAdapter: WorkOrderCostAdapter by lazy {
        WorkOrderCostAdapter(requireActivity(), this)
    }

    /**
     * Built once over employeePartsList; onPartClickListener handles its item clicks.
     */
    private val workOrderPartCustomSheet : WorkOrderPartCustomSheet by lazy {
        WorkOrderPartCustomSheet(requireContext(), "اختر القطعة", employeePartsList)
    }

    private val costTypeCustomSheet: CostTypeCustomSheet by lazy {
        CostTypeCustomSheet(requireContext(), "اختر نوع التكلفة", costTypeList)
    }

    /**
     * Shown when the user lacks the general status permission; its accept callback is this
     * fragment's onMessageAcceptListener, which only dismisses it.
     */
    private val messageDialog: MessageDialog by lazy {
        MessageDialog(
            requireContext(),
            "تنبيه !!",
            getString(R.string.edit_work_order_status_permissions),
            this
        )
    }

    /**
     * Delete confirmation for a part; its button callback is attached later in onViewCreated as
     * onRemovePartClickListener.
     */
    private val messageRemovePartDialog: MessageDialog by lazy {
        MessageDialog(
            requireContext(),
            "تنبيه !!",
            getString(R.string.remove_part_confirmation)
        )
    }

    private val onRemovePartClickListener = object : OnMessageAcceptListener {
        override fun onMessageAcceptListener(position: Int) {
            // Position 0 only shows a toast and closes the dialog; position 1 runs the delete and
            // then closes it. Any other value does nothing.
            when (position) {
                0 -> {
                    Toast.makeText(
                        requireContext(),
                        "لا يمكن حذف القطعة",
                        Toast.LENGTH_SHORT
                    ).show()
                    messageRemovePartDialog.dismiss()
                }
                1 -> {
                    deletePart()
                    messageRemovePartDialog.dismiss()
                }
            }
        }
    }

    /**
     * Runs after the delete is confirmed. A null status returns without a message, completed or
     * canceled orders show a toast, and any other status deletes the stored part. Nothing happens
     * if that part has no id.
     */
    private fun deletePart() {
        Log.i(TAG, "onItemClick: part == ${workOrderPart}")
        when (workOrder?.status) {
            null -> return

            "completed" -> {
                Toast.makeText(
                    requireActivity(),
                    "لا يمكن حذف القطعة من الطلب المكتمل",
                    Toast.LENGTH_SHORT
                ).show()
            }

            "canceled" -> {
                Toast.makeText(
                    requireActivity(),
                    "لا يمكن حذف القطعة من الطلب الملغي",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }

            else -> {
                workOrderPart?.id?.let {
                    deleteWorkOrderPart(
                        workOrderId,
                        it, partPosition
                    )
                }
            }
        }
    }

    /**
     * Callback of messageDialog, the permission notice; every choice just closes it.
     */
    override fun onMessageAcceptListener(position: Int) {
        messageDialog.dismiss()
    }

    /**
     * Fills the part field with the chosen part's name and records its id. A part with a null id
     * leaves partId as it was, so an earlier choice or -1 stays in place.
     */
    private val onPartClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, name: String, callObject: Any) {
            val part = (callObject as WorkOrderModel.Part)
            binding.selectPart.setText(part.name)
            part.id?.let { partId = it }
            workOrderPartCustomSheet.dismiss()
        }
    }

    /**
     * Records the chosen cost type. A null id keeps the earlier costTypeId, and a null value
     * leaves the field text unchanged.
     */
    private val costTypeClickListener = object : OnItemClickListener {
        override fun onItemClick(position: Int, name: String, callObject: Any) {
            val costType = (callObject as CostTypeModel)
            costType.id?.let { costTypeId = it }
            costType.value?.let { binding.costType.setText(it) }
            costTypeCustomSheet.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments workOrderId stays -1, and getWorkOrderById then skips the fetch.
        arguments?.let {
            workOrderId = it.getInt(ARG_WORK_ORDER_ID)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentWorkOrderDetailsBinding.bind(view)
        // The block runs only while the fragment is added and has a context.
        checkIfFragmentAttached {
            mSharedPref = SharedPrefManager(this)
        }
        // Listeners are attached before any click can open these dialogs or sheets; this access is
        // also what first creates the lazy objects.
        messageRemovePartDialog.setOnClickListener(onRemovePartClickListener)
        setupRecyclerView()
        workOrderPartCustomSheet.setOnClickListener(onPartClickListener)
        costTypeCustomSheet.setOnClickListener(costTypeClickListener)
        // Cost types are fetched only while the cached list is empty. After the first success the
        // sheet is shown from the cache, and getCostType shows it itself when the data arrives.
        binding.costType.setOnClickListener {
            if (!costTypeCustomSheet.isShowing) {
                if (costTypeList.isEmpty()) {
                    getCostType()
                } else {
                    costTypeCustomSheet.show()
                }

            }
        }
        // The add-note, add-part and add-cost buttons only reveal their input layouts. The confirm
        // buttons below do the validation and send the request.
        binding.addNotes.setOnClickListener {
            createNote()
        }
        binding.addParts.setOnClickListener {
            createPart()
        }

        binding.agreeAddNote.setOnClickListener {
            val note = binding.etAddNotes.text.toString()
            // Whitespace-only text counts as empty, so "   " shows a toast and no request is sent.
            if (note.trim().isNotEmpty()) {
                addWorkOrderNote(workOrderId, note)
            } else {
                Toast.makeText(
                    requireContext(),
                    "لايمكن اضافة ملاحظة فارغة",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

        binding.cancelAddNote.setOnClickListener {
            hideAddNoteLayout()
        }

        // The price text is sent as a String. The field holds "0" while the warranty option is
        // active, because setPartTypeToDefault writes it there.
        binding.agreeAddPart.setOnClickListener {
            Log.i(TAG, "onViewCreated: onClicked")
            val partNote = binding.etAddPartDetails.text.toString()
            val partPrice = binding.partPrice.text.toString()
            val isPartDataValid = isPartDataValid()
            Log.i(TAG, "onViewCreated: ${isPartDataValid}")
            if (isPartDataValid) {
                addWorkOrderPart(workOrderId, partId, partNote, installationType, partPrice)
            }
        }

        binding.cancelAddPart.setOnClickListener {
            hideAddPartLayout()
        }

        // The sheet opens only after getMyParts succeeds. Each tap while it is closed fetches the
        // employee's parts again.
        binding.selectPart.setOnClickListener {
            if (!workOrderPartCustomSheet.isShowing ) {
                workOrderPartCustomSheet.dismiss()
                getMyParts()
            }
        }

        // With no loaded client the activity is started with id -1.
        binding.clientCard.setOnClickListener {
            CustomerDetailsActivity.startActivity(
                requireActivity() as AppCompatActivity,
                workOrder?.client?.id ?: -1
            )
        }

        // Opens the client's devices only when the order has a client; otherwise the tap does
        // nothing.
        binding.orderDevice.setOnClickListener {
            workOrder?.client?.let {
                DevicesActivity.startActivity(
                    requireActivity() as AppCompatActivity,
                    it
                )
            }
        }
        binding.radioDuringWarranty.setOnClickListener {
            onRadioPartCostClicked(1)
        }
        binding.radioWithBill.setOnClickListener {
            onRadioPartCostClicked(2)
        }
        binding.addCost.setOnClickListener {
            binding.addCostLayout.visibility = View.VISIBLE
        }
        binding.cancelCostBtn.setOnClickListener {
            hideAddCostLayout()
        }
        // Runs the checks for price, cost type and details in that order before parsing. If
        // price.toInt() throws, as for "12a" or "99999999999" (above Int range), only the stack
        // trace is printed and no cost is sent.
        binding.addCostConfirmBtn.setOnClickListener {
            if (isCostDataValid()) {
                val price = binding.costPrice.text.toString().trim()
                Log.i(TAG, "onViewCreated: $price")
                try {
                    val numPrice = price.toInt()
                    addWorkOrderCost(
                        workOrderId,
                        numPrice,
                        costTypeId.toString(),
                        binding.costDetails.text.toString()
                    )
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // 1 = during warranty (no cost), 2 = with bill
    private fun onRadioPartCostClicked(withCost: Int) {
        // Option 1 restores the warranty defaults. Option 2 shows the price input, switches to
        // WITHBILL and empties the price field so the user must type a value.
        when (withCost) {
            1 -> {
                setPartTypeToDefault()
            }

            2 -> {
                binding.partCostLayout.visibility = View.VISIBLE
                isWithFreeCost = false
                installationType = WITHBILL
                binding.partPrice.text.clear()
            }
        }
    }

    /**
     * Hides the price input and writes "0" into it. This keeps the text sent by agreeAddPart
     * non-empty for warranty parts.
     */
    private fun setPartTypeToDefault() {
        binding.partCostLayout.visibility = View.GONE
        partPrice = 0
        isWithFreeCost = true
        installationType = DURINGWARRANTY
        binding.partPrice.setText(partPrice.toString())
    }

    /**
     * Checks part, note and price in that order and stops at the first failure, so only one toast
     * appears.
     */
    private fun isPartDataValid(): Boolean {
        return isPartSelected() && isPartNoteValid() && isPartPriceValid()
    }

    private fun isPartSelected(): Boolean {
        val valid = partId > 0
        if (!valid) {
            Toast.makeText(requireContext(), "برجاء اختيار الصنف", Toast.LENGTH_LONG).show()
        }
        return valid
    }

    /**
     * With the warranty option any price text passes. With a bill only empty text fails; a typed
     * "0" passes.
     */
    private fun isPartPriceValid(): Boolean {
        val price = binding.partPrice.text
        when {
            isWithFreeCost -> partPrice = 0
            price.isEmpty() -> {
                Toast.makeText(
                    requireContext(),
                    "لابد من ادخال قيمة للتكلفة",
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        }
        return true
    }

    /**
     * The trimmed note must be at least 11 characters; for example "short note" has 10 and is
     * rejected.
     */
    private fun isPartNoteValid(): Boolean {
        return if (binding.etAddPartDetails.text.toString().trim().isNotEmpty()
            && binding.etAddPartDetails.text.toString().trim().length > 10
        ) {
            true
        } else {
            Toast.makeText(
                requireContext(),
                "لابد من اضافة ملاحظةاكبر من عشرة احرف",
                Toast.LENGTH_LONG
            )
                .show()
            false
        }
    }

    /**
     * Only checks for emptiness; whether the text is numeric is left to the toInt call in the
     * confirm handler.
     */
    private fun isCostPriceValid(): Boolean {
        Log.i(TAG, "isCostPriceValid: ${binding.costPrice.text}")
        return if (null == binding.costPrice.text || binding.costPrice.text!!.isEmpty()) {
            Toast.makeText(
                requireContext(),
                "من فضلك اكتب سعر التكلفة",
                Toast.LENGTH_SHORT
            ).show()
            false
        } else {
            true
        }
    }

    /**
     * The length is counted without trimming, so 11 characters including spaces are enough to
     * pass.
     */
    private fun isCostDetailsValid(): Boolean {
        Log.i(TAG, "isCostDetailsValid: ${binding.costDetails.text}")
        return if (null == binding.costDetails.text
            || binding.costDetails.text!!.isEmpty()
            || binding.costDetails.text!!.length <= 10
        ) {
            Toast.makeText(
                requireContext(),
                "من فضلك اكتب تفاصيل التكلفة اكبر من 10 احرف",
                Toast.LENGTH_SHORT
            ).show()
            false
        } else {
            true
        }
    }

    private fun isCostTypeValid(): Boolean {
        Log.i(TAG, "isCostTypeValid: ${costTypeId}")
        return if (costTypeId == -1) {
            Toast.makeText(
                requireContext(),
                "من فضلك اختر نوع التكلفة",
                Toast.LENGTH_SHORT
            ).show()
            false
        } else {
            true
        }
    }

    /**
     * Checks price, then type, then details, stopping at the first failure.
     */
    private fun isCostDataValid(): Boolean {
        return isCostPriceValid() && isCostTypeValid() && isCostDetailsValid()
    }

    /**
     * Does nothing for -1. The observer is registered only while none exists, so repeated onResume
     * calls reuse it and each getWorkOrder call is answered through it.
     */
    private fun getWorkOrderById(workOrderId: Int) {
        if (workOrderId != -1) {
            showProgressBar(true)
            employeeViewModel.getWorkOrder(workOrderId)
            if (!employeeViewModel.workOrderResponse.hasObservers()) employeeViewModel.workOrderResponse.observe(viewLifecycleOwner) { response ->
                when (response) {
                    is NetworkResult.Success<*> -> {
                        showProgressBar(false)
                        Log.i(TAG, "logout: ")
                        val res = response.data
                        // A success without data leaves the previous workOrder, and setupUi then
                        // redraws from that.
                        res?.data?.let {
                            workOrder = it
                        }
                        setupUi(workOrderModified = workOrder)
                    }
                    is NetworkResult.Error<*> -> {
                        showProgressBar(false)
                        Log.i(TAG, "onResponse: Error->> ${response.message}")
                    }
                }
            }
        }
    }

    /**
     * Refetches on every resume, so returning from the customer or devices screens shows fresh
     * data.
     */
    override fun onResume() {
        super.onResume()
        Log.i(TAG, "onResume: ")
        getWorkOrderById(workOrderId)
    }

    override fun onStop() {
        super.onStop()
        Log.i(TAG, "onStop: ")
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.i(TAG, "onDestroy: ")
        _binding = null
    }

    /**
     * A null preference counts as not allowed. The same holds for the cancel and ready checks
     * below.
     */
    private fun canUpdateWorkOrderStatus(): Boolean {
        return mSharedPref.canEditWorkOrderStatus != null &&
                mSharedPref.canEditWorkOrderStatus == true
    }

    private fun canCancelWorkOrder(): Boolean {
        return mSharedPref.canEditWorkOrderStatusCancel != null &&
                mSharedPref.canEditWorkOrderStatusCancel == true
    }

    private fun canMakeWorkOrderReady(): Boolean {
        return mSharedPref.canEditWorkOrderStatusReady != null &&
                mSharedPref.canEditWorkOrderStatusReady == true
    }

    /**
     * Fills the screen from the passed order, or from the stored one when null is passed; with
     * neither it does nothing. Lists whose field is null keep their previous contents.
     */
    private fun setupUi(workOrderModified: WorkOrderModel? = null) {
        workOrderModified?.let { workOrder = it }
        workOrder?.let { workOrderModel ->
            binding.orderDetails.setText(workOrderModel.description ?: "")
            binding.orderMaker.setText(workOrderModel.createdBy?.name ?: "")
            binding.orderFor.setText(workOrderModel.client?.name ?: "")
            // Unknown priority values map to an empty label through setPriority.
            binding.orderImportance.setText((workOrderModel.priority?.let { setPriority(it) } ?: "").toString())
            binding.orderType.setText(workOrderModel.department?.name ?: "")
            binding.orderDevice.setText(workOrderModel.product?.name ?: "")
            binding.deviceSerialNumber.setText(workOrderModel.product?.serialNumber ?: "")

            // Keeps workOrderId in line with the loaded order, so later requests use the server's
            // id.
            workOrderModel.id?.let { workOrderId = it }

            workOrderModel.status?.let {
                orderStatus = it
                setRadioStatus(status = orderStatus)
            }

            workOrderModel.notes?.let { notes ->
                workOrderNotesList.clear()
                workOrderNotesList.addAll(notes.filterNotNull())
                workOrderNoteAdapter.submitList(workOrderNotesList)
            }

            workOrderModel.parts?.let { parts ->
                workOrderPartsList.clear()
                workOrderPartsList.addAll(parts.filterNotNull())
                workOrderPartAdapter.submitList(workOrderPartsList)

                Log.i(TAG, "setupUi: workOrderPartsList ==> $workOrderPartsList")
            }

            workOrderModel.costs?.let { costs ->
                workOrderCostsList.clear()
                workOrderCostsList.addAll(costs.filterNotNull())
                workOrderCostAdapter.submitList(workOrderCostsList)
                Log.i(TAG, "setupUi: workOrderCostAdapter ==> $workOrderCostAdapter")
            }


            // Completed and canceled orders hide the add-part button. Nothing in setupUi shows it
            // again.
            when (orderStatus) {
                "completed", "canceled" -> {
                    binding.addParts.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Runs once per view creation; each RecyclerView gets one of the lazy adapters and a vertical
     * LinearLayoutManager.
     */
    private fun setupRecyclerView() {
        binding.rvNotes.apply {
            adapter = workOrderNoteAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.rvPartsUsed.apply {
            adapter = workOrderPartAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.rvCostUsed.apply {
            adapter = workOrderCostAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * The open radio is hidden for every status except "open", so a user cannot pick "open" once
     * the order has left it. Unknown strings only hide the open radio and check nothing.
     */
    private fun setRadioStatus(status: String) {
        binding.statusOpen.visibility = View.GONE
        when(status) {
            "open" -> {
                binding.statusOpen.isChecked = true
                binding.statusOpen.visibility = View.VISIBLE
            }
            "inprogress" -> binding.statusInProgress.isChecked = true
            "ready" -> binding.statusReady.isChecked = true
            "paused" -> binding.statusPaused.isChecked = true
            "completed" -> binding.statusComplete.isChecked = true
            "canceled" -> binding.statusCanceled.isChecked = true
        }
    }

    /**
     * Turns the server's priority key into the label shown on screen; any other key gives "".
     */
    private fun setPriority(priority: String): String {
        return when (priority) {
            "important" -> "مهم"
            "normal" -> "عادي"
            "medium" -> "متوسط"
            else -> ""
        }

    }

    /**
     * Runs when a status radio is tapped. A rejected change calls setRadioStatus(orderStatus),
     * which checks the radio for the stored status again so the screen matches the server.
     * Accepted changes go to updateWorkOrderStatus, directly or through a dialog.
     */
    fun onStatusRadioClicked(view: View) {
        // Without the general permission no transition is checked; the radios are reset and the
        // notice dialog is shown.
        if (canUpdateWorkOrderStatus()) {
            if (view is RadioButton) {
                val checked = view.isChecked
                when (view.id) {
                    R.id.status_open -> {
                        if (checked) {
                            if (orderStatus == "open") {
                                Toast.makeText(
                                    requireContext(),
                                    "أمر الشغل مفتوح بالفعل",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else {
                                // Another status cannot go back to "open".
                                setRadioStatus(orderStatus)
                                Log.i(TAG, "onStatusRadioClicked: orderStatus == $orderStatus")
                                Toast.makeText(
                                    requireContext(), "لا يمكن تغير حالة أمر الشغل",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                    // Only "ready" or "paused" may move to "inprogress", and that goes through the
                    // distance check in getLocationDifference.
                    R.id.status_in_progress -> {
                        if (checked) {
                            if (orderStatus == "inprogress") {
                                Toast.makeText(
                                    requireContext(),
                                    "أمر الشغل جاري بالفعل",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else if(orderStatus == "ready" || orderStatus == "paused") {
                                Log.i(TAG, "onStatusRadioClicked: orderStatus == $orderStatus")
                                getLocationDifference()
                            } else {
                                setRadioStatus(orderStatus)
                                Toast.makeText(
                                    requireContext(),
                                    "لا يمكن تغير حالة أمر الشغل",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }

                    // Needs the ready permission and at least one assigned employee. Only an
                    // "open" order may become "ready", and that request is sent without a note.
                    R.id.status_ready -> {
                        if (canMakeWorkOrderReady()) {
                            if((workOrder?.employeesWorkOn.isNullOrEmpty()).not()) {
                                if (checked) {
                                    if (orderStatus == "ready") {
                                        Toast.makeText(
                                            requireContext(),
                                            "أمر الشغل جاهز للبدء بالفعل",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    } else if (orderStatus == "open") {
                                        Log.i(TAG, "onStatusRadioClicked: orderStatus == $orderStatus")
                                        binding.statusOpen.visibility = View.GONE
                                        updateWorkOrderStatus("ready")
                                    } else {
                                        setRadioStatus(orderStatus)
                                        Toast.makeText(
                                            requireContext(), "لا يمكن تغير حالة أمر الشغل",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            } else {
                                setRadioStatus(orderStatus)
                                Toast.makeText(
                                    requireContext(),
                                    "برجاء اضف موظف لأمر الشغل قبل تغيير الحالة",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            setRadioStatus(orderStatus)
                            Toast.makeText(
                                requireContext(),
                                "ليس لديك صلاحيه لتغيير حالة أمر الشغل",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    }
                    // Only "inprogress" may become "paused", and the user must give a reason in
                    // the note dialog first.
                    R.id.status_paused -> {
                        if (checked) {
                            if (orderStatus == "paused") {
                                Toast.makeText(
                                    requireContext(),
                                    "أمر الشغل متوقف بالفعل",
                                    Toast.LENGTH_LONG
                                ).show()
                            } else if(orderStatus == "inprogress") {
                                createStatusNoteDialog(
                                    "سبب تغييير حالة امر الشغل الي متوقف",
                                    "paused"
                                )
                            } else {
                                setRadioStatus(orderStatus)
                                Toast.makeText(
                                    requireContext(), "لا يمكن تغير حالة أمر الشغل",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                    // With the cancel permission any status except "canceled" opens the reason
                    // dialog; no other status check applies.
                    R.id.status_canceled -> {
                        if (canCancelWorkOrder()) {
                            if (checked) {
                                if (orderStatus == "canceled") {
                                    Toast.makeText(
                                        requireContext(),
                                        "أمر الشغل ملغي بالفعل",
                                        Toast.LENGTH_LONG
                                    ).show()
                                } else {
                                    createStatusNoteDialog(
                                        "سبب تغير حالة امر الشغل الي ملغي",
                                        "canceled"
                                    )
                                }
                            }
                        } else {
                            setRadioStatus(orderStatus)
                            Toast.makeText(
                                requireContext(),
                                "ليس لديك صلاحيه لتغيير حالة أمر الشغل",
                                Toast.LENGTH_LONG
                            ).show()
                        }

                    }
                    // Only "inprogress" may become "completed". For department id 16 the product
                    // must have a serial number and at least one cost must be listed before the
                    // reason dialog opens.
                    R.id.status_complete -> {
                        if (checked) {
                            when (orderStatus) {
                                "completed" -> {
                                    Toast.makeText(
                                        requireContext(),
                                        "أمر الشغل مكتمل بالفعل",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                                "inprogress" -> {
                                    if (!isSupportOrder()) {
                                        Log.i(TAG, "onStatusRadioClicked: ${workOrder?.department?.id}")
                                        createStatusNoteDialog("سبب تغير حالة امر الشغل الي مكتمل", "completed")
                                    } else {
                                        if (hasDeviceWithSn()) {
                                            if (hasCost()) {
                                                createStatusNoteDialog("سبب تغير حالة امر الشغل الي مكتمل", "completed")
                                            } else {
                                                setRadioStatus(orderStatus)
                                                Toast.makeText(
                                                    requireContext(),
                                                    "لا يمكن تغير حالة أمر الشغل الي مكتمل بدون تكلفة",
                                                    Toast.LENGTH_LONG
                                                ).show()
                                            }
                                        } else {
                                            setRadioStatus(orderStatus)
                                            Toast.makeText(
                                                requireContext(),
                                                "لا يمكن تغير حالة أمر الشغل الي مكتمل بدون جهاز محتوي علي رفم تسلسلي",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        }
                                    }
                                }
                                else -> {
                                    setRadioStatus(orderStatus)
                                    Toast.makeText(
                                        requireContext(), "لا يمكن تغير حالة أمر الشغل",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Resets before showing the notice, so the tapped radio does not stay checked.
            setRadioStatus(orderStatus)
            messageDialog.show()
        }
    }

    /**
     * Runs the block with the fragment's context as receiver, and only while the fragment is added
     * and the context is non-null.
     */
    fun checkIfFragmentAttached(operation: Context.() -> Unit) {
        if (isAdded && context != null) {
            operation(requireContext())
        }
    }

    /**
     * The employee coordinate defaults are read from SharedPrefManager each time the method is
     * called; a missing value becomes "". Client coordinates are empty unless the location dialog
     * supplies them.
     */
    private fun updateWorkOrderStatus(
        status: String,
        note: String = "",
        clientLatitude: String = "",
        clientLongitude: String = "",
        employeeLatitude: String = mSharedPref.latitude ?: "",
        employeeLongitude: String = mSharedPref.longitude ?: ""
    ) {
        showProgressBar(true)
        employeeViewModel.updateWorkOrderStatus(
            workOrderId,
            status,
            note,
            clientLatitude,
            clientLongitude,
            employeeLatitude,
            employeeLongitude
        )

        // The success branch updates the stored order, status, radios and notes only. Parts and
        // costs keep their current lists until the next fetch.
        if (!employeeViewModel.updateWorkOrderStatusResponse.hasObservers()) employeeViewModel.updateWorkOrderStatusResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success<*> -> {
                    val res = response.data
                    res?.data?.let {
                        workOrder = it
                        it.status?.let { status ->
                            orderStatus = status
                            setRadioStatus(status = status)
                        }

                        it.notes?.let { notes ->
                            workOrderNotesList.clear()
                            workOrderNotesList.addAll(notes.filterNotNull())
                            workOrderNoteAdapter.submitList(workOrderNotesList)
                        }
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error<*> -> {
                    Log.i(TAG, "onResponse: Error Message->> ${response.message}")
                    val res = response.data
                    Log.i(TAG, "onResponse: Error data.errors->> ${res?.error}")
                    showProgressBar(false)
                    Toast.makeText(
                        requireActivity(),
                        "حدث خطأ اثناء تحميل البيانات تأكد من الإتصال و أعد المحاوله",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Hides the input layout only when the response includes a notes list, so after a failure the
     * typed note stays for another try.
     */
    private fun addWorkOrderNote(workOrderId: Int, note: String) {
        showProgressBar(true)
        employeeViewModel.addWorkOrderNote(workOrderId, note)

        if (!employeeViewModel.addWorkOrderNoteResponse.hasObservers()) employeeViewModel.addWorkOrderNoteResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success<*> -> {
                    val res = response.data
                    val workOrderModel = res?.data
                    // A success whose error count is above 0, for example 2, still shows the
                    // failure toast. Any notes in the same response are applied anyway.
                    if ((res?.error ?: 0) > 0) {
                        Toast.makeText(
                            requireActivity(),
                            "حدث خطأ اثناء اضافة ملاحظه جديده تأكد من الإتصال و أعد المحاوله",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    workOrderModel?.let {
                        it.notes?.let { notes ->
                            workOrderNotesList.clear()
                            workOrderNotesList.addAll(notes.filterNotNull())
                            workOrderNoteAdapter.submitList(workOrderNotesList)
                            hideAddNoteLayout()
                        }
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error<*> -> {
                    Log.i(TAG, "onResponse: Error Message->> ${response.message}")
                    val res = response.data
                    Log.i(TAG, "onResponse: Error data.errors->> ${res?.error}")
                    showProgressBar(false)
                    Toast.makeText(
                        requireActivity(),
                        "حدث خطأ اثناء اضافة ملاحظه جديده تأكد من الإتصال و أعد المحاوله",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {

                }
            }
        }
    }

    /**
     * The parameters shadow the fields of the same names, so the fields are not changed here. On
     * success hideAddPartLayout clears the form and resets partId to -1.
     */
    private fun addWorkOrderPart(
        workOrderId: Int,
        partId: Int,
        partNote: String,
        installationType: String,
        partPrice: String,
    ) {
        Log.i(TAG, "addWorkOrderPart: onPart")
        showProgressBar(true)
        employeeViewModel.addWorkOrderPart(workOrderId, partId, partNote, installationType , partPrice)
        if (!employeeViewModel.addWorkOrderPartResponse.hasObservers()) employeeViewModel.addWorkOrderPartResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success<*> -> {
                    val res = response.data
                    res?.data?.let {
                        it.parts?.let { parts ->
                            workOrderPartsList.clear()
                            workOrderPartsList.addAll(parts.filterNotNull())
                            workOrderPartAdapter.submitList(workOrderPartsList)
                            hideAddPartLayout()
                        }
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error<*> -> {
                    Log.i(TAG, "onResponse: Error Message->> ${response.message}")
                    val res = response.data
                    Log.i(TAG, "onResponse: Error data.errors->> ${res?.error}")
                    showProgressBar(false)
                    Toast.makeText(
                        requireActivity(),
                        "حدث خطأ اثناء اضافة قطعة جديده تأكد من الإتصال و أعد المحاوله",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * The position argument is only received here; the list is rebuilt from the parts the server
     * returns rather than by removing one row.
     */
    private fun deleteWorkOrderPart(workOrderId: Int, partId: Int, position: Int) {
        showProgressBar(true)
        employeeViewModel.deleteWorkOrderPart(workOrderId, partId)
        Log.i(TAG, "deleteWorkOrderPart: workOrderId == $workOrderId ... partId = $partId")
        if (!employeeViewModel.deleteWorkOrderPartResponse.hasObservers()) employeeViewModel.deleteWorkOrderPartResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success<*> -> {
                    val res = response.data
                    res?.data?.let {
                        it.parts?.let { parts ->
                            workOrderPartsList.clear()
                            workOrderPartsList.addAll(parts.filterNotNull())
                            workOrderPartAdapter.submitList(workOrderPartsList)
                            hideAddPartLayout()
                        }
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error<*> -> {
                    Log.i(TAG, "onResponse: Error Message->> ${response.message}")
                    val res = response.data
                    Log.i(TAG, "onResponse: Error data.errors->> ${res?.error}")
                    showProgressBar(false)
                    Toast.makeText(
                        requireActivity(),
                        "حدث خطأ اثناء ازالة القطعة المستخدمه تأكد من الإتصال و أعد المحاوله",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * The cost form is cleared only when the response carries a costs list. On error the typed
     * values stay in place.
     */
    private fun addWorkOrderCost(
        workOrderId: Int,
        price: Int,
        costTypeId: String,
        description: String,

    ) {
        showProgressBar(true)
        employeeViewModel.addWorkOrderCost(workOrderId, price, costTypeId, description)
        if (!employeeViewModel.addWorkOrderCostResponse.hasObservers()) employeeViewModel.addWorkOrderCostResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success<*> -> {
                    val res = response.data
                    res?.data?.let {
                        it.costs?.let { costs ->
                            workOrderCostsList.clear()
                            workOrderCostsList.addAll(costs.filterNotNull())
                            workOrderCostAdapter.submitList(workOrderCostsList)
                            hideAddCostLayout()
                        }
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error<*> -> {
                    Log.i(TAG, "onResponse: Error Message->> ${response.message}")
                    val res = response.data
                    Log.i(TAG, "onResponse: Error data.errors->> ${res?.error}")
                    showProgressBar(false)
                    Toast.makeText(
                        requireActivity(),
                        "حدث خطأ اثناء اضافة تكلفة جديده تأكد من الإتصال و أعد المحاوله",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    /**
     * Replaces the cached parts with the server's list, drops null entries, and opens the sheet
     * only on success. A success without data leaves the sheet closed.
     */
    private fun getMyParts() {
        showProgressBar(true)
        employeeViewModel.getMyParts()
        if (!employeeViewModel.getMyPartsResponse.hasObservers()) employeeViewModel.getMyPartsResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success<*> -> {
                    // An absent list becomes an empty one. The sheet still opens, and then shows
                    // no parts.
                    val res = response.data
                    res?.data?.let { dataList ->
                        val parts = ((dataList as List<WorkOrderModel.Part?>?)
                            ?.filterNotNull()) ?: emptyList()
                        employeePartsList.clear()
                        employeePartsList.addAll(parts)
                        workOrderPartCustomSheet.submitList(employeePartsList)
                        workOrderPartCustomSheet.show()
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error<*> -> {
                    Log.i(TAG, "onResponse: Error Message->> ${response.message}")
                    val res = response.data
                    Log.i(TAG, "onResponse: Error data.errors->> ${res?.error}")
                    showProgressBar(false)
                    Toast.makeText(
                        requireActivity(),
                        "حدث خطأ اثناء تحميل البيانات تأكد من الإتصال و أعد المحاوله",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * On success the cost types are cached and the sheet is shown, so the first tap on the cost
     * field opens it once the data arrives.
     */
    private fun getCostType() {
        showProgressBar(true)
        employeeViewModel.getCostType()
        if (!employeeViewModel.costTypeResponse.hasObservers()) employeeViewModel.costTypeResponse.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success<*> -> {
                    val res = response.data
                    res?.data?.let { dataList ->
                        val costTypes = ((dataList as List<CostTypeModel?>?)
                            ?.filterNotNull()) ?: emptyList()
                        costTypeList.clear()
                        costTypeList.addAll(costTypes)
                        costTypeCustomSheet.submitList(costTypeList)
                        costTypeCustomSheet.show()
                    }
                    showProgressBar(false)
                }
                is NetworkResult.Error<*> -> {
                    Log.i(TAG, "onResponse: Error Message->> ${response.message}")
                    val res = response.data
                    Log.i(TAG, "onResponse: Error data.errors->> ${res?.error}")
                    showProgressBar(false)
                    Toast.makeText(
                        requireActivity(),
                        "حدث خطأ اثناء تحميل البيانات تأكد من الإتصال و أعد المحاوله",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * The add button is hidden while the form is open and comes back through hideAddNoteLayout.
     * The same holds for parts.
     */
    private fun createNote() {
        binding.llAddNote.visibility = View.VISIBLE
        binding.addNotes.visibility = View.GONE
    }

    private fun createPart() {
        binding.llAddParts.visibility = View.VISIBLE
        binding.addParts.visibility = View.GONE
    }

    /**
     * Resets the whole part form: no part chosen, empty note, warranty option checked and price
     * back to "0". This lets the next entry start clean.
     */
    private fun hideAddPartLayout() {
        binding.addParts.visibility = View.VISIBLE
        binding.llAddParts.visibility = View.GONE
        partId = -1
        binding.selectPart.setText("اضغط لإضافة صنف")
        binding.etAddPartDetails.setText("")
        binding.radioDuringWarranty.isChecked = true
        setPartTypeToDefault()

    }

    private fun hideAddNoteLayout() {
        binding.addNotes.visibility = View.VISIBLE
        binding.llAddNote.visibility = View.GONE
        binding.etAddNotes.setText("")
    }

    /**
     * Resets the cost form, including costTypeId back to -1, so a new cost must have its type
     * chosen again.
     */
    private fun hideAddCostLayout() {
        binding.addCostLayout.visibility = View.GONE
        binding.costPrice.text.clear()
        costTypeId = -1
        binding.costType.setText(getString(R.string.select_cost_type))
        binding.costDetails.setText("")
    }

    /**
     * FLAG_NOT_TOUCHABLE makes the activity window ignore touches, so the screen stays locked
     * until a call with false. Each observer above clears it in its Success and Error branches.
     */
    private fun showProgressBar(isShown: Boolean) {
        if (isShown) {
            binding.workOrderProgressBar.visibility = View.VISIBLE
            requireActivity().window.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            binding.workOrderProgressBar.visibility = View.GONE
            requireActivity().window.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    /**
     * Compares the client's stored position with the employee's. Above 50, as returned by
     * getDistanceNumber, it asks through a dialog whether to update the location. Otherwise it
     * moves the order to "inprogress" at once.
     */
    private fun getLocationDifference() {
        var clientLatitude = 0.0
        var clientLongitude = 0.0

        // Missing coordinates become 0.0. If conversion throws, both values are reset to 0.0, so
        // one bad value also drops the other.
        try {
            clientLatitude = workOrder?.client?.latitude?.toDouble() ?: 0.0
            clientLongitude = workOrder?.client?.longitude?.toDouble() ?: 0.0
        } catch (e: Exception) {
            e.printStackTrace()
            clientLatitude = 0.0
            clientLongitude = 0.0
        }

        val clientLocation = LatLng(clientLatitude, clientLongitude)
        // With no stored employee location, 0.0, 0.0 is used as well.
        val employeeLocation = mSharedPref.myLocation ?: LatLng(0.0, 0.0)
        Log.i(TAG, "getLocationDifference: clientLocation ${clientLocation}")
        Log.i(TAG, "getLocationDifference: employeeLocation $employeeLocation")

        val distance = UtilityHelper.getDistanceNumber(clientLocation, employeeLocation)

        if (distance > 50) {
            showChangingLocationDialog()
        } else {
            Toast.makeText(
                requireActivity(),
                "من فضلك لا تنسي مراجعة بيانات العميل",
                Toast.LENGTH_SHORT
            )
                .show()
            updateWorkOrderStatus("inprogress")
        }
    }

    /**
     * The dialog reads its title and target status from the TITLE and STATUS arguments. It answers
     * through okStatusNoteDialog or cancelStatusNoteDialog on this target fragment.
     */
    private fun createStatusNoteDialog(title: String, status: String) {
        val args = Bundle()
        args.putString("TITLE", title)
        args.putString("STATUS", status)
        val fragment = StatusNoteDialogFragment()
        fragment.arguments = args
        fragment.show(requireFragmentManager(), "StatusNoteDialogFragment")
        // The target is set after show, which works because the dialog's callbacks run later, on
        // user action.
        fragment.setTargetFragment(this, 1)
    }

    /**
     * LocationAlertDialogFragment answers through onUpdateLocationOk or onUpdateLocationCancel on
     * this fragment.
     */
    private fun showChangingLocationDialog() {
        val locationDialog = LocationAlertDialogFragment()
        locationDialog.setTargetFragment(this, 1)
        locationDialog.show(requireFragmentManager(), "AlertDialogFragment")
    }

    /**
     * Sends the status the dialog was opened with, together with the reason the user typed.
     */
    override fun okStatusNoteDialog(input: String, status: String) {
        updateWorkOrderStatus(status = status, note = input)
    }

    /**
     * Puts the radios back on the stored status, undoing the tap that opened the dialog.
     */
    override fun cancelStatusNoteDialog() {
        setRadioStatus(orderStatus)
    }

    /**
     * An empty serial-number string still counts as present; only null fails.
     */
    private fun hasDeviceWithSn(): Boolean {
        return workOrder?.product?.serialNumber != null
    }

    /**
     * Reads the cost list on screen, which setupUi and addWorkOrderCost keep filled, rather than
     * the order object.
     */
    private fun hasCost(): Boolean {
        return workOrderCostsList.isNotEmpty()
    }

    /**
     * Used only by the completion check, which adds its serial-number and cost rules when this is
     * true.
     */
    private fun isSupportOrder(): Boolean {
        return workOrder?.department?.id == 16
    }

    /**
     * Same test as the one inlined in the "ready" branch of onStatusRadioClicked.
     */
    private fun hasEmployee(): Boolean {
        return workOrder?.employeesWorkOn.isNullOrEmpty().not()
    }

    /**
     * Sends the employee's stored position as the client's coordinates with the move to
     * "inprogress". If myLocation is null, toString gives the text "null" for both values.
     */
    override fun onUpdateLocationOk() {
        val clientLatitude = mSharedPref.myLocation?.latitude.toString()
        val clientLongitude = mSharedPref.myLocation?.longitude.toString()
        Toast.makeText(
            requireActivity(),
            "من فضلك لا تنسي مراجعة بيانات العميل",
            Toast.LENGTH_SHORT
        )
            .show()
        updateWorkOrderStatus(
            status = "inprogress",
            clientLatitude = clientLatitude,
            clientLongitude = clientLongitude
        )
    }

    /**
     * Still moves the order to "inprogress", but with empty client coordinates.
     */
    override fun onUpdateLocationCancel() {
        Toast.makeText(
            requireActivity(),
            "من فضلك لا تنسي مراجعة بيانات العميل",
            Toast.LENGTH_SHORT
        )
            .show()
        updateWorkOrderStatus("inprogress", clientLatitude = "", clientLongitude = "")
    }

    /**
     * Called from the part adapter. It only remembers the part and position and asks for
     * confirmation; the delete runs from onRemovePartClickListener.
     */
    override fun removePart(part: WorkOrderModel.Part, position: Int) {
        workOrderPart = part
        partPosition = position
        messageRemovePartDialog.show()
    }

    override fun addCost(cost: CostModel, position: Int) {
        TODO("Not yet implemented")
    }

    /**
     * The argument key is shared by newInstance and onCreate.
     */
    companion object {
        private const val ARG_WORK_ORDER_ID = "WORK_ORDER_ID"
        private const val ARG_COMMUNICATOR = "ARG_COMMUNICATOR"

        /**
         * A null order id is stored as -1, which makes getWorkOrderById skip the fetch.
         */
        @JvmStatic
        fun newInstance(
            orderId: Int?,
        ) =
            WorkOrderDetailsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_WORK_ORDER_ID, orderId ?: -1)
                }
            }
    }

}
