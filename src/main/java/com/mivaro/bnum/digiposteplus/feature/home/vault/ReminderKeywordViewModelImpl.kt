/*
 * Backs a screen that shows a document's keywords, certificate and reminders. Each action starts
 * one Rx use-case call and attaches a success, next or complete callback. It then hands the chain,
 * the shared errors event and this view model to a subscribe helper. Results reach observers only
 * through the LiveData fields, which are filled with postValue, and through uiHelper snackbars and
 * dismiss calls. Tag changes refetch the whole document, while reminder writes dismiss and show a
 * snackbar without reloading any reminder data.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import android.app.Application
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Reminder
import com.mivaro.bnum.digiposteplus.core.data.model.database.UserTag
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.AddReminderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.DeleteReminderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.GetDocumentRemindersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.GetReminderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.ModifyReminderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.reminder.UpdateDocumentRemindersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentCertificateUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.tag.AddTagUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.tag.DeleteTagUseCase
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import java.util.Date
import javax.inject.Inject

class ReminderKeywordViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), IReminderKeywordViewModel {

    @Inject
    lateinit var getDocumentUseCase: GetDocumentUseCase

    @Inject
    lateinit var addTagUseCase: AddTagUseCase

    @Inject
    lateinit var deleteTagUseCase: DeleteTagUseCase

    @Inject
    lateinit var getDocumentCertificateUseCase: GetDocumentCertificateUseCase

    @Inject
    lateinit var getDocumentRemindersUserCase: GetDocumentRemindersUseCase

    @Inject
    lateinit var addReminderUseCase: AddReminderUseCase

    @Inject
    lateinit var getReminderUseCase: GetReminderUseCase

    @Inject
    lateinit var updateDocumentRemindersUseCase: UpdateDocumentRemindersUseCase

    @Inject
    lateinit var deleteReminderUseCase: DeleteReminderUseCase

    @Inject
    lateinit var modifyReminderUseCase: ModifyReminderUseCase

    /**
     * Every subscription in this class gets this same instance, and errorEvent exposes it.
     */
    private val errors = LiveEvent<Throwable>()

    override val document = MutableLiveData<Document>()

    /**
     * Typed as MutableLiveData but created as a LiveEvent, the same type as errors. By contrast,
     * document, reminders and reminder are plain MutableLiveData.
     */
    override val certificate: MutableLiveData<String> = LiveEvent<String>()

    override val reminders = MutableLiveData<List<Reminder>>()

    override val reminder = MutableLiveData<Reminder>()

    /**
     * Refetches by identifier instead of posting the passed document, because addTag is a
     * Completable and yields no updated copy.
     */
    private fun onKeywordAdded(document: Document) {
        fetchDocument(document.identifier)
        uiHelper.showSnackbar(
            SnackbarData(text = resources.getString(R.string.keyword_added))
        )
    }

    /**
     * The edited Reminder is ignored here, so neither reminder nor reminders is updated by this
     * callback.
     */
    private fun onReminderEdited(reminder: Reminder) {
        uiHelper.emitDismiss()
        uiHelper.showSnackbar(
            SnackbarData(text = resources.getString(R.string.reminder_snackbar_edited))
        )
    }

    private fun onKeywordRemoved(document: Document) {
        fetchDocument(document.identifier)
        uiHelper.showSnackbar(
            SnackbarData(text = resources.getString(R.string.keyword_removed))
        )
    }

    private fun onReminderAdded(reminder: Reminder) {
        uiHelper.emitDismiss()
        uiHelper.showSnackbar(
            SnackbarData(text = resources.getString(R.string.reminder_snackbar_added))
        )
    }

    private fun onReminderDeleted() {
        uiHelper.emitDismiss()
        uiHelper.showSnackbar(
            SnackbarData(text = resources.getString(R.string.reminder_snackbar_deleted))
        )
    }

    /**
     * postValue lets these helpers run on whatever thread the Rx callback uses. If several posts
     * land before the main thread runs, observers see only the last value.
     */
    private fun postDocument(document: Document) {
        this.document.postValue(document)
    }

    private fun postCertificate(certificate: String) {
        this.certificate.postValue(certificate)
    }

    private fun postReminders(reminders: List<Reminder>) {
        this.reminders.postValue(reminders)
    }

    private fun postReminder(reminder: Reminder) {
        this.reminder.postValue(reminder)
    }

    /**
     * The Context is forwarded to the certificate use case, and the result lands in certificate.
     */
    override fun loadDocumentCertificate(context: Context, documentId: String) {
        loadCertificate(context, documentId)
    }

    override fun loadReminder(id: String) {
        // postReminder runs only when the Single succeeds. A failure skips it and travels down the
        // chain handed to the helper with errors.
        val disposable = getReminderUseCase.getReminder(id)
            .doOnSuccess { postReminder(it) }

        subscribeSingleWithErrors(disposable, errors, this)
    }

    override fun createReminder(name: String, date: Date, documentId: String) {

        // The callback receives the Reminder that the use case returns, but only uses the event to
        // dismiss and show the snackbar.
        val disposable = addReminderUseCase.addReminder(name, date, documentId)
            .doOnSuccess { onReminderAdded(it) }

        subscribeSingleWithErrors(disposable, errors, this)
    }

    override fun updateReminder(name: String, date: Date, reminder: Reminder) {

        val disposable = modifyReminderUseCase.modifyReminder(name, date, reminder)
            .doOnSuccess { onReminderEdited(it) }

        subscribeSingleWithErrors(disposable, errors, this)
    }

    override fun addKeywordToDocument(userTag: String, document: Document) {
        // doOnComplete fires only if the Completable finishes without error, so a failed add
        // neither refetches the document nor shows a snackbar.
        val disposable = addTagUseCase.addTag(userTag, document)
            .doOnComplete { onKeywordAdded(document) }

        subscribeCompletableWithErrors(disposable, errors, this)
    }

    /**
     * Nothing is posted, dismissed or shown when this completes. Any visible change has to come
     * through what the loadReminders Flowable emits.
     */
    fun updateDocumentReminders(documentId: String) {
        subscribeCompletableWithErrors(
            updateDocumentRemindersUseCase.updateDocumentReminders(documentId),
            errors,
            this
        )
    }

    fun loadReminders(documentId: String) {

        // doOnNext posts every list the Flowable emits, not just the first, for as long as the
        // subscription lasts.
        val subscription = getDocumentRemindersUserCase.getDocumentReminders(documentId)
            .doOnNext { postReminders(it) }

        subscribeFlowableWithErrors(subscription, errors, this)
    }

    override fun removeUserTag(userTag: UserTag, document: Document) {

        // Completion refetches the document, as in onKeywordAdded, so the removed tag disappears
        // once the new document is posted.
        val disposable = deleteTagUseCase.removeTag(userTag, document)
            .doOnComplete { onKeywordRemoved(document) }

        subscribeCompletableWithErrors(disposable, errors, this)
    }

    fun fetchDocument(id: String) {

        // The Single from getDocument2 replaces document on success. Both keyword callbacks rely
        // on this path.
        val disposable = getDocumentUseCase.getDocument2(id)
            .doOnSuccess { postDocument(it) }

        subscribeSingleWithErrors(disposable, errors, this)
    }

    fun loadCertificate(context: Context, documentId: String) {

        // The certificate string is posted to certificate only on success.
        val disposable = getDocumentCertificateUseCase.getCertificate(context, documentId)
            .doOnSuccess { postCertificate(it) }

        subscribeSingleWithErrors(disposable, errors, this)
    }

    override fun deleteReminder(reminder: Reminder) {

        // Only the identifier is passed to the use case, not the Reminder object.
        val disposable = deleteReminderUseCase.deleteReminder(reminder.identifier)
            .doOnComplete { onReminderDeleted() }

        subscribeCompletableWithErrors(disposable, errors, this)
    }

    override fun loadDocumentReminders(documentId: String) {
        // The Flowable is subscribed before the update starts, so any list it emits after the
        // update is also posted to reminders.
        loadReminders(documentId)
        updateDocumentReminders(documentId)
    }

    /**
     * Returns the same errors instance on each access, so observers see failures from every call
     * above.
     */
    override val errorEvent: LiveEvent<Throwable> get() {
        return errors
    }
}
