/*
 * Builds the navigation action that goes from the buy-order screen to the employee profile screen.
 * It carries no arguments.
 */
package com.valnolin.clients.ui.employee.buyorder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.valnolin.clients.R

class EmployeeBuyOrderFragmentDirections private constructor() {
    companion object {
        fun actionEmployeeBuyOrderFragmentToEmployeeProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_employeeBuyOrderFragment_to_employeeProfileFragment)
    }
}
