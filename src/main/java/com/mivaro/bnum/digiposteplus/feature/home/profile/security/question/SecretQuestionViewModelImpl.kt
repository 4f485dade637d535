/*
 * Loads the secret question list and the user's current answer together, then posts them as one
 * pair to a LiveData that the screen observes. Saving sends an answer to the backend and shows a
 * confirmation snackbar when it succeeds. Resetting clears the shown answer on the device first,
 * then saves an empty answer. Failures from both flows go through subscribeWithErrors into the
 * shared error event.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.question

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestion
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.SecretQuestionAnswer
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.withLoading
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc.GetSecretQuestionAnswerUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc.GetSecretQuestionsUseCase
import com.mivaro.bnum.digiposteplus.feature.home.profile.security.question.uc.SendSecretQuestionUseCase
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Implementation of secret question view model
 */
class SecretQuestionViewModelImpl @Inject constructor(app: Application) :
    BaseViewModel(app),
    SecretQuestionViewModel {

    /**
     * Injected use case for getting the question list
     */
    @Inject
    lateinit var getSecretQuestionsUseCase: GetSecretQuestionsUseCase

    /**
     * Injected use case for getting the user current question answer
     */
    @Inject
    lateinit var getSecretQuestionAnswerUseCase: GetSecretQuestionAnswerUseCase

    /**
     * Injected use case for sending user secret question
     */
    @Inject
    lateinit var sendSecretQuestionUseCase: SendSecretQuestionUseCase

    // Data
    private val secretQuestionsState = MutableLiveData<Pair<List<SecretQuestion>, SecretQuestionAnswer?>>()

    // Events
    private val errorEvent = LiveEvent<Throwable>()

    /**
     * [Observable] question list and user answer
     */
    override fun getQuestionsAndAnswer(): LiveData<Pair<List<SecretQuestion>, SecretQuestionAnswer?>> = secretQuestionsState

    /**
     * [Observable] errors
     */
    override fun getErrors(): LiveEvent<Throwable> = errorEvent

    /**
     * Load the question from backend and the current user answer
     */
    override fun loadQuestions() {
        // zip emits only when both requests succeed; if either fails, nothing is posted to
        // secretQuestionsState and the error goes to errorEvent.
        Single.zip(
            getSecretQuestionsUseCase.fetchSecretQuestions(),
            getSecretQuestionAnswerUseCase.fetchSecretQuestionAnswer(),
            BiFunction { questionList: List<SecretQuestion>, userAnswer: SecretQuestionAnswer ->
                if (userAnswer.secretQuestionIndex == null) {
                    // An answer without a question index counts as no answer, so observers get
                    // (questions, null) and never an answer that has a null index.
                    questionList to null
                } else {
                    // The whole fetched answer is kept as the pair's second value.
                    questionList to userAnswer
                }
            }
        )
            .withLoading(uiHelper)
            .doOnSuccess { secretQuestionsState.postValue(it) }
            .subscribeWithErrors(errorEvent, this)
    }

    /**
     * Reset user answer from backend
     */
    override fun resetAnswer() {
        // Stays null until loadQuestions has posted a result; in that case reset only sends the
        // empty answer and leaves the display alone.
        val value = secretQuestionsState.value?.first
        if (value != null) {
            // The shown answer is cleared at once and the question list is kept, without waiting
            // for the backend.
            secretQuestionsState.postValue(value to null)
        }
        // Both fields null; this runs through saveAnswer, so a successful reset also shows the
        // snackbar.
        saveAnswer(SecretQuestionAnswer(null, null))
    }

    /**
     * Save the user answer to backend
     *
     * @param secretQuestion [SecretQuestionAnswer] secret question answer model created by user
     */
    override fun saveAnswer(secretQuestion: SecretQuestionAnswer) {
        // A Completable signals only completion or an error and carries no result value.
        sendSecretQuestionUseCase.sendSecretQuestionAnswer(secretQuestion)
            .doOnComplete {
                // Runs only on success; an error skips the snackbar and reaches errorEvent
                // instead.
                uiHelper.hideLoading()
                uiHelper.showSnackbar(
                    SnackbarData(
                        getApplication<Application>().resources.getString(R.string.secret_question_modified),
                        duration = Snackbar.LENGTH_LONG
                    )
                )
            }
            .withLoading(uiHelper)
            .subscribeWithErrors(errorEvent, this)
    }
}
