package com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent

/**
 * Each outcome of submitPairingCode has its own stream: success, invalid code, retry, or any other
 * error.
 */
interface IPairingViewModel {
    fun submitPairingCode(code: String)
    fun getSuccessEvent(): MutableLiveData<Any>
    fun getInvalidCodeEvent(): MutableLiveData<Any>
    fun getErrorEvent(): LiveEvent<Throwable>
    fun getRetryEvent(): MutableLiveData<Any>
}
