package com.valnolin.clients.interfaces

/**
 * Reports a clicked item's position, its name and the attached object.
 */
interface OnItemClickListener {
    fun onItemClick(position: Int, name: String ,callObject: Any)
}
