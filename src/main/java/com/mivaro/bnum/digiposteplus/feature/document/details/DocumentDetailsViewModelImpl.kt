/*
 * Backs a document detail screen by watching a document's stream, publishing its first item as
 * LiveData and then following the memberships of that document's folder. Each new document
 * emission cancels the previous membership subscription before a new one starts, so only one
 * folder is tracked at a time. loadAllDetails reads the local stream and also runs a refresh whose
 * result marks an unread document as read. Moving to trash dismisses the screen and shows a
 * snackbar whose cancel action sends the pending undo and then updates the vault.
 */
package com.mivaro.bnum.digiposteplus.feature.document.details

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.helper.FileActionsHelper
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.GetMembershipByFolderIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.synch.UndoUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.UpdateVaultUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentDetailsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutDocumentOfflineStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutFavoriteStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.PutReadStatusUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateDocumentDetailsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash.MoveToTrashUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxFlowableSubscriber
import com.mivaro.bnum.digiposteplus.core.subscribers.RxSingleSubscriber
import com.mivaro.bnum.digiposteplus.core.ui.BaseActivity
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import com.mivaro.bnum.digiposteplus.core.util.FileSelection
import com.mivaro.bnum.digiposteplus.feature.home.vault.document.DocumentQuickInfoActivity
import com.mivaro.bnum.digiposteplus.feature.share.CreateShareActivity
import javax.inject.Inject
import org.reactivestreams.Subscription

/**
 * The Application comes through the constructor, while the use cases are injected into lateinit
 * fields, so touching any of them before injection throws UninitializedPropertyAccessException.
 */
class DocumentDetailsViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), IDocumentDetailsViewModel {
    @Inject
    lateinit var getDocumentDetailsUseCase: GetDocumentDetailsUseCase
    @Inject
    lateinit var updateDocumentDetailsUseCase: UpdateDocumentDetailsUseCase
    @Inject
    lateinit var putFavoriteStatusUseCase: PutFavoriteStatusUseCase
    @Inject
    lateinit var putDocumentOfflineStatusUseCase: PutDocumentOfflineStatusUseCase
    @Inject
    lateinit var moveToTrashUseCase: MoveToTrashUseCase
    @Inject
    lateinit var undoUseCase: UndoUseCase
    @Inject
    lateinit var updateVaultUseCase: UpdateVaultUseCase
    @Inject
    lateinit var getMembershipByFolderIdUseCase: GetMembershipByFolderIdUseCase
    @Inject
    lateinit var putReadStatusUseCase: PutReadStatusUseCase
    @Inject
    lateinit var getProfileOfferUseCase: GetProfileOfferUseCase

    private val document = MutableLiveData<Document>()
    private val membership = MutableLiveData<Membership>()
    /**
     * Only ever set to true, when the document has no folderId or its folder yields an empty
     * membership list, so observers react to the emission rather than its value.
     */
    private val membershipMissing = MutableLiveData<Any>()
    private val error = LiveEvent<Throwable>()
    /**
     * Holds the live membership stream so the next document emission can cancel it.
     */
    private var membershipSubscription: Subscription? = null

    /**
     * An empty emission is ignored, so the previously published document and membership stay as
     * they were.
     */
    private fun onDocumentsLoaded(documents: List<Document>) {
        if (documents.isNotEmpty()) {
            val document = documents.first()
            this.document.value = document
            // Without this cancel, every re-emission of the document stream would add another
            // membership subscriber, and an older folder's results could overwrite the current
            // one.
            membershipSubscription?.cancel()
            membershipSubscription = null
            document.folderId?.let { folderId ->
                getMembershipByFolderIdUseCase
                        .getMembershipsByFolderId(folderId)
                        .doOnSubscribe { membershipSubscription = it }
                        .doOnNext { onMembershipsLoaded(it) }
                        .subscribe(RxFlowableSubscriber())
            } ?: run {
                membershipMissing.value = true
            }
        }
    }

    private fun onMembershipsLoaded(memberships: List<Membership>) {
        if (memberships.isEmpty()) {
            membershipMissing.value = true
        } else {
            // With several memberships the last is used, e.g. [a, b, c] publishes c.
            val membership = memberships.last()
            this.membership.value = membership
        }
    }

