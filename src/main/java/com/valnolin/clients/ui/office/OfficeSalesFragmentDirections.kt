/*
 * Supplies, through a companion function on a class that cannot be instantiated, argument-free
 * NavDirections from the sales screen to the profile screen.
 */
package com.valnolin.clients.ui.office

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valnolin.clients.R

class OfficeSalesFragmentDirections private constructor() {
  companion object {
    fun actionOfficeSalesFragmentToOfficeProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_officeSalesFragment_to_officeProfileFragment)
  }
}
