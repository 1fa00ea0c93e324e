@file:JvmName("CustomerViewModelKt")

package com.valnolin.clients.ui.employee.customers

/**
 * Shared page size, visible from Java as CustomerViewModelKt.PAGE_SIZE.
 */
const val PAGE_SIZE = 20
