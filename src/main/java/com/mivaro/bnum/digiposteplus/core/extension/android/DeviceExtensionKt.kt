/*
 * Context helpers for fonts, grid sizing, connectivity, biometrics and runtime permissions.
 * Typefaces go through one process-wide map guarded by its own lock, so every font getter shares a
 * cache keyed by asset path. The strong biometric check picks BiometricManager or the fingerprint
 * check by API level. Permission requests register a one-shot launcher under a key made unique by
 * a shared counter, and the launcher unregisters itself once its result arrives. Many functions
 * are aliases that only forward to one implementation.
 */
package com.mivaro.bnum.digiposteplus.core.extension.android

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.hardware.biometrics.BiometricManager
import android.hardware.fingerprint.FingerprintManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.mivaro.bnum.digiposteplus.R
import java.util.concurrent.atomic.AtomicInteger

// ---------------------------------------------------------------------------------------------
// Typefaces (assets/fonts)
// ---------------------------------------------------------------------------------------------

private val typefaces = HashMap<String, Typeface>()

/** Loads a font of the assets once and keeps it. */
fun Context.loadTypeface(path: String): Typeface =
    synchronized(typefaces) { typefaces.getOrPut(path) { Typeface.createFromAsset(assets, path) } }

/**
 * The first call per path creates the Typeface and later calls return the same cached instance; if
 * createFromAsset throws on a missing asset, getOrPut stores nothing and the next call tries
 * again.
 */
fun Context.getOpenSansRegular(): Typeface = loadTypeface("fonts/OpenSans-Regular.ttf")

fun Context.getOpenSansSemiBold(): Typeface = loadTypeface("fonts/OpenSans-SemiBold.ttf")

/**
 * Shares the cache entry of getOpenSansRegular, so both return one instance.
 */
fun Context.regularTypeface(): Typeface = getOpenSansRegular()

fun Context.boldTypeface(): Typeface = loadTypeface("fonts/OpenSans-Bold.ttf")

/**
 * The collapsed title is semi-bold and the expanded title is bold; both fonts come from the shared
 * cache.
 */
fun collapsedTitleFont(context: Context): Typeface = context.getOpenSansSemiBold()

fun expandedTitleFont(context: Context): Typeface = context.boldTypeface()

// ---------------------------------------------------------------------------------------------
// Grids
// ---------------------------------------------------------------------------------------------

/** Columns of a grid of tiles: one per 120dp of screen width, at least 3. */
fun Context.columnCount(): Int =
    maxOf(3, (resources.displayMetrics.widthPixels / resources.displayMetrics.density / 120f).toInt())

/** Space in px between the tiles of a grid of [spanCount] columns. */
fun Context.itemSpacing(spanCount: Int): Int =
    if (spanCount > 3) resources.getDimensionPixelSize(R.dimen.space_small)
    else resources.getDimensionPixelSize(R.dimen.horizontal_padding)

// ---------------------------------------------------------------------------------------------
// Network and biometrics
// ---------------------------------------------------------------------------------------------

val ConnectivityManager.isNetworkConnected: Boolean
    get() = activeNetwork?.let { getNetworkCapabilities(it) }
        ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

/**
 * A null manager counts as not connected.
 */
@JvmName("isConnected")
fun isNetworkConnected(connectivityManager: ConnectivityManager?): Boolean =
    connectivityManager?.isNetworkConnected == true

/** True when the device has a fingerprint reader with at least one finger enrolled. */
fun Context.isBiometricAvailable(): Boolean {
    // Without the fingerprint feature the service lookup is skipped and the result is false.
    if (!packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) return false
    @Suppress("DEPRECATION")
    val manager = getSystemService(FingerprintManager::class.java) ?: return false
    // The && short-circuits, so enrolled fingerprints are only checked once hardware is detected.
    @Suppress("DEPRECATION")
    return manager.isHardwareDetected && manager.hasEnrolledFingerprints()
}

/** True when a strong (class 3) biometric can authenticate the user now. */
fun Context.isStrongBiometricAvailable(): Boolean =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Only BIOMETRIC_SUCCESS counts; any other status, such as no hardware or nothing
        // enrolled, and a null service all give false.
        getSystemService(BiometricManager::class.java)
            ?.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    } else {
        // BiometricManager.Authenticators needs Android 11 (R), so older devices fall back to the
        // fingerprint-only check.
        isBiometricAvailable()
    }

/**
 * Java callers see this form as isStrongBiometricAvailableOn.
 */
@JvmName("isStrongBiometricAvailableOn")
fun isStrongBiometricAvailable(context: Context): Boolean = context.isStrongBiometricAvailable()

// ---------------------------------------------------------------------------------------------
// Permissions
// ---------------------------------------------------------------------------------------------

private val permissionRequests = AtomicInteger()

/**
 * Runs [onGranted] at once when every permission is granted, otherwise asks for them and runs it
 * only if the user grants them all.
 */
fun ComponentActivity.runWithPermissions(permissions: Array<String>, onGranted: () -> Unit) {
    // An empty array passes all(), so onGranted runs at once and nothing is requested.
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        onGranted()
        return
    }
    // Declared before register so the callback can refer to it and unregister itself after its one
    // result.
    var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
    // This register form takes no lifecycle owner, so the entry stays until unregister runs; the
    // counter gives each request its own key, so concurrent requests never replace each other.
    launcher = activityResultRegistry.register(
        "permissions#" + permissionRequests.incrementAndGet(),
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        // An empty result, as when the request is interrupted, or any denied permission leaves
        // onGranted unrun, and the refusal is reported to no one.
        if (result.isNotEmpty() && result.values.all { it }) onGranted()
    }
    launcher.launch(permissions)
}

/**
 * Alias of runWithPermissions with identical behaviour.
 */
fun ComponentActivity.requestPermission(permissions: Array<String>, onGranted: () -> Unit) =
    runWithPermissions(permissions, onGranted)

fun ComponentActivity.withPermission(permissions: Array<String>, onGranted: () -> Unit) =
    runWithPermissions(permissions, onGranted)
