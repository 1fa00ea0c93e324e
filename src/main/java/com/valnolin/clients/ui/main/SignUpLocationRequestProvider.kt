/*
 * Builds a new high-accuracy location request on each call, using SignUpActivity's update interval
 * and fastest interval constants.
 */
package com.valnolin.clients.ui.main

import com.google.android.gms.location.LocationRequest

internal object SignUpLocationRequestProvider : () -> LocationRequest {
    override fun invoke():  LocationRequest = LocationRequest().apply {
        interval = SignUpActivity.LOCATION_UPDATE_INTERVAL
        fastestInterval = SignUpActivity.FASTEST_LOCATION_UPDATE_INTERVAL
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }
}
