package com.valnolin.clients.ui.employee.workorder.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.databinding.RecyclerItemEmployeesWorkOnBinding
import com.valnolin.clients.models.UserModel

/**
 * The employees chosen for a work order. The phone icon opens the dialer with the employee's
 * number; the delete icon asks the listener to drop that employee. The activity submits the same
 * list again after changing it, so every submit redraws all rows.
 */
class EmployeesWorkOnAdapter(private val context: Context, private val onEmployeeClickListener: OnEmployeeClickListener) :
    RecyclerView.Adapter<EmployeesWorkOnAdapter.EmployeeViewHolder>() {

    private var employeesList: List<UserModel> = emptyList()

    fun submitList(list: List<UserModel>) {
        employeesList = list
        notifyDataSetChanged()
    }

    interface OnEmployeeClickListener {
        fun removeEmployee(employee: UserModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmployeeViewHolder =
        EmployeeViewHolder(RecyclerItemEmployeesWorkOnBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: EmployeeViewHolder, position: Int) {
        val employee = employeesList[position]
        holder.binding.employeeName.text = employee.name
        holder.binding.employeeTitle.text = employee.jobTitle
        holder.binding.date.text = employee.createdAt
        holder.binding.callingPhone.setOnClickListener {
            // ACTION_DIAL only opens the dialer; a missing number opens it empty.
            val intent = Intent(Intent.ACTION_DIAL)
            employee.mobile?.let { intent.data = Uri.parse("tel:$it") }
            context.startActivity(intent)
        }
        holder.binding.deleteEmployee.setOnClickListener {
            onEmployeeClickListener.removeEmployee(employee)
        }
    }

    override fun getItemCount(): Int = employeesList.size

    class EmployeeViewHolder(val binding: RecyclerItemEmployeesWorkOnBinding) : RecyclerView.ViewHolder(binding.root)
}
