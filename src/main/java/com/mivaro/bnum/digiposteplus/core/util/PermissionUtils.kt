/*
 * Holds fixed sets of Android runtime permissions as string arrays, so callers can request each
 * set together; the camera set depends on the device's SDK level.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.Manifest
import android.os.Build

class PermissionUtils {

    companion object {
        /**
         * Permission for the write storage.
         */
        private val WRITE_STORAGE_PERMISSIONS: Array<String> = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        /**
         * Permission for camera and storage.
         */
        val CAMERA_STORAGE_PERMISSIONS: Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 (TIRAMISU) and later, reading images needs READ_MEDIA_IMAGES
                // rather than the broad external storage read permission.
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
                )
            } else {
                // Before Android 13, images are read through READ_EXTERNAL_STORAGE; the SDK check
                // runs once, when the companion object is initialized.
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            }

        /**
         * Permission for location.
         */
        val LOCATION_PERMISSIONS: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }
}
