/*
 * Shows paged UserModel customers in a RecyclerView, filling each row with name, a government-area
 * address and mobile number. A coloured status badge is added when the user type stored in
 * SharedPrefManager is above 3. Row taps go to the listener given through setOnItemClickListener;
 * it must be set before any tap, because the field is lateinit. USER_COMPARATOR lets
 * PagingDataAdapter diff pages, treating equal ids as the same row and equal hash codes as
 * unchanged content.
 */
package com.valnolin.clients.ui.employee.customers

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.databinding.RecyclerItemCustomerBinding
import com.valnolin.clients.models.UserModel

class CustomersAdapter (private val context: Context,
                        private val mSharedPref: SharedPrefManager):
    PagingDataAdapter<UserModel, CustomersAdapter.CustomersViewHolder>(USER_COMPARATOR){



    interface CustomersClickListener {
        /**
         * callObject receives the tapped UserModel itself.
         */
        fun onCustomerClicked(position: Int, name: String, callObject: Any)
    }

    private val TAG = "CustomersAdapter"
    inner class CustomersViewHolder(val binding: RecyclerItemCustomerBinding):
        RecyclerView.ViewHolder(binding.root){
        /**
         * The click handler is attached once per holder. The position is read at click time, since
         * the holder may have been rebound since creation. NO_POSITION, reported while a layout
         * change is pending, is ignored. A null item, such as a placeholder, produces no callback.
         */
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION){
                    getItem(position)?.let {
                        val clientName = it.name!!
                        itemClicked.onCustomerClicked(position, clientName, it)
                    }
                }
            }
        }

        fun bind(customer: UserModel){
            binding.apply {
                customerName.text =customer.name
                // Null values print as text in a Kotlin template, so a missing area shows as
                // "null-null".
                customerAddress.text ="${customer.area?.government?.name}-${customer.area?.name}"
                customerNumber.text = customer.mobile


                val usertype = mSharedPref.userType
                Log.i(TAG, "onBindViewHolder: $usertype")
                // Three known status values each get their own label and background. Any other
                // status leaves the badge's text and background as they were.
                if(usertype!=null && usertype >3){
                    customerStatus.visibility = View.VISIBLE
                    when (customer.status) {
                        "suspendedClient" -> {
                            customerStatus.text = "موقوف"
                            customerStatus.setBackgroundResource(R.drawable.bg_red_receive_rounded)
                        }
                        "registeredClient" -> {
                            customerStatus.text = "مسجل"
                            customerStatus.setBackgroundResource(R.drawable.bg_yellow_ready_rounded)
                        }
                        "activatedClient" -> {
                            customerStatus.text = "مفعل"
                            customerStatus.setBackgroundResource(R.drawable.bg_green_send_rounded)
                        }
                    }
                }

            }
        }

    }

    /**
     * Reading this before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var itemClicked : CustomersClickListener

    fun setOnItemClickListener(listener: CustomersClickListener){
        itemClicked = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomersViewHolder {

        // attachToRoot is false because RecyclerView attaches the row itself.
        val binding = RecyclerItemCustomerBinding.inflate(LayoutInflater.from(context), parent, false)
        return CustomersViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomersViewHolder, position: Int) {
        // A null item, such as a placeholder, leaves the holder unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    companion object{
        private val USER_COMPARATOR = object :
            DiffUtil.ItemCallback<UserModel>(){
            override fun areItemsTheSame(oldItem: UserModel, newItem: UserModel) =
                oldItem.id == newItem.id

            // Rows whose hash codes match are treated as unchanged and are not rebound.
            override fun areContentsTheSame(oldItem: UserModel, newItem: UserModel) =
                oldItem.hashCode() == newItem.hashCode()

        }
    }

}
