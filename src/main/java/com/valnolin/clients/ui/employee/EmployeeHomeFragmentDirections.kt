/*
 * Provides the navigation action from employee home to the work-order destination, with no
 * arguments; the class itself cannot be instantiated.
 */
package com.valnolin.clients.ui.employee

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valnolin.clients.R

class EmployeeHomeFragmentDirections private constructor() {
  companion object {
    fun actionEmployeeHomeFragmentToEmployeeWorkOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_employeeHomeFragment_to_employeeWorkOrderFragment)
  }
}