    private fun onLoadError(error: Throwable) {
        this.error.value = error
    }

    private fun onMovedToTrash(unit: Unit) {
        uiHelper.emitDismiss()
        // The count 1 picks the singular plural form and also fills the message's number
        // placeholder.
        val message = resources.getQuantityString(R.plurals.snackbar_move_document_to_trash_message, 1, 1)
        val snackbarData = SnackbarData(message, duration = 0)
        // The cancel action is only attached when takePendingUndo returns non-null; otherwise the
        // snackbar shows only the message.
        if (undoUseCase.takePendingUndo() != null) {
            snackbarData.action = resources.getString(R.string.common_cancel)
            snackbarData.clickListener = View.OnClickListener { onUndoClicked(it) }
        }
        uiHelper.showSnackbar(snackbarData)
    }

    private fun onUndoClicked(view: View) {
        undoMoveToTrash()
    }

    private fun onDocumentUpdated(documentId: String, document: Document) {
        // Mark the document as read when it is not read yet
        if (!document.read) {
            putReadStatusUseCase
                    .putReadStatus(documentId, true)
                    .applyIoMainSingle()
                    .subscribe(RxSingleSubscriber())
        }
    }

    /**
     * Starts the local stream first, then the refresh, so the screen can show stored data while
     * the refresh is still running.
     */
    override fun loadAllDetails(documentId: String) {
        loadDocumentDetails(documentId)
        updateDocumentDetails(documentId)
    }

    override fun loadDocumentDetails(documentId: String) {
        // Each call adds a new subscription that this class does not keep, and stream errors are
        // published through the error LiveEvent.
        getDocumentDetailsUseCase
                .getDocumentDetails(documentId)
                .doOnNext { onDocumentsLoaded(it) }
                .doOnError { onLoadError(it) }
                .subscribe(RxFlowableSubscriber())
    }

    override fun downloadDocument(fileActionsHelper: FileActionsHelper,
                                  document: Document, force: Boolean,
                                  origin: String?,
                                  documentDownloadListener: FileActionsHelper.DocumentDownloadListener) {
        fileActionsHelper.openDocument(document, force, origin, documentDownloadListener)
    }

    /**
     * Returns the MutableLiveData itself, so callers can also write the current document.
     */
    override fun getDocument(): MutableLiveData<Document> {
        return document
    }

    override fun getMembership(): MutableLiveData<Membership> {
        return membership
    }

    override fun getMembershipMissing(): MutableLiveData<Any> {
        return membershipMissing
    }

    override fun getError(): LiveEvent<Throwable> {
        return error
    }

    override fun shareDocument(activity: BaseActivity, documentId: String) {
        val intent = CreateShareActivity.createIntentForDocument(activity, documentId)
        activity.startActivity(intent)
    }

    override fun moveToTrash(documentId: String) {
        // Wraps the single id in a one-item selection so the multi-file trash use case can be
        // reused.
        val selection = FileSelection(arrayListOf(documentId))
        moveToTrashUseCase
                .moveToTrash(selection.toMultiFile())
                .loadingSingle(uiHelper)
                .doOnSuccess { onMovedToTrash(it) }
                .subscribeSingleWithErrors(error, this)
    }

    /**
     * Because of andThen, the vault update starts only after the pending undo completes, and an
     * undo failure skips the update.
     */
    fun undoMoveToTrash() {
        undoUseCase
                .sendPendingUndo()
                .loadingCompletable(uiHelper)
                .andThen(updateVaultUseCase.execute())
                .subscribeSingleWithErrors(error, this)
    }

    /**
     * Not declared on IDocumentDetailsViewModel, so callers need the concrete type; it is also
     * reached through loadAllDetails.
     */
    fun updateDocumentDetails(documentId: String) {
        updateDocumentDetailsUseCase
                .updateDocumentDetails(documentId)
                .doOnSuccess { onDocumentUpdated(documentId, it) }
                .subscribeSingleWithErrors(error, this)
    }

    override fun showQuickInfo(context: Context, document: Document, fullPreview: Boolean) {
        // The quick info screen is opened from the document's identifier plus the fullPreview
        // flag.
        val identifier = document.identifier
        val intent = DocumentQuickInfoActivity.createIntent(context, identifier, fullPreview)
        context.startActivity(intent)
    }
}
