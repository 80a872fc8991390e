/*
 * Turns the location permission result into a single location request. On grant it registers a
 * MainActivityLocationListener with the activity and manager it needs. On denial nothing happens,
 * so no address is uploaded.
 */
package com.dorralin.streetview

import android.content.Context
import android.location.LocationManager
import com.dorralin.streetview.util.PermissionReq

class MainActivityLocationPermissionResult(private val activity: MainActivity) : PermissionReq.Result {
    /**
     * Listens for one network fix; MainActivityLocationListener unregisters itself after it.
     */
    override fun onGranted() {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val listener = MainActivityLocationListener()
        listener.activity = activity
        listener.locationManager = locationManager
        // Zero minimum time and distance ask for the first network fix as soon as one is
        // available.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, listener)
    }

    override fun onDenied() {}
}
