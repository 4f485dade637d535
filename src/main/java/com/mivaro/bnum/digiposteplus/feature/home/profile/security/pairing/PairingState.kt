/*
 * These are pairing states stored through PrefHelper. A successfully validated code sets
 * PAIRING_DEVICE_DISABLED.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing

enum class PairingState {
    PAIRING_DEVICE_ENABLED,

    PAIRING_DEVICE_DISABLED,

    RETRY_PAIRING_DEVICE,
}
