/*
 * Validates a submitted pairing code and turns the result into events for the view. On success it
 * marks pairing as disabled, stores the returned TOTP secret when a user id and email are saved,
 * and posts successEvent. Failures are sorted by ErrorManager into invalid-code, retry or generic
 * error events. The results reach the view only through these events.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.TotpData
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.subscribers.RxSingleSubscriber
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.pairing.uc.ValidatePairingCodeUseCase

import javax.inject.Inject

class PairingViewModelImpl @Inject constructor(app: Application) : BaseViewModel(app), IPairingViewModel {

    /**
     * This is field-injected, and submitPairingCode must not run before injection because the
     * property is lateinit.
     */
    @Inject
    lateinit var validatePairingCodeUseCase: ValidatePairingCodeUseCase

    /**
     * Only errorEvent carries a payload (the Throwable). The other three events are posted with
     * null as a bare signal.
     */
    override val errorEvent = LiveEvent<Throwable>()
    override val successEvent = MutableLiveData<Any>()
    override val retryEvent = MutableLiveData<Any>()
    override val invalidCodeEvent = MutableLiveData<Any>()

    override fun submitPairingCode(code: String) {
        validatePairingCodeUseCase
                .validate(WSCode(code))
                .doOnSuccess {
                    // The state changes before the key is saved, so it changes even when the key
                    // cannot be stored.
                    PrefHelper.setPairingState(PairingState.PAIRING_DEVICE_DISABLED)
                    val userId = PrefHelper.getUserId()
                    // If either the user id or the email is missing, the secret is dropped and
                    // only a monitoring event is recorded. successEvent is still posted.
                    if (userId == null) {
                        NewRelicHelper.recordEvent("Authentication",
                                "TOTP",
                                "Saving 2FA TOTP key : userId not found")
                    } else {
                        val email = PrefHelper.login
                        if (email == null) {
                            NewRelicHelper.recordEvent("Authentication",
                                    "TOTP",
                                    "Saving 2FA TOTP key : email not found",
                                    mutableMapOf("user_id" to userId))
                        } else {
                            TokenManager.saveTotpData(TotpData(email, userId, it.secret))
                        }
                    }

                    // postValue works from any thread. This callback sits before applySchedulers
                    // in the chain.
                    successEvent.postValue(null)
                }
                .doOnError {
                    // The invalid-code check comes before the retry check, so an error matching
                    // both goes to invalidCodeEvent.
                    if (ErrorManager.getInstance().isInvalidCodeError(it)) {
                        invalidCodeEvent.postValue(null)
                    } else if (ErrorManager.getInstance().isRetryError(it)) {
                        retryEvent.postValue(null)
                    } else {
                        errorEvent.postValue(it)
                    }
                }
                .applySchedulers()
                .subscribe(RxSingleSubscriber())
    }
}
