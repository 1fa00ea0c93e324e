/*
 * Fills a RecyclerView with a work order's parts, one row per part showing its name, sn, note
 * text, type, price, creator and date. submitList replaces the held list and asks for a full
 * redraw, and binding reads the part at each row's position. Tapping a row's remove icon hands
 * that part and its index to the listener.
 */
package com.valnolin.clients.ui.employee.workorder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.databinding.RecyclerItemWorkOrderPartBinding
import com.valnolin.clients.models.WorkOrderModel

/**
 * The work order's parts; the remove icon of a row asks the listener to remove that part. The
 * fragment submits the same list again after changing it, so every submit redraws all rows.
 */
class WorkOrderPartAdapter(private val context: Context, private val onPartClickListener: OnPartClickListener) :
    RecyclerView.Adapter<WorkOrderPartAdapter.PartViewHolder>() {

    /**
     * Starts empty, so no rows show before the first submit.
     */
    private var partsList: List<WorkOrderModel.Part> = emptyList()

    fun submitList(list: List<WorkOrderModel.Part>) {
        partsList = list
        notifyDataSetChanged()
    }

    interface OnPartClickListener {
        fun removePart(part: WorkOrderModel.Part, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartViewHolder =
        PartViewHolder(RecyclerItemWorkOrderPartBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: PartViewHolder, position: Int) {
        val part = partsList[position]
        holder.binding.partName.text = part.name
        holder.binding.partSn.text = part.sn
        holder.binding.partNote.text = part.text
        holder.binding.costType.text = part.type
        holder.binding.costValue.text = part.price
        // A part without a creator shows an empty name.
        holder.binding.employeeName.text = part.createdBy?.name
        holder.binding.date.text = part.createdAt
        // The index is the one captured at bind time, and each submit rebinds every row, which
        // keeps it in step with the list.
        holder.binding.removeIcon.setOnClickListener {
            onPartClickListener.removePart(part, position)
        }
    }

    override fun getItemCount(): Int = partsList.size

    class PartViewHolder(val binding: RecyclerItemWorkOrderPartBinding) : RecyclerView.ViewHolder(binding.root)
}
