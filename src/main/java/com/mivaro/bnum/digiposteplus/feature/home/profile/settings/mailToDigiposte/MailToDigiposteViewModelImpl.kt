/*
 * Drives the mail-to-Digiposte settings screen. Each public method runs one use case as an Rx
 * Completable or Single and turns its outcome into a value on a LiveData the screen observes. The
 * add, delete, enable and refresh actions show loading through the uiHelper wrappers and hand
 * errorEvent to the subscribe helpers. loadMailToDigiposte manages its own loading flag and splits
 * errors between unauthorized and fatalError. All use cases arrive by field injection, so the
 * member injector must have run before any method is called.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.settings.mailToDigiposte

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.MailToDigiposteData
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.network.ErrorManager
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte.AddSenderMailToDigiposteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte.DeleteMailToDigiposteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte.DeleteSenderMailToDigiposteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte.EnableMailToDigiposteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte.GetMailToDigiposteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte.RefreshMailToDigiposteUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxSingleSubscriber
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import javax.inject.Inject

class MailToDigiposteViewModelImpl @Inject constructor(application: Application) :
    BaseViewModel(application),
    IMailToDigiposteViewModel {

    @Inject
    lateinit var addSenderMailToDigiposteUseCase: AddSenderMailToDigiposteUseCase

    @Inject
    lateinit var deleteMailToDigiposteUseCase: DeleteMailToDigiposteUseCase

    @Inject
    lateinit var deleteSenderMailToDigiposteUseCase: DeleteSenderMailToDigiposteUseCase

    @Inject
    lateinit var enableMailToDigiposteUseCase: EnableMailToDigiposteUseCase

    @Inject
    lateinit var getMailToDigiposteUseCase: GetMailToDigiposteUseCase

    @Inject
    lateinit var refreshMailToDigiposteUseCase: RefreshMailToDigiposteUseCase

    /**
     * errorEvent is given to the subscribe helpers of the add, delete, enable and refresh actions,
     * while loadMailToDigiposte posts to fatalError and unauthorized instead.
     */
    override val errorEvent: LiveEvent<Throwable> = LiveEvent()

    override val fatalError: LiveEvent<Throwable> = LiveEvent()

    override val mailToDigiposteData = MutableLiveData<MailToDigiposteData?>()

    override val unauthorized = MutableLiveData<Boolean>()

    override val generatedEmail = MutableLiveData<String?>()

    /**
     * addSenderSuccess and deleteSenderSuccess are only ever posted true in this class and are
     * never cleared here.
     */
    override val addSenderSuccess = MutableLiveData<Boolean?>()

    override val deleteSenderSuccess = MutableLiveData<Boolean?>()

    override val loading = MutableLiveData<Boolean?>()

    override val refreshedEmail = MutableLiveData<String?>()

    /**
     * The flag is posted in doOnComplete, so it is set only when the use case completes without
     * error. On failure nothing is posted, and the error is left to the subscribe helper that
     * receives errorEvent.
     */
    override fun addSenderEmail(senderEmail: String) {

        val addCompletable = addSenderMailToDigiposteUseCase.addSenderMail(senderEmail)
            .doOnComplete { addSenderSuccess.postValue(true) }
        addCompletable
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(
                errorEvent,
                this
            ) // Add Digiposte sender email
    }

    override fun deleteSenderEmail(emailToDelete: String) {
        val deleteCompletable = deleteSenderMailToDigiposteUseCase.deleteSenderMail(emailToDelete)
            .doOnComplete { deleteSenderSuccess.postValue(true) }

        deleteCompletable
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(
                errorEvent,
                this
            ) // Delete Digiposte sender email
    }

    /**
     * On completion the uiHelper first dismisses, then shows a snackbar whose text is read from
     * the Application resources. Nothing happens in that block if the delete fails.
     */
    override fun deleteMailToDigiposte() {
        val deleteCompletable = deleteMailToDigiposteUseCase.deleteMailToDigiposte()
            .doOnComplete {
                uiHelper.emitDismiss()
                uiHelper.showSnackbar(
                    SnackbarData(
                        text = getApplication<Application>().resources.getString(R.string.mail_to_digiposte_disabled),
                        duration = 0
                    )
                )
            }

        deleteCompletable
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(
                errorEvent,
                this
            ) // Delete Mail to Digiposte
    }

    /**
     * enableMailToDigiposte and refreshMailToDigiposte share a shape. The emitted string is posted
     * to generatedEmail or refreshedEmail respectively, and loading is shown through
     * loadingSingle.
     */
    override fun enableMailToDigiposte() {
        val enableSingle =
            enableMailToDigiposteUseCase.enable()
                .doOnSuccess { generatedEmail.postValue(it) }
        enableSingle
            .loadingSingle(uiHelper)
            .subscribeSingleWithErrors(errorEvent, this) // Enable Mail to Digiposte
    }


    override fun refreshMailToDigiposte() {
        val refreshSingle =
            refreshMailToDigiposteUseCase.fetchMailToDigiposte()
                .doOnSuccess { refreshedEmail.postValue(it) }
        refreshSingle
            .loadingSingle(uiHelper)
            .subscribeSingleWithErrors(errorEvent, this) // Refresh Mail to Digiposte
    }

    /**
     * The loading LiveData is set true on subscribe and false in doFinally, so it is cleared after
     * both success and error.
     */
    override fun loadMailToDigiposte() {
        val mailToDigiposteSingle = getMailToDigiposteUseCase.getMailToDigiposte()
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.postValue(false) }
            .doOnSuccess { mailToDigiposteData.postValue(it) } // nominal case
            .doOnError { e ->
                if (ErrorManager.getInstance().isNotFound(e)) {
                    // An error that ErrorManager judges as not found is mapped to unauthorized
                    // rather than treated as a failure. Any other error goes to fatalError.
                    unauthorized.postValue(true)
                } else {
                    fatalError.postValue(e)
                }
            }

        // doOnError only observes the error, so RxSingleSubscriber still receives it after the
        // LiveData above have been posted.
        mailToDigiposteSingle.applyIoMainSingle().subscribe(RxSingleSubscriber())
    }

}
