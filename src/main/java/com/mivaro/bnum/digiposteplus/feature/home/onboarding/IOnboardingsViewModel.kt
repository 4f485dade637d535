/*
 * Contract for recording an onboarding as seen and for querying whether one was seen locally.
 */
package com.mivaro.bnum.digiposteplus.feature.home.onboarding

interface IOnboardingsViewModel {
    fun markOnBoardingAsSeen(pid: String)
    fun isOnBoardingAsLocaleSeen(key: String): Boolean
}
