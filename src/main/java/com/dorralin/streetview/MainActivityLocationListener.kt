/*
 * Handles a single location fix. It saves the coordinates, turns them into an address with
 * Geocoder and sends the address line, locality and admin area to the presenter's upUserAddress.
 * It then unregisters itself. Both lateinit fields must be set before updates are requested, as
 * MainActivityLocationPermissionResult does.
 */
package com.dorralin.streetview

import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import com.tencent.mmkv.MMKV
import java.io.IOException
import java.util.Locale

class MainActivityLocationListener() : LocationListener {
    override fun onStatusChanged(
        provider: String,
        status: Int,
        extras: Bundle
    ) {
    }

    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
    lateinit var activity: MainActivity
    lateinit var locationManager: LocationManager
    override fun onLocationChanged(location: Location) {
        Log.d(
            "MainActivity",
            "checkLocation onLocationChanged lat=${location.latitude},lon=${location.longitude}"
        )
        // The coordinates are stored before geocoding, so they are kept even when the lookup
        // fails.
        MMKV.defaultMMKV().putString("user-lat", location.latitude.toString())
        MMKV.defaultMMKV().putString("user-lon", location.longitude.toString())
        val geocoder =
            Geocoder(activity.applicationContext, Locale.getDefault())
        var address: Address? = null
        try {
            var addressList =
                geocoder.getFromLocation(location.latitude, location.longitude, 1)
            if (addressList != null && addressList.size > 0) {
                address = addressList[0]
                var i = 0
                // Logs each address line until getAddressLine returns null past the last index.
                while (address.getAddressLine(i) != null) {
                    val addressStr = address.getAddressLine(i)
                    Log.d("MainActivity", "addressLine=====$addressStr")
                    i++
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (address != null) {
            val adminArea = address.adminArea
            val locality = address.locality
            val addressLine = address.getAddressLine(0)
            activity.presenter.upUserAddress(addressLine, locality, adminArea)
        }
        // Runs whether or not geocoding worked, so only the first fix is handled.
        locationManager.removeUpdates(this)
    }

}
