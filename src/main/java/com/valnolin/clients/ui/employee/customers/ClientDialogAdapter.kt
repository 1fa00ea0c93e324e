/*
 * Lists dialog rows, each with a name and an icon taken from a ClientDataDialogModel. Lists are
 * handed to an AsyncListDiffer, which works out the changes off the main thread and then notifies
 * this adapter. Because of that, binding and the item count both read differ.currentList. Row taps
 * are forwarded to the listener set through setOnClickListener.
 */
package com.valnolin.clients.ui.employee.customers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.valnolin.clients.R
import com.valnolin.clients.models.ClientDataDialogModel

class ClientDialogAdapter(private val context: Context) :
    RecyclerView.Adapter<ClientDialogAdapter.DialogViewHolder>() {

    /**
     * setOnClickListener must be called before any row is tapped. Otherwise reading this lateinit
     * property throws UninitializedPropertyAccessException.
     */
    private lateinit var itemClickListener: ClientDialogClickListener

    private val diffCallback = object : DiffUtil.ItemCallback<ClientDataDialogModel>() {
        override fun areItemsTheSame(
            oldItem: ClientDataDialogModel,
            newItem: ClientDataDialogModel
        ): Boolean {
            // Rows are matched by icon resource id. Two rows that share an icon count as the same
            // item, and only their contents decide whether the row is redrawn.
            return oldItem.imageResource == newItem.imageResource
        }

        override fun areContentsTheSame(
            oldItem: ClientDataDialogModel,
            newItem: ClientDataDialogModel
        ): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

    }
    /**
     * Passing this adapter lets the differ send insert, remove and change notifications straight
     * to it once a diff finishes.
     */
    private val differ = AsyncListDiffer(this, diffCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DialogViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.recycler_item_client_dialog, parent, false)
        return DialogViewHolder(view)

    }

    override fun onBindViewHolder(holder: DialogViewHolder, position: Int) {
        val title: AppCompatTextView =
            holder.itemView.findViewById(R.id.pageName)
        val icon: AppCompatImageView = holder.itemView.findViewById(R.id.pageIcon)
        val currentLabel = differ.currentList[position]
        // Set on every bind, so an empty name never leaves a recycled row's old title.
        title.text = currentLabel.name
        icon.setImageResource(currentLabel.imageResource)
        // The click handler captures the bound model, so it reports the model's own position field
        // rather than the row's adapter position.
        holder.itemView.setOnClickListener {
            itemClickListener.onClientDialogItemClicked(
                currentLabel.position,
                currentLabel
            )
        }
    }

    fun submitList(list: List<ClientDataDialogModel>) {
        // AsyncListDiffer ignores a list that is the same instance as the current one. A list
        // mutated in place and resubmitted therefore triggers no update.
        differ.submitList(list)
    }

    fun setOnClickListener(listener: ClientDialogClickListener) {
        itemClickListener = listener
    }

    override fun getItemCount(): Int = differ.currentList.size

    interface ClientDialogClickListener {
        fun onClientDialogItemClicked(position: Int, callObject: ClientDataDialogModel)
    }

    class DialogViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
