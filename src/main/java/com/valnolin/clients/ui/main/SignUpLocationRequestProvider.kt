package com.valnolin.clients.ui.main

import com.google.android.gms.location.LocationRequest

internal object SignUpLocationRequestProvider : () -> LocationRequest {
    /**
     * Each call builds a new request: updates every 10000 ms, at most every 5000 ms, high
     * accuracy.
     */
    override fun invoke():  LocationRequest = LocationRequest().apply {
        interval = 10000
        fastestInterval = 5000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
}
