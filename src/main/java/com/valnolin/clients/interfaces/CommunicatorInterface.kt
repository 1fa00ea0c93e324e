/*
 * Interface for handing any object to an implementer and reading it back.
 */
package com.valnolin.clients.interfaces

interface CommunicatorInterface {
    fun setData(any: Any)
    fun getData(): Any?
}
