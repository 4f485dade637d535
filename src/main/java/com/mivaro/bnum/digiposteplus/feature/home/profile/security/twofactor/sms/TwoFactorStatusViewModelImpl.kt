/*
 * Tracks a user's two-factor state and publishes it through LiveData. loadSmsStatus posts the SMS
 * flag from the server's user security record. loadDeviceStatus combines that record with the
 * stored TOTP keys into one pair. unmatchDevice deletes the current user's TOTP keys, then reloads
 * the device status. Any failure from these calls is sent to errorEvent.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.TotpData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSUserSecurity
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.extension.subscribeWithErrors
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.GetTotpKeysUseCase
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.twofactor.sms.uc.GetUserStateUseCase
import javax.inject.Inject

class TwoFactorStatusViewModelImpl @Inject constructor(app: Application) :
    BaseViewModel(app), ITwoFactorStatusViewModel {

    @Inject
    lateinit var getTotpKeysUseCase: GetTotpKeysUseCase

    @Inject
    lateinit var getUserStateUseCase: GetUserStateUseCase

    private val smsEnabled = MutableLiveData<Boolean>()
    private val deviceMismatch = MutableLiveData<Boolean>()
    /**
     * The first value is the server's totpEnabled flag; the second is whether a stored TOTP key
     * belongs to the current user.
     */
    private val statusPair = MutableLiveData<Pair<Boolean, Boolean>>()
    private val errorEvent = LiveEvent<Throwable>()

    override fun getDeviceStatus(): LiveData<Pair<Boolean, Boolean>> {
        return statusPair
    }

    override fun loadSmsStatus() {
        getUserStateUseCase.fetchUserState()
            .applySchedulers()
            .doOnSuccess { userSecurityResult: WSUserSecurity ->
                smsEnabled.postValue(userSecurityResult.smsEnabled)
            }.subscribeWithErrors(errorEvent, this)
    }

    override fun getSmsActivated(): LiveData<Boolean> {
        return smsEnabled
    }

    override fun getDeviceUnmatched(): LiveData<Boolean> {
        return deviceMismatch
    }

    override fun unmatchDevice() {
        getTotpKeysUseCase.fetchTotpKeys()
            .doOnSuccess { totpKeys: List<TotpData> ->
                for (keys in totpKeys.filter { it.userId == PrefHelper.getUserId() }) {
                    NewRelicHelper.recordEvent(
                        "Authentication",
                        "TOTP",
                        "2FA TOTP unmatch device",
                        mutableMapOf("user_id" to keys.userId)
                    )
                    // The analytics event is recorded before each key is removed, so there is one
                    // event per removed key.
                    TokenManager.removeTotpKey(keys)
                }
                deviceMismatch.postValue(true)
                // Reloading recomputes the pair after the removal, so its second value can change
                // from true to false.
                loadDeviceStatus()
            }.subscribeWithErrors(errorEvent, this)
    }

    override fun loadDeviceStatus() {
        // zipWith emits only after both sources succeed, and fails if either fails. For example,
        // totpEnabled true with keys that belong only to another user gives (true, false).
        getUserStateUseCase.fetchUserState()
            .zipWith(getTotpKeysUseCase.fetchTotpKeys())
            { userSecurityResult: WSUserSecurity, totpKeys: List<TotpData> ->
                Pair(userSecurityResult.totpEnabled, totpKeys.hasCurrentUserKey())
            }
            .applySchedulers()
            .doOnSuccess { pair: Pair<Boolean, Boolean> ->
                statusPair.postValue(pair)
            }
            .subscribeWithErrors(errorEvent, this)
    }

    override fun getErrorEvent(): LiveEvent<Throwable> = errorEvent

    /**
     * Returns true if one of the TOTP keys belongs to the current user
     */
    private fun List<TotpData>.hasCurrentUserKey(): Boolean {
        // Returns false for an empty list.
        return this.any { it.userId == PrefHelper.getUserId() }
    }
}
