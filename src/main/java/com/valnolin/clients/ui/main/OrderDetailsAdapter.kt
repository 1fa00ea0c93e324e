/*
 * Shows order items in a RecyclerView, binding each item's name and count and passing plus, minus
 * and remove taps to the listener by position. Lists go through an AsyncListDiffer that matches
 * items by product id. The flag set by setOrderEditAbility is read only at bind time, so changing
 * it affects only rows that are bound again.
 */
package com.valnolin.clients.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.databinding.RecyclerItemOrderDetailsBinding
import com.valnolin.clients.models.OrderItem

class OrderDetailsAdapter(private val context: Context, private var onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<OrderDetailsAdapter.OrderDetailsViewHolder>() {

    private val TAG = "OrderDetailsAdapter"

    // When false, the edit controls of each item are hidden
    private var canEditOrder : Boolean = true
    /**
     * Items match when their coProductId values are equal, so a changed count on the same product
     * counts as an update, not a replacement.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<OrderItem>() {

        // Items are the same when they refer to the same product
        override fun areItemsTheSame(oldItem: OrderItem, newItem: OrderItem): Boolean {
            return oldItem.coProductId == newItem.coProductId
        }

        // compare the two items themselves
        override fun areContentsTheSame(
            oldItem: OrderItem,
            newItem: OrderItem
        ): Boolean {
            // Contents count as unchanged when the hash codes are equal, and the differ then
            // leaves that row as it is.
            return oldItem.hashCode() == newItem.hashCode()
        }
    }

    // Difference calculator
    private val differ = AsyncListDiffer(this, diffCallback)

    /**
     * Submits the list and also redraws every row, whatever the differ found.
     */
    fun submitList(list: List<OrderItem>){
        differ.submitList(list)
        notifyDataSetChanged()
    }
    /**
     * Marks only the row at index as changed, which must be a valid position in the submitted
     * list.
     */
    fun updateItem(list: List<OrderItem>, index: Int){
        differ.submitList(list)
        notifyItemChanged(index)
    }

    inner class OrderDetailsViewHolder(val binding: RecyclerItemOrderDetailsBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener {
        fun onItemEdit(position: Int)
        fun onItemRemoved(position: Int)
        fun inCreaseItemCount(position: Int)
        fun deCreaseItemCount(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailsViewHolder {
        val viewBinding = RecyclerItemOrderDetailsBinding.inflate(LayoutInflater.from(context),parent, false)
        return OrderDetailsViewHolder(viewBinding)
    }

    /**
     * Follows the differ's current list, which can lag behind the list just submitted until the
     * differ commits it.
     */
    override fun getItemCount(): Int = differ.currentList.size


    override fun onBindViewHolder(holder: OrderDetailsViewHolder, position: Int) {
        val currentItem = differ.currentList[position]
        holder.binding.itemName.text =  currentItem.name
        // Shows the count after an Arabic label, so a count of 3 is shown as that label followed
        // by 3.
        holder.binding.itemCount.text =  " العدد:  ${currentItem.count}"

        // Both branches set visibility because rows are recycled, and a row last bound while
        // editing was allowed would otherwise keep its buttons.
        if (!canEditOrder) {
            holder.binding.removeIcon.visibility = View.GONE
            holder.binding.minusBtn.visibility = View.GONE
            holder.binding.plusBtn.visibility = View.GONE
        } else {
            holder.binding.removeIcon.visibility = View.VISIBLE
            holder.binding.minusBtn.visibility = View.VISIBLE
            holder.binding.plusBtn.visibility = View.VISIBLE
        }

        // Set the click listeners
        holder.binding.plusBtn.setOnClickListener {
            onItemClickListener.inCreaseItemCount(position)
        }

        holder.binding.minusBtn.setOnClickListener {
            onItemClickListener.deCreaseItemCount(position)
        }

        holder.binding.removeIcon.setOnClickListener {
            onItemClickListener.onItemRemoved(position)
        }
    }


    /**
     * Stores the flag only, and rows on screen keep their current controls until they are rebound.
     */
    fun setOrderEditAbility(canEdit : Boolean) {
        canEditOrder = canEdit
    }
}
