package com.valnolin.clients.ui.employee.workorder.workorderdetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.databinding.RecyclerItemLogBinding
import com.valnolin.clients.models.LogModel

/**
 * The work order's logs; a tap on a row hands its log to the listener. The fragment submits the
 * same list again after changing it, so every submit redraws all rows.
 */
class WorkOrderLogsAdapter(private val context: Context, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<WorkOrderLogsAdapter.LogViewHolder>() {

    private var logsList: List<LogModel> = emptyList()

    fun submitList(list: List<LogModel>) {
        logsList = list
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClicked(logItem: LogModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder =
        LogViewHolder(RecyclerItemLogBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        val log = logsList[position]
        holder.binding.logText.text = log.body
        holder.binding.logDate.text = log.createdAt
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClicked(log)
        }
    }

    override fun getItemCount(): Int = logsList.size

    class LogViewHolder(val binding: RecyclerItemLogBinding) : RecyclerView.ViewHolder(binding.root)
}
