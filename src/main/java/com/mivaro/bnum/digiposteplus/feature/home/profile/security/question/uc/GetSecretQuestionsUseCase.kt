package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestion
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case for getting secret question list
 */
class GetSecretQuestionsUseCase @Inject constructor() {

    /**
     * Injected client REST for Digiposte API
     */
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * Get list of secret question from backend
     */
    fun fetchSecretQuestions(): Single<List<SecretQuestion>> {
        // Unwraps the response so callers receive only its questionsList, not the wrapper object.
        return digiposteRestClient.getSecretQuestions().map { it.questionsList }
    }
}
