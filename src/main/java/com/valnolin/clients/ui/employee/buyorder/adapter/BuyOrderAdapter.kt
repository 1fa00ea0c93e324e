/*
 * Shows pages of buy orders in a RecyclerView, one card per order, using Paging's
 * PagingDataAdapter, which diffs incoming pages with ORDER_COMPARATOR. onCreateViewHolder inflates
 * a card binding, and onBindViewHolder hands the item at a position to OrderViewHolder.bind. bind
 * fills the text fields and picks a status badge. The two Boolean constructor flags decide whether
 * the client and office sections are switched on. Taps go back to the caller through
 * OnItemClickListener, with the card's current adapter position and its model.
 */
package com.valnolin.clients.ui.employee.buyorder.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.RecyclerItemBuyOrderBinding
import com.valnolin.clients.models.BuyOrderModel

class BuyOrderAdapter(
    private val context: Context,
    private val mSharedPrefManager: SharedPrefManager,
    private var onItemClickListener: OnItemClickListener,
    private val canShowClientData: Boolean,
    private val canShowOfficeData: Boolean
) :
    PagingDataAdapter<BuyOrderModel, BuyOrderAdapter.OrderViewHolder>(
        ORDER_COMPARATOR
    ) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = RecyclerItemBuyOrderBinding.inflate(LayoutInflater.from(context), parent, false)
        return OrderViewHolder(binding)
    }

    /**
     * getItem returns null for a placeholder row that has not loaded yet, so such a row is left
     * unbound until its page arrives and the adapter rebinds it.
     */
    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }

    interface OnItemClickListener {
        fun onOrderCardClicked(position: Int, orderModel: BuyOrderModel)
    }

    inner class OrderViewHolder(
        val binding: RecyclerItemBuyOrderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read when the tap happens, not captured at bind time, so a card
                // shifted by a later page diff still reports where it is now. NO_POSITION appears
                // while the holder is being removed or before layout has settled.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The item is fetched again at tap time, so the listener gets the model that
                    // currently sits at that position rather than the one bound earlier.
                    val item = getItem(position)
                    if (item != null) {
                        onItemClickListener.onOrderCardClicked(position, item)
                    }
                }
            }
        }


        fun bind(order: BuyOrderModel) {
            // The fixed label is followed by the number of products on the order.
            val displayedText = "\u0639\u062f\u062f \u0627\u0644\u0623\u0635\u0646\u0627\u0641:  ${order.products?.size}"
            binding.itemsCountBuyOrder.text = displayedText
            binding.orderId.text = order.orderNumber.toString()
            binding.orderDate.text = order.orderDate

            // Both flags only ever switch a section on. When a flag is false, this code leaves
            // that section's visibility as it already is.
            if (canShowClientData)
                binding.clientData.visibility = View.VISIBLE

            if (canShowOfficeData)
                binding.officeData.visibility = View.VISIBLE

            binding.clientNameBuyOrder.text = order.client?.name.toString()
            // The address joins the government name and the area name with two spaces. Any missing
            // part becomes whatever the string template makes of null.
            binding.clientAddressBuyOrder.text = "${order.client?.area?.government?.name}  ${order.client?.area?.name}"
            binding.clientOfficeNameBuyOrder.text = order.client?.office?.name.toString()


            // The status is matched exactly against four lowercase values. Each value sets its own
            // rounded drawable as the badge background and a fixed label. Any other value leaves
            // the badge's background and text untouched.
            when (order.status) {
                "inprogress" -> {
                    binding.orderStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_green_send_rounded)
                    binding.orderStatus.text = "\u062c\u0627\u0631\u0649 \u0627\u0644\u0625\u0639\u062f\u0627\u062f"
                }
                "delivered" -> {
                    binding.orderStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_blue_dark_receive_rounded)
                    binding.orderStatus.text = "\u062a\u0645 \u0627\u0644\u0625\u0633\u062a\u0644\u0627\u0645"
                }
                "canceled" -> {
                    binding.orderStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_black_cancel_rounded)
                    binding.orderStatus.text = "\u062a\u0645 \u0627\u0644\u0625\u0644\u063a\u0627\u0621"
                }
                "sent" -> {
                    binding.orderStatus.background = ContextCompat.getDrawable(context, R.drawable.bg_yellow_ready_rounded)
                    binding.orderStatus.text = "\u062a\u0645 \u0627\u0644\u0625\u0631\u0633\u0627\u0644"
                }
            }
        }
    }

    companion object {
        /**
         * Two entries are the same order when their ids match. DiffUtil then rebinds that row only
         * if areContentsTheSame reports a change.
         */
        private val ORDER_COMPARATOR = object : DiffUtil.ItemCallback<BuyOrderModel>() {
            override fun areItemsTheSame(
                oldItem: BuyOrderModel,
                newItem: BuyOrderModel
            ): Boolean =
                oldItem.id == newItem.id

            // Contents count as unchanged when the two hashCode values are equal. In that case
            // DiffUtil skips rebinding the row.
            override fun areContentsTheSame(
                oldItem: BuyOrderModel,
                newItem: BuyOrderModel
            ): Boolean =
                oldItem.hashCode() == newItem.hashCode()

        }
    }
}
