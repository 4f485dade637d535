/*
 * Contract used by the secret-question fragment: it observes getErrors and getQuestionsAndAnswer,
 * starts loading with loadQuestions, and changes the stored answer through saveAnswer and
 * resetAnswer.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestion
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestionAnswer

interface SecretQuestionViewModel {
    fun getErrors(): LiveEvent<Throwable>
    /**
     * Pairs the available questions with the current answer, which may be absent.
     */
    fun getQuestionsAndAnswer(): LiveData<Pair<List<SecretQuestion>, SecretQuestionAnswer?>>
    fun loadQuestions()
    fun saveAnswer(answer: SecretQuestionAnswer)
    fun resetAnswer()
}
