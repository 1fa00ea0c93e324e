/*
 * Provides a typed NavDirections for the action from client home to client support; the private
 * constructor leaves only the companion factory.
 */
package com.valnolin.clients.ui.client

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.valnolin.clients.R

class ClientHomeFragmentDirections private constructor() {
  companion object {
    fun actionClientHomeFragmentToClientSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_clientHomeFragment_to_clientSupportFragment)
  }
}
