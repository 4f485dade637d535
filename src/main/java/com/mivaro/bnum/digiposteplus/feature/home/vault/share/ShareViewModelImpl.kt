package com.mivaro.bnum.digiposteplus.feature.home.vault.share

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipType
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareFolder
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.loadingCompletable
import com.mivaro.bnum.digiposteplus.core.extension.loadingSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipItemsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.CopyShareDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.DeleteShareUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.DeleteSharedDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetShareByIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetShareDocumentWithContactUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetShareUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetSharedContactUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateShareByIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateShareUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.UpdateSharedDocumentWithContactUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.RenameDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.GetContactByIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.ShareDocumentsWithContactsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.UpdateSharesUseCase
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * The suppression keeps Java-style getter calls on the use cases, such as getShares(), from being
 * flagged as candidates for property syntax.
 */
@Suppress("UsePropertyAccessSyntax")
class ShareViewModelImpl @Inject constructor(application: Application) :
    BaseViewModel(application), IShareViewModel {

    override val errors = LiveEvent<Throwable>()

    override val sharedContacts = MutableLiveData<List<Contact>>()
    override val contact = MutableLiveData<Contact>()
    override val sharedDocuments = MutableLiveData<List<Document>>()
    override val contactDocuments = MutableLiveData<List<Document>>()
    /**
     * Void events carry no payload, so null is posted and only the change itself matters to
     * observers.
     */
    override val documentsDeletedEvent = MutableLiveData<Void>()

    override val shareLinks = MutableLiveData<List<Share>>()
    override val currentShare = MutableLiveData<Share>()
    override val shareDeletedEvent = MutableLiveData<Void>()

    override val documentCopiedEvent = MutableLiveData<Void>()
    override val documentsSharedEvent = MutableLiveData<Any>()
    override val butlerReady = MutableLiveData<Any>()

    /**
     * These lateinit fields are filled by member injection after construction. Calling any method
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getSharedContactUseCase: GetSharedContactUseCase

    @Inject
    lateinit var updateContactsUseCase: UpdateMembershipItemsUseCase

    @Inject
    lateinit var contactByIdUseCase: GetContactByIdUseCase

    @Inject
    lateinit var getShareDocumentWithContactUseCase: GetShareDocumentWithContactUseCase

    @Inject
    lateinit var updateSharedDocumentWithContactUseCase: UpdateSharedDocumentWithContactUseCase

    @Inject
    lateinit var deleteSharedDocumentsUseCase: DeleteSharedDocumentsUseCase

    @Inject
    lateinit var updateSharesLinksUseCase: UpdateSharesUseCase

    @Inject
    lateinit var getShareByIdUseCase: GetShareByIdUseCase

    @Inject
    lateinit var updateShareByIdUseCase: UpdateShareByIdUseCase

    @Inject
    lateinit var deleteShareUseCase: DeleteShareUseCase

    @Inject
    lateinit var updateExistingSharesUseCase: UpdateShareUseCase

    @Inject
    lateinit var copyShareDocumentUseCase: CopyShareDocumentUseCase

    @Inject
    lateinit var shareDocumentsWithContactsUseCase: ShareDocumentsWithContactsUseCase

    @Inject
    lateinit var getShareUseCase: GetShareUseCase

    @Inject
    lateinit var renameDocumentUseCase: RenameDocumentUseCase

    /**
     * Updates the share links to the most recent version available.
     */
    fun updateShareLinks() {
        updateSharesLinksUseCase.updateShares()
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(errors, this)
    }

    /**
     * Syncs the contacts from remote to repo
     */
    override fun refreshContacts() {
        updateContactsUseCase.syncItems(MembershipType.CONTACT)
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(errors, this)
    }

    /**
     * Fetches the data which are likely to be modified.
     */
    override fun refreshShareData() {
        // The getShares stream is subscribed before the remote update starts, so any emission
        // caused by that update reaches shareLinks.
        loadShareLinks()
        updateShareLinks()
    }

    /**
     * Syncs the contacts and loads the contacts from the shared documents.
     */
    override fun refreshSharedContacts() {
        refreshContacts()
        loadSharedContacts()
    }

    /**
     * Copy documents identified by [documentList] to [contactId] account.
     * When a single document is copied and [newName] is given, the copy is renamed.
     * If this operation is successful, an event is fired in [documentCopiedEvent].
     */
    override fun copyDocumentsToContact(
        contactId: String,
        folderName: String?,
        documentList: List<String>,
        newName: String?
    ) {
        copyShareDocumentUseCase.copyShareDocument(
            contactId, WSShareFolder(folderName, documentList)
        )
            .loadingSingle(uiHelper)
            .flatMapCompletable {
                // The rename applies only when exactly one document comes back and a name was
                // given. For example, copying 3 documents with newName "Invoice" renames nothing,
                // and so does a single copy without an identifier.
                val singleDocument = if (it.list?.size == 1 && newName != null) {
                    newName to it.list?.first()?.identifier
                } else null

                if (singleDocument?.second != null) {
                    // Both values were checked non-null just above: singleDocument exists only
                    // when newName is non-null.
                    renameDocumentUseCase.renameDocument(singleDocument.second!!, newName!!)
                        .toCompletable()
                } else Completable.complete()
            }
            .doOnComplete { documentCopiedEvent.postValue(null) }
            .subscribeCompletableWithErrors(errors, this)
    }

    /**
     * Loads the share links of the user.
     */
    fun loadShareLinks() {
        getShareUseCase.getShares()
            .doOnNext(shareLinks::postValue)
            .subscribeFlowableWithErrors(errors, this)
    }

    /**
     * Shares specified [documentIds] to the contacts in [contactIds].
     * If the operation is successful, [documentsSharedEvent] is triggered.
     */
    override fun shareDocumentsWithContacts(
        contactIds: List<String>,
        emails: List<String>,
        documentIds: List<String>
    ) {
        // Unlike the copy and delete flows, this call does not drive the loading state.
        shareDocumentsWithContactsUseCase.shareDocuments(contactIds.toMutableList(), emails, documentIds)
            .doOnComplete { documentsSharedEvent.postValue(null) }
            .subscribeCompletableWithErrors(errors, this)
    }

    /**
     * Loads all the contacts from the shared documents.
     * Updates the [sharedContacts] live data.
     */
    fun loadSharedContacts() {
        getSharedContactUseCase.getSharedContacts()
            .doOnNext(sharedContacts::postValue)
            .subscribeFlowableWithErrors(errors, this)
    }

    /**
     * Loads the shared documents in possession of the contact identified by [id].
     * Values are stored in [sharedDocuments].
     */
    fun loadSharedDocuments(id: String, isOwned: Boolean) {
        getShareDocumentWithContactUseCase.getSharedDocuments(id, isOwned)
            .doOnNext(sharedDocuments::postValue)
            .subscribeFlowableWithErrors(errors, this)
    }

    /**
     * Called to load the contact identified by [id].
     * Fires the contact to the LiveData [contact].
     */
    override fun loadContact(id: String) {
        contactByIdUseCase.getContactById(id)
            .doOnSuccess(contact::postValue)
            .subscribeSingleWithErrors(errors, this)
    }

    /**
     * Loads the documents shared with the contact [idContact] into [contactDocuments].
     */
    override fun loadContactDocuments(idContact: String, isOwned: Boolean) {
        updateSharedDocumentWithContactUseCase.shareWithContact(idContact)
            .doOnSuccess { contactDocuments.postValue(it ?: arrayListOf()) }
            .subscribeSingleWithErrors(errors, this)
    }

    /**
     * Loads the documents shared with the contact [idContact].
     * For owned documents, [contactDocuments] is reloaded as well.
     */
    override fun loadContactDetails(idContact: String, isOwned: Boolean) {
        loadSharedDocuments(idContact, isOwned)

        // Contact documents are fetched only for owned shares. Otherwise only sharedDocuments is
        // loaded.
        if (isOwned) {
            loadContactDocuments(idContact, isOwned)
        }
    }

    /**
     * Updates the share identified by [shareId]
     */
    private fun updateShareById(shareId: String) {
        updateShareByIdUseCase.updateShareById(shareId)
            .subscribeSingleWithErrors(errors, this)
    }

    /**
     * Deletes the share by [shareId] and notifies subscribers
     */
    override fun deleteShare(shareId: String) {

        // The links are refreshed only after the deletion succeeds. The event fires after both
        // steps, so observers reading shareLinks see the updated list.
        deleteShareUseCase.deleteShare(shareId)
            .andThen(updateSharesLinksUseCase.updateShares())
            .doOnComplete { shareDeletedEvent.postValue(null) }
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(errors, this)

    }

    /**
     * Deletes the [documentsIds] shared with the contact [idContact],
     * then reloads the documents of that contact.
     */
    override fun deleteSharedDocuments(idContact: String, documentsIds: List<String>) {

        // The reload waits for the deletion to finish. Its result is not posted here; only
        // documentsDeletedEvent fires on success.
        deleteSharedDocumentsUseCase.deleteSharedDocuments(idContact, documentsIds)
            .andThen(updateSharedDocumentWithContactUseCase.shareWithContact(idContact))
            .doOnSuccess { documentsDeletedEvent.postValue(null) }
            .loadingSingle(uiHelper)
            .subscribeSingleWithErrors(errors, this)
    }

    /**
     * Refreshes the share
     */
    override fun refreshShare(shareId: String) {
        // The update and the observation start together. The update's own result is discarded, and
        // currentShare is fed only by what the observed share emits.
        updateShareById(shareId)
        loadShare(shareId)
    }

    /**
     * Observes the share identified by [shareId] and posts it to [currentShare].
     */
    private fun loadShare(shareId: String) {
        getShareByIdUseCase.observeSharesById(shareId)
            .doOnNext {
                // An empty result posts null, so observers of currentShare must handle a missing
                // share.
                currentShare.postValue(it.firstOrNull())
            }
            .subscribeFlowableWithErrors(errors, this)
    }

    /**
     * Updates the share linked by its [shareId] with the given values
     * and notifies subscribers.
     */
    override fun updateShare(
        shareId: String,
        endDate: DateTime?,
        title: String?,
        accessProtected: Boolean,
        securityCode: String?,
        startDate: Date?,
        documentIds: List<String>?
    ) {
        val shareData = createShareData(endDate, title, accessProtected, securityCode, startDate)

        // A null documentIds is sent as an empty list. The share links are refreshed only after
        // the update succeeds.
        updateExistingSharesUseCase.updateShare(shareId, shareData, documentIds ?: arrayListOf())
            .flatMapCompletable { updateSharesLinksUseCase.updateShares() }
            .doOnComplete { shareDeletedEvent.postValue(null) }
            .loadingCompletable(uiHelper)
            .subscribeCompletableWithErrors(errors, this)
    }

    /**
     * Creates a [WSShareData] from the given values.
     */
    private fun createShareData(
        endDate: DateTime?,
        title: String?,
        accessProtected: Boolean,
        securityCode: String?,
        startDate: Date?
    ): WSShareData =
        WSShareData().apply {
            // The Joda DateTime is converted through epoch millis; a DateTime at 1000 ms becomes
            // Date(1000). A null endDate leaves the field untouched.
            if (endDate != null) this.endDate = Date(endDate.millis)
            this.title = title
            // The security code is sent only when access is protected. Otherwise the field keeps
            // its default, even if a code was passed.
            if (accessProtected) {
                this.securityCode = securityCode
            }
            // Unlike endDate, title and startDate are assigned even when null.
            this.startDate = startDate
        }
}
