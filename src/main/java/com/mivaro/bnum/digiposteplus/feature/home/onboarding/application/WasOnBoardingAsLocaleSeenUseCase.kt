package com.mivaro.bnum.digiposteplus.feature.home.onboarding.application

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Check if on-boarding was already seen.
 */
class WasOnBoardingAsLocaleSeenUseCase @Inject constructor() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences
    /**
     * Check if on-boarding was already seen for the given key.
     */
    fun isOnboardingSeen(key: String): Boolean {
        // Looks up "ONBOARDING_KEY_" plus the key, e.g. "ONBOARDING_KEY_x" for "x". An absent
        // entry counts as not seen.
        return sharedPreferences.getBoolean(String.format("ONBOARDING_KEY_%s", key), false)
    }

}
