/*
 * Contract the status fragment observes: the load calls push their results into the LiveData
 * getters. The fragment reads the getDeviceStatus pair as activated first and synchronized second.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent

interface ITwoFactorStatusViewModel {

    fun getErrorEvent(): LiveEvent<Throwable>

    fun getDeviceStatus(): LiveData<Pair<Boolean, Boolean>>

    fun getDeviceUnmatched(): LiveData<Boolean>

    fun getSmsActivated(): LiveData<Boolean>

    fun loadDeviceStatus()

    fun unmatchDevice()

    fun loadSmsStatus()
}
