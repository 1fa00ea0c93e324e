/*
 * Binds paged work orders into list rows that show number, date, a department-and-type label,
 * device, client, first assigned employee, address, and status and priority badges.
 * PagingDataAdapter supplies items through getItem and diffs successive lists with
 * ORDER_COMPARATOR, which matches orders by id and hash code. The isClientInfoShown flag, fixed at
 * construction, chooses between a full row with client details and a colored header, and a compact
 * row with the default header. Row taps go to the listener registered with
 * setOnItemClickedListener, which has to be set before the first tap.
 */
package com.valnolin.clients.ui.employee.workorder.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.RecyclerItemSupportOrderBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.WorkOrderModel

/**
 * The context is used both to inflate rows and to load badge drawables; isClientInfoShown applies
 * to every row for the adapter's whole life.
 */
class WorkOrderAdapter(
    private val context: Context,
    private val mSharedPrefManager: SharedPrefManager,
    private val isClientInfoShown: Boolean
) :
    PagingDataAdapter<WorkOrderModel, WorkOrderAdapter.WorkOrderViewHolder>(
        ORDER_COMPARATOR
    ) {
    /**
     * Set only through setOnItemClickedListener; because it is lateinit, a tap before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClicked: OnItemClickListener
    private val TAG = "WorkOrderAdapter"
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkOrderViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding =
            RecyclerItemSupportOrderBinding.inflate(LayoutInflater.from(context), parent, false)
        return WorkOrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WorkOrderViewHolder, position: Int) {
        // getItem returns null for a paging placeholder, and in that case nothing is bound.
        getItem(position)?.let { holder.bind(it) }
    }

    fun setOnItemClickedListener(listener: OnItemClickListener) {
        itemClicked = listener
    }

    inner class WorkOrderViewHolder(val binding: RecyclerItemSupportOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, and the position is read at tap time because
            // the holder is reused for other rows.
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                // The position is NO_POSITION while a row is being removed or before its position
                // is known, and such taps are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    getItem(position)?.let { workOrder ->
                        itemClicked.onItemClick(
                            position,
                            "",
                            workOrder
                        )
                    }
                }
            }
        }

        /**
         * Views are set on each call because holders are recycled, so any value left unset would
         * still show the previous order's data.
         */
        fun bind(workOrder: WorkOrderModel) {
            binding.orderNumber.text = workOrder.orderNumber.toString()
            binding.supportDate.text = workOrder.orderDate

            val orderDepartment = workOrder.department?.name ?: ""
            val orderType = workOrder.type?.name ?: ""
            // Example: department "A" with type "B" gives "A - B"; with no type the label is just
            // "A"; with no department it is " - B".
            var departmentAndType = orderDepartment
            if (orderType != "") {
                departmentAndType = "$orderDepartment - $orderType"
            }

            // Header color precedence: my order is green, then an order created by this user is
            // violet, then department 16 chooses by type id, and otherwise the card header color
            // applies.
            if (isClientInfoShown) {
                Log.i(TAG, "bind: ${workOrder.isMyOrder}")
                // isMyOrder is nullable, so null is treated like false and falls through to the
                // creator check.
                if (workOrder.isMyOrder == true) {
                    // set view back ground green
                    binding.view.setBackgroundResource(R.color.work_order_green)
                } else {
                    // Compares against the user id stored in SharedPrefManager; a missing creator
                    // makes the left side null.
                    if (workOrder.createdBy?.id == mSharedPrefManager.userId) {
                        // if the current user created the order use the violate color
                        binding.view.setBackgroundResource(R.color.work_order_violate)

                    } else if (workOrder.department?.id == 16) {
                        // department 16 picks the background by the order type

                        if (workOrder.type?.id == 97) {
                            binding.view.setBackgroundResource(R.color.work_order_yellow)
                        } else if (workOrder.type?.id == 104) {
                            binding.view.setBackgroundResource(R.color.work_order_red)
                        } else {
                            binding.view.setBackgroundResource(R.color.card_header_color)
                        }

                    } else {
                        // else use the card header color
                        binding.view.setBackgroundResource(R.color.card_header_color)
                    }
                }

                binding.clientNameLayout.visibility = View.VISIBLE
                binding.addressLayout.visibility = View.VISIBLE
                binding.employeeNameLayout.visibility = View.VISIBLE
                binding.separatorView.visibility = View.VISIBLE
                binding.separatorView2.visibility = View.VISIBLE
            } else {
                // This branch hides the same five views that the other branch shows and resets the
                // background, so a recycled holder switches correctly in either direction.
                binding.view.setBackgroundResource(R.color.card_header_color)
                binding.clientNameLayout.visibility = View.GONE
                binding.addressLayout.visibility = View.GONE
                binding.employeeNameLayout.visibility = View.GONE
                binding.separatorView.visibility = View.GONE
                binding.separatorView2.visibility = View.GONE

            }
            binding.orderType.text = departmentAndType
            binding.device.text = workOrder.product?.name
            binding.clientName.text = workOrder.client?.name
            // The default label is written first so a recycled row does not keep an earlier
            // employee's name when this order has none.
            binding.employeeName.text = "بدون موظف"

            // check if there is employee working on the order
            if (workOrder.employeesWorkOn != null && workOrder.employeesWorkOn.isNotEmpty()) {
                workOrder.employeesWorkOn[0]?.name?.let {
                    binding.employeeName.text = it
                }
            }

            val governmentName = workOrder.client?.area?.government?.name
            val areaName = workOrder.client?.area?.name
            // Missing parts become empty strings, so an order with no client shows " - ".
            var clientAddress = "${governmentName.orEmpty()} - ${areaName.orEmpty()}"
            binding.clientAddress.text = clientAddress


            // A status outside these six values changes neither the badge background nor its text.
            when (workOrder.status) {
                "inprogress" -> {
                    binding.supportStatus.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_green_send_rounded
                        )
                    binding.supportStatus.text = "جارى"
                }
                "completed" -> {
                    binding.supportStatus.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_blue_dark_receive_rounded
                        )
                    binding.supportStatus.text = "مكتمل"
                }
                "paused" -> {
                    binding.supportStatus.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_red_receive_rounded
                        )
                    binding.supportStatus.text = "متوقف"

                }
                "canceled" -> {
                    binding.supportStatus.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_black_cancel_rounded
                        )
                    binding.supportStatus.text = "ملغى"

                }
                "open" -> {
                    binding.supportStatus.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_purple_open_rounded
                        )
                    binding.supportStatus.text = "مفتوح"

                }
                "ready" -> {
                    binding.supportStatus.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_yellow_ready_rounded
                        )
                    binding.supportStatus.text = "جاهز"

                }
            }

            // Priority uses the same badge drawables as status: medium shares the inprogress
            // green, normal the ready yellow, and important the paused red.
            when (workOrder.priority) {
                "medium" -> {
                    binding.supportImportance.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_green_send_rounded
                        )
                    binding.supportImportance.text = "متوسط"

                }

                "normal" -> {
                    binding.supportImportance.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_yellow_ready_rounded
                        )
                    binding.supportImportance.text = "عادى"

                }
                "important" -> {
                    binding.supportImportance.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_red_receive_rounded
                        )
                    binding.supportImportance.text = "مهم"

                }
            }


        }

    }

    companion object {
        /**
         * PagingDataAdapter uses this to diff successive lists, so only rows that changed are
         * rebound.
         */
        private val ORDER_COMPARATOR = object : DiffUtil.ItemCallback<WorkOrderModel>() {
            // Identity is by id, so an updated order with the same id is treated as the same row
            // and is rebound in place.
            override fun areItemsTheSame(
                oldItem: WorkOrderModel,
                newItem: WorkOrderModel
            ): Boolean =
                oldItem.id == newItem.id

            // Contents count as equal when the hash codes match, so a rebind happens only when the
            // hash code changes.
            override fun areContentsTheSame(
                oldItem: WorkOrderModel,
                newItem: WorkOrderModel
            ): Boolean =
                oldItem.hashCode() == newItem.hashCode()
        }
    }
}
