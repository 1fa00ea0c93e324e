package com.valnolin.clients.models

/**
 * One row of the client dialog: its label, icon and the option number reported on a tap.
 */
data class ClientDataDialogModel(
    val name: String,
    val imageResource: Int,
    val position: Int
)
