/*
 * Contract for the pairing-code screen model. submitPairingCode starts validation, and the outcome
 * is reported through the success, invalid-code, retry or error events.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent

interface IPairingViewModel {
    fun submitPairingCode(code: String)
    val successEvent: MutableLiveData<Any>
    val invalidCodeEvent: MutableLiveData<Any>
    val errorEvent: LiveEvent<Throwable>
    val retryEvent: MutableLiveData<Any>
}
