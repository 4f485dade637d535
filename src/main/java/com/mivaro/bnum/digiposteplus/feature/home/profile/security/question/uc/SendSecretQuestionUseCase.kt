package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestionAnswer
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Use case for sending user secret question
 */
class SendSecretQuestionUseCase @Inject constructor() {

    /**
     * Injected client REST for Digiposte API
     */
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * Send [SecretQuestionAnswer] to backend
     *
     * @param answer [SecretQuestionAnswer] Secret question contains user answer
     */
    fun sendSecretQuestionAnswer(answer: SecretQuestionAnswer): Completable {
        // Passes the client's Completable straight through. It signals completion with no value,
        // so success carries no data back.
        return digiposteRestClient.sendSecretQuestionAnswer(answer)
    }
}
