/*
 * Sends diagnostics to the shared Firebase Crashlytics instance. log and recordException pass
 * messages and throwables straight through, and logRequest reduces an OkHttp request to a one-line
 * "METHOD url" message. setCrashKeys tags later reports with the API level, flavor, language and
 * two fixed keys.
 */
package com.mivaro.bnum.digiposteplus.core.util

import android.os.Build

import com.google.firebase.crashlytics.FirebaseCrashlytics

import okhttp3.Request

class CrashlyticsHelper {
    companion object {

        private fun describeRequest(request: Request?): String {
            // A null request gives an empty string, so an empty log line is still written.
            return request?.let { "${it.method()} ${it.url()}" } ?: ""
        }

        fun log(message: String) {
            FirebaseCrashlytics.getInstance().log(message)
        }

        fun recordException(throwable: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(throwable)
        }

        fun logRequest(request: Request?) {
            log(describeRequest(request))
        }

        fun setCrashKeys() {
            FirebaseCrashlytics.getInstance().apply {
                setCustomKey("API", Build.VERSION.SDK_INT)
                setCustomKey("FLAVOR", "prod")
                setCustomKey("GIT", "HEAD - a8a6d20f")
                setCustomKey("GIT_USER", "")
                setCustomKey("LANG", LocaleUtils.getLanguage())
            }
        }
    }

}
