/*
 * Drives the SMS second-factor login screen. It reads the stored profile, fetches it again from
 * the backend, and reconnects with the saved refresh token. Every result lands in a LiveData field
 * that the screen observes: profileLiveData holds the profile, errorEvent holds failures and
 * smsSentLiveData holds the second-factor signal. The three use cases are lateinit and are set by
 * member injection after construction, so no method may run before injection has finished.
 */
package com.mivaro.bnum.digiposteplus.feature.authentication.secondfactorsms

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.LpcProfile
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeWithErrorEvent
import com.mivaro.bnum.digiposteplus.core.extension.withLoading
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.usecase.login.ConnectRefreshTokenUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.FetchLpcProfileUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.account.uc.GetLpcProfileUseCase
import javax.inject.Inject

/**
 * View model used to manage login behavior
 */
class LoginSecondFactorSmsViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application),
    ILoginSecondFactorSmsViewModel {

    @Inject
    lateinit var fetchLpcProfileUseCase: FetchLpcProfileUseCase

    @Inject
    lateinit var getLpcProfileUseCase: GetLpcProfileUseCase

    @Inject
    lateinit var connectRefreshTokenUseCase: ConnectRefreshTokenUseCase

    /**
     * Shared by all three request methods as the place failures go, including the case where no
     * refresh token is stored.
     */
    override val errorEvent = LiveEvent<Throwable>()
    override val profileLiveData = MutableLiveData<LpcProfile>()
    /**
     * Backs smsSentLiveData. The only value ever posted to it is null, and only from the
     * second-factor error branch of resendSmsCode.
     */
    private val refreshLiveData = MutableLiveData<Any?>()

    override fun requestSmsCode() {
        // Each emission of the profile stream is posted to profileLiveData. postValue can be
        // called from a background thread. Stream errors reach errorEvent through the subscription
        // below.
        val request = getLpcProfileUseCase.getLpcProfile()
            .doOnNext {
                profileLiveData.postValue(it)
            }
        request.subscribeFlowableWithErrors(errorEvent, this)
    }

    override fun resendSmsCode() {
        val refreshToken = TokenManager.getRefreshToken()

        // With no stored token, no network call is made and an exception is posted to errorEvent
        // instead.
        if (refreshToken != null) {
            // Only the refresh token is supplied.
            val completableRequest = connectRefreshTokenUseCase.connectWithRefreshToken(refreshToken)
                .doOnError {
                    // When isSecondFactorError returns true, null is posted to smsSentLiveData.
                    // When it returns false, the throwable is forwarded to errorEvent.
                    val handled = ErrorManager.getInstance().isSecondFactorError(it)
                    if (handled) {
                        // Errors recognized by the error manager are signalled instead of reported
                        refreshLiveData.postValue(null)
                    } else {
                        errorEvent.postValue(it)
                    }
                }
            // doOnError only observes the error, so the error still reaches
            // RxCompletableSubscriber after being routed above.
            completableRequest.applySchedulers().subscribe(RxCompletableSubscriber())
        } else {
            errorEvent.postValue(Exception("No refresh token found"))
        }
    }

    override fun loadProfile() {
        // withLoading ties the request to the UI helper's loading state. This method does not
        // consume the fetched profile.
        fetchLpcProfileUseCase.fetchLpcProfile().withLoading(getUiHelper())
            .subscribeWithErrorEvent(errorEvent, this)
    }

    /**
     * Exposes the private field under the interface's name, so observers share the same instance.
     */
    override val smsSentLiveData: MutableLiveData<Any?> get() = refreshLiveData
}
