/*
 * Builds the argument-free navigation action from office home to the buy order destination, for
 * NavController.navigate.
 */
package com.valnolin.clients.ui.office

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valnolin.clients.R

/**
 * The private constructor leaves only the companion factory.
 */
class OfficeHomeFragmentDirections private constructor() {
  companion object {
    fun actionOfficeHomeFragmentToClientBuyOrderFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_officeHomeFragment_to_clientBuyOrderFragment2)
  }
}
