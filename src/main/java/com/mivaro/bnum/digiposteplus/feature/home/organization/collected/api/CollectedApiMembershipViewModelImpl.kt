/*
 * Runs the consent flow for collected-API memberships in two halves that share an AgwState saved
 * through TokenManager. startAuthorization creates a PKCE code verifier and challenge plus a
 * random state, saves the verifier and state, and publishes the authorization URL on authUrl. When
 * the redirect returns, addMembership or renewConsent checks that the returned state equals the
 * saved one, then sends the saved secret, the code and the state through the matching use case.
 * Success posts on completionEvent. Failures post on errorEvent, except unauthorized errors, which
 * log the user out instead.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.api

import android.app.Activity
import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.AgwState
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainCompletable
import com.mivaro.bnum.digiposteplus.core.helper.PrefHelper
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.TokenManager
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddCollectedApiMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.RenewConsentCollectedApiMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import com.mivaro.bnum.digiposteplus.core.util.CodeVerifierUtils
import com.mivaro.bnum.digiposteplus.core.util.NewRelicHelper
import com.mivaro.bnum.digiposteplus.core.util.RandomString
import com.mivaro.bnum.digiposteplus.core.util.SessionHelper
import java.io.UnsupportedEncodingException
import javax.inject.Inject

class CollectedApiMembershipViewModelImpl @Inject constructor(application: Application) :
        BaseViewModel(application), ICollectedApiMembershipViewModel {

    @Inject
    lateinit var addCollectedApiMembershipUseCase: AddCollectedApiMembershipUseCase

    @Inject
    lateinit var renewConsentCollectedApiMembershipUseCase: RenewConsentCollectedApiMembershipUseCase

    override val authUrl = MutableLiveData<String>()
    override val errorEvent = LiveEvent<Throwable>()
    /**
     * Success posts null here, so the event is only a signal and carries no data.
     */
    override val completionEvent = MutableLiveData<Any?>()

    /**
     * A null consentId, no saved state or a state mismatch each set errorEvent at once without a
     * network call. Only a matching state reaches the use case.
     */
    override fun renewConsent(context: Activity, consentId: String?, code: String, state: String) {
        consentId?.let {
            if (TokenManager.hasAgwConsentState()) {
                TokenManager.loadAgwConsentState()?.apply {

                    when (state) {
                        // The parameter state shadows the receiver's property, so this compares
                        // the redirect's state with the saved one. For example, saved abc and
                        // returned abd falls to the error branch.
                        this.state -> {
                            renewConsentCollectedApiMembershipUseCase
                                    .renewConsent(consentId, this.secret, code, state)
                                    .doOnComplete {
                                        // postValue is used inside the Rx callbacks, while the
                                        // synchronous error paths assign values directly.
                                        completionEvent.postValue(null)
                                    }
                                    .doOnError {
                                        // An unauthorized error clears the connected flag and logs
                                        // out, and in that case nothing is posted on errorEvent.
                                        if (ErrorManager.getInstance().isUnauthorized(it)) {
                                            PrefHelper.isConnected = false
                                            SessionHelper.logout(context)
                                        } else {
                                            errorEvent.postValue(it)
                                        }
                                    }
                                    .applyIoMainCompletable()
                                    .subscribeWith(RxCompletableSubscriber())
                        }
                        else -> errorEvent.value = Exception("Wrong Agw consent state")
                    }
                }
            } else {
                errorEvent.value = Exception("Agw consent state not found")
            }
        } ?: kotlin.run {
            errorEvent.value = Exception("ConstentId is null")
        }
    }

    /**
     * Makes the same state checks and handles the outcome the same way as renewConsent, but with
     * no consent id and through the add use case.
     */
    override fun addMembership(context: Activity, code: String, state: String) {
        if (TokenManager.hasAgwConsentState()) {
            TokenManager.loadAgwConsentState()?.apply {

                when (state) {
                    this.state -> {
                        addCollectedApiMembershipUseCase
                                .addApiMembership(this.secret, code, state)
                                .doOnComplete {
                                    completionEvent.postValue(null)
                                }
                                .doOnError {
                                    if (ErrorManager.getInstance().isUnauthorized(it)) {
                                        PrefHelper.isConnected = false
                                        SessionHelper.logout(context)
                                    } else {
                                        errorEvent.postValue(it)
                                    }
                                }
                                .applyIoMainCompletable()
                                .subscribeWith(RxCompletableSubscriber())
                    }
                    else -> errorEvent.value = Exception("Wrong Agw consent state")
                }
            }
        } else {
            errorEvent.value = Exception("Agw consent state not found")
        }
    }

    /**
     * Call this before addMembership or renewConsent. It overwrites the saved state, so a redirect
     * that carries an earlier state then fails the state check.
     */
    override fun startAuthorization(partnerId: String) {
        val verifier = CodeVerifierUtils.generateRandomVerifier()
        try {
            val challenge = CodeVerifierUtils.createCodeChallenge(verifier)
            val state = RandomString.generate(32)

            // The state is saved before the URL is published, so it is already in place when the
            // redirect returns.
            TokenManager.saveAgwConsentState(AgwState(verifier, state))

            // Only the challenge goes into the URL. The verifier stays in the saved state, as PKCE
            // requires.
            authUrl.value = "https://auth.safebox.example/consent-authorize?" +
                    "client_id=YOUR_CLIENT_ID" +
                    "&code_challenge=$challenge" +
                    "&redirect_uri=safebox.collect://" +
                    "&state=$state" +
                    "&partner_id=$partnerId"

        } catch (e: UnsupportedEncodingException) {
            // Unexpected exception
            NewRelicHelper.recordException(e)
            // If the challenge cannot be built, no URL is published and the exception goes to
            // errorEvent instead.
            errorEvent.value = e
        }
    }
}
