/*
 * Interface for callbacks that report whether an update check has been made.
 */
package com.valnolin.clients.interfaces

interface OnCheckUpdateListener {
    fun checkUpdate(isUpdateChecked: Boolean)
}
