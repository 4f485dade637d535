package com.mivaro.bnum.digiposteplus.core.repository.usecase.onboarding

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * This reads the flag written by CheckOnBoardingsUseCase and returns false for any key never
 * stored.
 */
class WasOnBoardingAsLocaleSeenUseCase @Inject constructor() {

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /**
     * this method return true if given onboarding has been seen and returned to server.
     * @return true if onboarding has been seen and false otherwise.
     */
    fun wasOnBoardingSeen(key: String) = sharedPreferences.getBoolean(String.format("ONBOARDING_KEY_%s", key), false)
}
