/*
 * Keeps the device's most recent location in lastLocation, fed by a fused location client for
 * periodic updates and by a Play services API client whose connection callback supplies the last
 * known fix. The companion holds a single instance: initialize builds it from an application
 * context, and getInstance returns it, or null before initialize has run. startLocationUpdates
 * connects the client and registers the callback, and stopLocationUpdates undoes both and clears
 * the stored location, so callers pair the two.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

@SuppressLint("StaticFieldLeak")
class AppLocationManager(private val context: Context) :
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener {
    /**
     * Set up in init to deliver updates every 10000 ms, never faster than every 5000 ms, with
     * priority 100.
     */
    private val locationRequest = LocationRequest()
    private val apiClient = GoogleApiClient.Builder(context)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .build()
    private val locationClient = LocationServices.getFusedLocationProviderClient(context)
    /**
     * Written by the update callback and by onConnected's success listener. It is null until a fix
     * arrives and is null again after stopLocationUpdates.
     */
    var lastLocation: Location? = null

    private fun isLocationEnabled(): Boolean {
        // A missing service or a failed cast yields false, and so does having both the GPS and
        // network providers turned off.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        return locationManager?.let {
            it.isProviderEnabled(LocationManager.GPS_PROVIDER) || it.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
        } ?: false
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(p0: LocationResult) {
            super.onLocationResult(p0)
            // Only the newest fix of each delivered batch is kept.
            lastLocation = p0.lastLocation
        }
    }

    fun startLocationUpdates() {
        // With both providers off nothing happens, and the API client is not connected either.
        if (isLocationEnabled()) {
            apiClient.connect()
            // The connect call comes before the permission check, so without fine location
            // permission the client still connects and onConnected asks for the last fix, but
            // periodic updates are never requested.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Results arrive on the main looper, so the callback updates lastLocation on the
                // main thread.
                locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            }
        }
    }

    fun stopLocationUpdates() {
        locationClient.removeLocationUpdates(locationCallback)
        // The client is disconnected only when it is connected or connecting, so a stop without an
        // earlier start just removes the callback and clears the location.
        if (apiClient.isConnected() || apiClient.isConnecting()) {
            apiClient.disconnect()
        }
        lastLocation = null
    }

    override fun onConnectionSuspended(p0: Int) {
        logInfo("onConnectionSuspended")
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
        logInfo("onConnectionFailed")
    }

    /**
     * The last known fix is requested as soon as the client connects, so lastLocation can hold a
     * value before the first periodic update. Any exception raised by the request is logged, not
     * rethrown.
     */
    override fun onConnected(p0: Bundle?) {
        try {
            locationClient.lastLocation
                .addOnSuccessListener { location -> lastLocation = location }
        } catch (securityException: Exception) {
            logThrowable(securityException, "Security exception");
        }
    }

    init {
        locationRequest.setInterval(10000)
        locationRequest.setFastestInterval(5000)
        locationRequest.setPriority(100)
    }

    companion object {
        /**
         * Holds the application-context instance, and each call to initialize replaces it.
         */
        private var manager: AppLocationManager? = null
        fun getInstance(): AppLocationManager? {
            return manager
        }

        fun initialize(applicationContext: Context) {
            manager = AppLocationManager(applicationContext)
        }
    }
}
