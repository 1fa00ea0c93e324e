package com.valnolin.clients.ui.customdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.databinding.RecyclerItemDialogBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.Product

/**
 * Rows of ProductCustomSheet: one product name a row, with its serial number when showSerialNumber
 * is set; a tap reports its position, the name and the product.
 * setOnClickListener must be called before a row is tapped.
 */
class ProductCustomSheetAdapter(private val context: Context, private val showSerialNumber: Boolean) :
    RecyclerView.Adapter<ProductCustomSheetAdapter.ViewHolder>() {

    private var list: List<Product> = emptyList()
    private lateinit var onItemClickListener: OnItemClickListener

    fun submitList(newList: List<Product>) {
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
        holder.binding.tvSerialNumber.visibility = if (showSerialNumber) View.VISIBLE else View.GONE
        holder.binding.tvSerialNumber.text = item.serialNumber
        holder.binding.tvStatesItemData.text = item.name
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(position, item.name.orEmpty(), item)
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: RecyclerItemDialogBinding) : RecyclerView.ViewHolder(binding.root)
}
