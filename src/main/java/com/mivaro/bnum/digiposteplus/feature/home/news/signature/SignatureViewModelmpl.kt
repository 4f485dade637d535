/*
 * Runs the two signature requests for the screen, each through its own use case.
 * retrieveSignatureUrl posts the URL to signatureUrl on success, and sendSignatureAction posts
 * Unit to actionDone once the action completes. Each request reports failures to its own
 * LiveEvent, so the screen can tell a failed load from a failed action. The use cases are lateinit
 * fields, so injection must finish before either method is called, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.signature

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature.RetrieveSignatureUrlUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.signature.SendSignatureActionUseCase
import javax.inject.Inject

class SignatureViewModelmpl @Inject constructor(application: Application) :
    BaseViewModel(application), ISignatureViewModel {

    @Inject
    lateinit var retrieveSignatureUrlUseCase: RetrieveSignatureUrlUseCase

    @Inject
    lateinit var sendSignatureActionUseCase: SendSignatureActionUseCase


    override val signatureUrl = MutableLiveData<String>()
    override val actionDone = MutableLiveData<Unit>()
    /**
     * Kept apart so an observer of one request never receives the other's errors.
     */
    private val retrieveErrors: LiveEvent<Throwable> = LiveEvent()
    private val sendErrors: LiveEvent<Throwable> = LiveEvent()


    override fun sendSignatureAction(signautreId: String, userAction: String) {
        val completable = sendSignatureActionUseCase
            .sendSignatureAction(signautreId, userAction)
            .doOnComplete {
                notifyActionDone()
            }
        subscribeCompletableWithErrors(completable, sendErrors, this)
    }

    override fun retrieveSignatureUrl(signatureId: String) {
        val single = retrieveSignatureUrlUseCase
            .getSignatureUrl(signatureId)
            .doOnSuccess {
                setSignatureUrl(it)
            }
        subscribeSingleWithErrors(single, retrieveErrors, this)

    }

    /**
     * LiveEvent is assigned where a MutableLiveData is expected, so it can be returned under that
     * type.
     */
    override fun getSendErrors(): MutableLiveData<Throwable> {
        return sendErrors
    }

    override fun getRetrieveErrors(): MutableLiveData<Throwable> {
        return retrieveErrors
    }

    private fun setSignatureUrl(string: String) {
        signatureUrl.postValue(string)
    }

    private fun notifyActionDone() {
        // Unit carries no data; observers learn only that an action went through.
        actionDone.postValue(Unit)
    }
}
