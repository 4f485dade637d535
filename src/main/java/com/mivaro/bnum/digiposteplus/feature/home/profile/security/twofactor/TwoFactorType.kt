/*
 * Chooses which status screen TwoFactorStatusFragment shows and which status it loads.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor

enum class TwoFactorType {
    DPG_APPLICATION, SMS
}
