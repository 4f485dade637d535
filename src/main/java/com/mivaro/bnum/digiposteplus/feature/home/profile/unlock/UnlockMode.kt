/*
 * Lists the app's unlock modes, each paired with the string key stored in preferences.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.unlock

enum class UnlockMode(val key: String) {
    PIN_CODE("PIN_CODE"), FINGERPRINT("FINGERPRINT"), NONE("NONE");

    companion object {

        fun fromKey(key: String): UnlockMode {
            values().forEach {
                if (key == it.key) {
                    return it
                }
            }
            // An unrecognised stored key falls back to NONE instead of failing.
            return NONE
        }

        fun defaultMode(): UnlockMode = NONE
    }
}
