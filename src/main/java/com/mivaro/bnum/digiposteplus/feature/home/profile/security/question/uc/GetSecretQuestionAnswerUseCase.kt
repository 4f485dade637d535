package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestionAnswer
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case for getting user secret question
 */
class GetSecretQuestionAnswerUseCase @Inject constructor() {

    /**
     * Injected client REST for Digiposte API
     */
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * Get [SecretQuestionAnswer] from backend
     */
    fun fetchSecretQuestionAnswer(): Single<SecretQuestionAnswer> {
        // Returns the client's Single unchanged, with no mapping or caching.
        return digiposteRestClient.getSecretQuestionAnswer()
    }
}
