/*
 * Holds compile-time constants: location update intervals in milliseconds and the fixed strings
 * for statuses, priorities, client account statuses and active-client kinds.
 */
package com.valnolin.clients.util

object Constant {
    /**
     * In milliseconds; GpsUtils passes it as the interval of its location request.
     */
    const val LOCATION_UPDATE_INTERVAL: Long = 10000 // 10 seconds
    const val FASTEST_LOCATION_UPDATE_INTERVAL: Long = 5000 // 5 seconds
    const val STATUS_OPEN = "open"
    const val STATUS_PAUSED = "paused"
    const val STATUS_IN_PROGRESS = "inprogress"
    const val STATUS_SENT = "sent"
    const val STATUS_CANCELED = "canceled"
    const val STATUS_READY = "ready"
    const val STATUS_DELIVERED = "delivered"
    const val STATUS_COMPLETED = "completed"
    const val PRIORITY_NORMAL = "normal"
    const val PRIORITY_MEDIUM = "medium"
    const val PRIORITY_IMPORTANT = "important"
    const val CLIENT_ACCOUNT_STATUS_ACTIVATED = "activatedClient"
    const val CLIENT_ACCOUNT_STATUS_SUSPENDED = "suspendedClient"
    const val CLIENT_ACCOUNT_STATUS_REGISTERED = "registeredClient"
    const val CLIENT_ACTIVE_TARGET_CLIENT = "targetClient"
    const val CLIENT_ACTIVE_ACTUAL_CLIENT = "actualClient"
}
