/*
 * Interface for callbacks that report the list position of an accepted message.
 */
package com.valnolin.clients.interfaces

interface OnMessageAcceptListener {
    fun onMessageAcceptListener(position: Int)
}
