package com.valnolin.clients.network.api

/**
 * Path prefixes for getBuyOrders requestType, for example "client" + "/buy-orders".
 */
const val CLIENT="client"
const val EMPLOYEE="employee"
const val OFFICE="office"
