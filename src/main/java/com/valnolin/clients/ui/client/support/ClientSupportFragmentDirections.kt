/*
 * Supplies the navigation action that moves from the client support screen to the client buy order
 * screen, as action-only directions that carry no arguments.
 */
package com.valnolin.clients.ui.client.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.valnolin.clients.R

class ClientSupportFragmentDirections private constructor() {
    companion object {
        fun actionClientSupportFragmentToClientBuyOrderFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_clientSupportFragment_to_clientBuyOrderFragment)
    }
}
