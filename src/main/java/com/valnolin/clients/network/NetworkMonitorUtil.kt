package com.valnolin.clients.network

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected into every BaseActivity; one instance is shared by the whole application.
 */
@Singleton
class NetworkMonitorUtil @Inject constructor()
