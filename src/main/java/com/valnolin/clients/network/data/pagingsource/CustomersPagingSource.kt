/*
 * Declares a starting page index of 1, private to this file.
 */
package com.valnolin.clients.network.data.pagingsource

private const val STARTING_PAGE_INDEX = 1
