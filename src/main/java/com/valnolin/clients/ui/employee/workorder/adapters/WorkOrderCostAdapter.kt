package com.valnolin.clients.ui.employee.workorder.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.databinding.RecyclerItemWorkOrderCostBinding
import com.valnolin.clients.models.CostModel

/**
 * The work order's costs. Rows take no tap: the listener is held but not called. The fragment
 * submits the same list again after changing it, so every submit redraws all rows.
 */
class WorkOrderCostAdapter(private val context: Context, private val onCostClickListener: OnCostClickListener) :
    RecyclerView.Adapter<WorkOrderCostAdapter.CostViewHolder>() {

    private var costsList: List<CostModel> = emptyList()

    fun submitList(list: List<CostModel>) {
        costsList = list
        notifyDataSetChanged()
    }

    interface OnCostClickListener {
        fun addCost(cost: CostModel, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CostViewHolder =
        CostViewHolder(RecyclerItemWorkOrderCostBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: CostViewHolder, position: Int) {
        val cost = costsList[position]
        holder.binding.costType.text = cost.type
        holder.binding.costValue.text = cost.price
        holder.binding.costDescription.text = cost.description
        holder.binding.costCreatedBy.text = cost.createdBy
        holder.binding.costDate.text = cost.date
    }

    override fun getItemCount(): Int = costsList.size

    class CostViewHolder(val binding: RecyclerItemWorkOrderCostBinding) : RecyclerView.ViewHolder(binding.root)
}
