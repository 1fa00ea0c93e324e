/*
 * Binds a list of Product items to device rows in a RecyclerView, each row showing name, serial
 * number and installation date. submitList replaces the whole list and forces a full rebind.
 * canEditDevice is fixed at construction and decides whether every row's edit icon is shown. Taps
 * on that icon go to the listener set through setClickOnDeviceListener, along with the row
 * position, the device name and the Product.
 */
package com.valnolin.clients.ui.client.devices

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.R
import com.valnolin.clients.interfaces.OnItemClickListener
import com.valnolin.clients.models.Product

class DevicesAdapter(private val canEditDevice: Boolean) : RecyclerView.Adapter<DevicesAdapter.ViewHolder>() {

    private var devicesList = ArrayList<Product>()
    /**
     * lateinit, so setClickOnDeviceListener must be called before any edit icon is tapped.
     */
    private lateinit var itemListener: OnItemClickListener

    fun setClickOnDeviceListener(listener: OnItemClickListener) {
        itemListener = listener
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.recycler_item_device, viewGroup, false)
        )

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val device = devicesList[position]
        viewHolder.bind(device)
        // Visibility is set on every bind, in both branches, because recycled row views keep
        // whatever state they had before.
        if (canEditDevice)
            viewHolder.itemView.findViewById<ImageView>(R.id.editDevice).visibility = View.VISIBLE
        else viewHolder.itemView.findViewById<ImageView>(R.id.editDevice).visibility = View.GONE
        // The click listener is reattached on each bind so it captures this row's position and
        // device rather than a recycled row's.
        viewHolder.itemView.findViewById<ImageView>(R.id.editDevice)
            .setOnClickListener {
                itemListener.onItemClick(position, device.name!!, device)
            }
    }

    fun submitList(list: List<Product>?) {
        devicesList = (list as ArrayList<Product>?)!!
        // Redraws every row, since no diff against the previous list is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = devicesList.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(device: Product) {
            itemView.findViewById<TextView>(R.id.deviceName).text = device.name
            itemView.findViewById<AppCompatTextView>(R.id.deviceSerialNumber).text =
                device.serialNumber
            itemView.findViewById<TextView>(R.id.dateOfWork).text = device.installationDate

        }
    }


}
