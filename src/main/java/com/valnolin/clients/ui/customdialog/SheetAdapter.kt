package com.valnolin.clients.ui.customdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.databinding.RecyclerItemDialogBinding
import com.valnolin.clients.interfaces.OnItemClickListener

/**
 * Rows of a searchable sheet: one label a row, with the serial line under it when [serial] is
 * given; a tap reports its position, that label and the item.
 * setOnClickListener must be called before a row is tapped.
 */
abstract class SheetAdapter<T : Any>(
    private val context: Context,
    private val label: (T) -> String?,
    private val serial: ((T) -> String?)? = null
) : RecyclerView.Adapter<SheetAdapter.ViewHolder>() {

    private var list: List<T> = emptyList()
    private lateinit var onItemClickListener: OnItemClickListener

    fun submitList(newList: List<T>) {
        list = newList
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RecyclerItemDialogBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.binding.tvSerialNumber.visibility = if (serial != null) View.VISIBLE else View.GONE
        holder.binding.tvSerialNumber.text = serial?.invoke(item)
        holder.binding.tvStatesItemData.text = label(item)
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(position, label(item).orEmpty(), item)
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: RecyclerItemDialogBinding) : RecyclerView.ViewHolder(binding.root)
}
