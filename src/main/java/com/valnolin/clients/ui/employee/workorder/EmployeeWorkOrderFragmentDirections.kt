/*
 * Provides the work order screen with a navigation action to the buy order screen, built from a
 * fixed action id and taking no arguments.
 */
package com.valnolin.clients.ui.employee.workorder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.valnolin.clients.R

class EmployeeWorkOrderFragmentDirections private constructor() {
    companion object {
        fun actionEmployeeWorkOrderFragmentToEmployeeBuyOrderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_employeeWorkOrderFragment_to_employeeBuyOrderFragment)
    }
}
