package com.valnolin.clients.ui.customdialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.databinding.RecyclerItemDialogBinding
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.UserModel

/**
 * Rows of UserCustomSheet: one user name a row; a tap reports
 * its position, that label and the item.
 * setOnClickListener must be called before a row is tapped.
 */
class UserSheetAdapter(private val context: Context) :
    RecyclerView.Adapter<UserSheetAdapter.ViewHolder>() {

    private var list: List<UserModel> = emptyList()
    private lateinit var onItemClickListener: OnItemClickListener

    fun submitList(newList: List<UserModel>) {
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
        holder.binding.tvSerialNumber.visibility = View.GONE
        holder.binding.tvStatesItemData.text = item.name
        holder.itemView.setOnClickListener {
            onItemClickListener.onItemClick(position, item.name.orEmpty(), item)
        }
    }

    override fun getItemCount(): Int = list.size

    class ViewHolder(val binding: RecyclerItemDialogBinding) : RecyclerView.ViewHolder(binding.root)
}
