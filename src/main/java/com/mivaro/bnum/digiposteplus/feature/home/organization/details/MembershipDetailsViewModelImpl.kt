/*
 * Drives a membership details screen. It observes one membership, gathers the sender's documents
 * and an extended sender record, and publishes them together as one bundle in membershipDetails.
 * Each action (delete, note, update, refresh, move to folder) builds a Completable from an
 * injected use case, wraps it with loadingCompletable and uiHelper, and reports through LiveData
 * or LiveEvent fields. Only the observation chain is kept in disposable, so dispose and onCleared
 * stop that stream alone. The use-case fields are lateinit and must be injected before any method
 * is called.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSender
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainCompletable
import com.mivaro.bnum.digiposteplus.core.extension.disposeSafely
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.AddMembershipNoteUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.DeleteMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipInboxFolderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetExtendedSenderUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.ForceToRefreshCollectedDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetSenderDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateSenderDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxCompletableSubscriber
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MembershipDetailsViewModelImpl @Inject constructor(application: Application): BaseViewModel(application), IMembershipDetailsViewModel {

    /**
     * Holds only the observation started in observeMembership; the other chains in this class are not
     * stored here.
     */
    private var disposable: Disposable? = null
    /**
     * Receives one bundle for each non-empty membership list. LiveData.postValue keeps only the
     * last value when several posts arrive before the main thread dispatches.
     */
    private val membershipDetails = MutableLiveData<MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent>()
    /**
     * Set to null once a note is saved and the follow-up membership update completes. Observers
     * react to the change, not to the value.
     */
    private val noteResult = MutableLiveData<Any?>()
    /**
     * Exposed as isLoading. It is set to true when a folder move completes and to false when the
     * move fails.
     */
    private val folderUpdating = MutableLiveData<Boolean>()
    override val errorEvent: LiveEvent<Throwable> = LiveEvent()

    @Inject
    lateinit var getMembershipUseCase: GetMembershipUseCase
    @Inject
    lateinit var getExtendedSenderUseCase: GetExtendedSenderUseCase
    @Inject
    lateinit var updateMembershipUseCase: UpdateMembershipUseCase
    @Inject
    lateinit var forceToRefreshCollectedDocumentUseCase: ForceToRefreshCollectedDocumentUseCase
    @Inject
    lateinit var updateMembershipInboxFolderUseCase: UpdateMembershipInboxFolderUseCase
    @Inject
    lateinit var deleteMembershipUseCase: DeleteMembershipUseCase
    @Inject
    lateinit var addNoteUseCase: AddMembershipNoteUseCase
    @Inject
    lateinit var getSenderDocumentsUseCase: GetSenderDocumentsUseCase
    @Inject
    lateinit var updateSenderDocumentsUseCase: UpdateSenderDocumentsUseCase

    private val deleteErrorEvent = LiveEvent<Throwable>()

    private val refreshResult = MutableLiveData<Any?>()

    /**
     * Receives Unit after a delete completes, once the dismiss and the snackbar in onDeleteSuccess
     * have been issued.
     */
    override val deleteSuccess = LiveEvent<Any>()

    override val failureEvent: LiveEvent<Throwable> get() {
        return deleteErrorEvent
    }

    override fun deleteMembership(membershipId: String, senderName: String) {
        // Delete failures are logged and posted to errorEvent. On success, senderName fills the
        // confirmation message. The subscription is not stored, so dispose does not stop it.
        val completable = deleteMembershipUseCase
            .deleteMembership(membershipId)
            .doOnError { onDeleteError(it) }
            .doOnComplete { onDeleteSuccess(senderName) }
        applyIoMainCompletable(loadingCompletable(completable, uiHelper)).subscribe(RxCompletableSubscriber())
    }

    override val documentsSummaryLiveData: MutableLiveData<MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent> get() {
        return membershipDetails
    }

    override fun updateNote(membershipId: String, note: String) {
        // The note is saved first. Because of defer, the membership update is built only after the
        // save completes, so a failed save skips both the update and the null post.
        val completable = addNoteUseCase
                .addMembershipNote(membershipId, note)
                .andThen(Completable.defer { markMembershipUpdated(membershipId) })
                .doOnComplete { resetNoteResult() }
        subscribeCompletableWithErrors(loadingCompletable(completable, uiHelper), errorEvent, this)
    }

    private fun resetNoteResult() {
        noteResult.postValue(null)
    }

    override fun getResultLiveData(): MutableLiveData<Any?> {
        return noteResult
    }

    override fun updateMembership(membershipId: String) {
        val completable = updateMembershipUseCase.updateMembership(membershipId)
        subscribeCompletableWithErrors(loadingCompletable(completable, uiHelper), errorEvent, this)
    }

    override fun observeMembership(membershipId: String) {
        // Drops any earlier observation, so calling this again with another id leaves only one
        // live stream.
        disposeSafely(disposable)
        // Each emitted list starts a detail load. After doOnError has logged the error and posted
        // it to errorEvent, the empty error handler in subscribe keeps RxJava from treating the
        // error as unhandled. The stream then ends and is not retried.
        disposable = getMembershipUseCase
                .observeMemberships(membershipId)
                .flatMapCompletable { memberships -> onMembershipsLoaded(memberships) }
                .doOnError { onMembershipsError(it) }
                .subscribe({}, {})
    }

    private fun markMembershipUpdated(membershipId: String): CompletableSource =
            applyIoMainCompletable(updateMembershipUseCase.updateMembership(membershipId))

    /**
     * With no sender pid, the bundle is posted at once with a null extended sender. Otherwise the
     * lookup decides, and a lookup failure also ends with a null sender, so the chain still
     * completes.
     */
    private fun loadMembershipDetails(membership: Membership, senderDocuments: List<Document>): Completable {
        val sender = membership.sender
        val pid = sender?.pid ?: null
        return if (pid != null) {
            getExtendedSenderUseCase
                .getExtendedSenders(pid)
                .flatMapCompletable { senders -> postDetailsWithSender(membership, senderDocuments, senders) }
                .onErrorResumeNext { throwable -> postDetailsWithoutSender(membership, senderDocuments, throwable) }
        } else {
            membershipDetails.postValue(MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent(membership, senderDocuments, null))
            Completable.complete()
        }
    }

    private fun postDetailsWithSender(membership: Membership, senderDocuments: List<Document>, senders: List<ExtendedSender>): CompletableSource {
        // Takes the first match. An empty result gives a null sender, the same outcome as a failed
        // lookup.
        val sender = if (senders.isNotEmpty()) senders.first() else null
        membershipDetails.postValue(MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent(membership, senderDocuments, sender))
        return Completable.complete()
    }

    private fun postDetailsWithoutSender(membership: Membership, senderDocuments: List<Document>, throwable: Throwable): CompletableSource {
        // The throwable is dropped, and the screen gets the membership and documents without an
        // extended sender.
        membershipDetails.postValue(MembershipDocumentsExtendedSenderTotalAmountAndPfmUserConsent(membership, senderDocuments, null))
        return Completable.complete()
    }

    /**
     * Only the first membership is used. For example, with a two-element list whose first sender
     * name is "X", documents are loaded for "X" and the second element is ignored. An empty list
     * completes without posting anything.
     */
    private fun onMembershipsLoaded(memberships: List<Membership>): CompletableSource =
        if (memberships.isNotEmpty()) {
            val membership = memberships.first()
            val senderName = membership.sender?.name
            // The elvis below applies to this whole if. A missing sender name yields null, which
            // falls back to loadMembershipDetails with an empty document list.
            if (senderName != null) {
                getSenderDocumentsUseCase
                    .getSenderDocuments(senderName, null, true)
                    .flatMapCompletable { senderDocuments -> onSenderDocumentsLoaded(membership, senderDocuments) }
            } else {
                null
            } ?: loadMembershipDetails(membership, emptyList())
        } else {
            Completable.complete()
        }

    private fun onSenderDocumentsLoaded(
            membership: Membership, senderDocuments: List<Document>): CompletableSource =
            loadMembershipDetails(membership, senderDocuments)

    private fun onMembershipsError(throwable: Throwable) {
        logThrowable(throwable)
        errorEvent.postValue(throwable)
    }

    override fun refreshMembership(membershipId: String) {
        // Failures are logged and posted to deleteErrorEvent, which failureEvent exposes. Success
        // posts null to refreshResult, which updateResultLiveData exposes.
        val completable = forceToRefreshCollectedDocumentUseCase
                .refreshCollectedDocument(membershipId)
                .doOnError { onRefreshError(it) }
                .doOnComplete { onRefreshSuccess() }
        applyIoMainCompletable(loadingCompletable(completable, uiHelper)).subscribe(RxCompletableSubscriber())
    }

    private fun onRefreshError(throwable: Throwable) {
        logThrowable(throwable)
        deleteErrorEvent.postValue(throwable)
    }

    private fun onRefreshSuccess() {
        refreshResult.postValue(null)
    }

    override val updateResultLiveData: MutableLiveData<Any?> get() {
        return refreshResult
    }

    override val isLoading: MutableLiveData<Boolean> get() {
        return folderUpdating
    }

    override fun moveMembershipToFolder(membershipId: String, folderId: String) {
        // The completion and error callbacks are attached after loadingCompletable, around the
        // wrapped use-case call. Completion posts true to folderUpdating, and failure posts false.
        val completable = loadingCompletable(updateMembershipInboxFolderUseCase
                .moveMembershipToFolder(membershipId, folderId), uiHelper)
                .doOnComplete { onFolderUpdateStarted() }
                .doOnError { onFolderUpdateFailed(it) }
        applyIoMainCompletable(completable).subscribe(RxCompletableSubscriber())
    }

    private fun onFolderUpdateStarted() {
        folderUpdating.postValue(true)
    }

    private fun onFolderUpdateFailed(throwable: Throwable) {
        folderUpdating.postValue(false)
    }

    /**
     * Stops only the membership observation. Action chains that are already subscribed keep
     * running.
     */
    override fun dispose() {
        disposeSafely(disposable)
    }

    override fun onCleared() {
        // Performs the same teardown as dispose, but runs when the ViewModel is cleared.
        super.onCleared()
        disposeSafely(disposable)
    }

    private fun onDeleteError(throwable: Throwable) {
        logThrowable(throwable)
        errorEvent.postValue(throwable)
    }

    private fun onDeleteSuccess(senderName: String) {
        // emitDismiss is called first and the snackbar second. The also block only orders the two
        // calls and ignores emitDismiss's return value.
        uiHelper.emitDismiss().also {
            // String.format uses the default locale and puts senderName into the placeholder of
            // the confirmation string resource.
            val msg = String.format(getApplication<Application>().resources.getString(R.string.membership_logout_confirm_message), senderName)
            uiHelper.showSnackbar(SnackbarData(msg))
        }
        deleteSuccess.postValue(Unit)
    }
}
