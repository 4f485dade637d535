/*
 * Holds the observable state for sharing documents with contacts: LiveData for shared contacts,
 * their documents, shares and one-off signals. Each action method builds an RxJava Completable or
 * Flowable from the injected use cases and passes it to a subscribe helper along with errorEvent
 * and this. Results reach observers through postValue, which LiveData accepts from any thread.
 * Several actions wrap their chain in withLoading(loadingEvent), using the loading event inherited
 * from BaseViewModel. The use-case fields are lateinit, so the member injector must fill them
 * before any action is called.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSShareFolder
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribe
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletable
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowable
import com.mivaro.bnum.digiposteplus.core.extension.observeOnMain
import com.mivaro.bnum.digiposteplus.core.extension.withLoading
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
import com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.UpdateUniverseItemsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.RenameDocumentUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.GetContactByIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.ShareDocumentsWithContactsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.UpdateSharesUseCase

import io.reactivex.Completable

import java.util.ArrayList
import java.util.Date

import javax.inject.Inject

import org.joda.time.DateTime

class ProfileShareViewModelImpl @Inject constructor(application: Application) :
    BaseViewModel(application), IProfileShareViewModel {

    /**
     * Filled by the member injector after construction; calling an action before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var getSharedContactUseCase: GetSharedContactUseCase
    @Inject lateinit var updateContactsUseCase: UpdateUniverseItemsUseCase
    @Inject lateinit var contactByIdUseCase: GetContactByIdUseCase
    @Inject lateinit var getShareDocumentWithContactUseCase: GetShareDocumentWithContactUseCase
    @Inject lateinit var updateSharedDocumentWithContactUseCase:
            UpdateSharedDocumentWithContactUseCase
    @Inject lateinit var deleteSharedDocumentsUseCase: DeleteSharedDocumentsUseCase
    @Inject lateinit var updateSharesLinksUseCase: UpdateSharesUseCase

    @Inject lateinit var getShareByIdUseCase: GetShareByIdUseCase
    @Inject lateinit var updateShareByIdUseCase: UpdateShareByIdUseCase
    @Inject lateinit var deleteShareUseCase: DeleteShareUseCase
    @Inject lateinit var updateExistingSharesUseCase: UpdateShareUseCase

    @Inject lateinit var copyShareDocumentUseCase: CopyShareDocumentUseCase
    @Inject lateinit var shareDocumentsWithContactsUseCase: ShareDocumentsWithContactsUseCase

    @Inject lateinit var getShareUseCase: GetShareUseCase
    @Inject lateinit var renameDocumentUseCase: RenameDocumentUseCase


    /**
     * Passed to every subscribe helper call in this class and exposed through getErrors.
     */
    private val errorEvent: LiveEvent<Throwable> = LiveEvent()
    private val contactsLiveData = MutableLiveData<List<UniverseContact>>()
    private val contactLiveData = MutableLiveData<UniverseContact>()
    private val documentsLiveData = MutableLiveData<List<Document>>()
    /**
     * Void events carry no payload: the code posts null to them purely as a signal, as it also
     * does for the Any-typed documentsSharedEvent.
     */
    private val sharedDocumentsDeletedEvent = MutableLiveData<Void>()
    private val sharesLiveData = MutableLiveData<List<Share>>()
    private val shareLiveData = MutableLiveData<Share>()
    private val shareDeletedEvent = MutableLiveData<Void>()
    private val documentCopiedEvent = MutableLiveData<Void>()
    private var documentsSharedEvent = MutableLiveData<Any>()



    /**
     * Subscribed without a loading wrapper; revokeShare pairs it with loadShareById.
     */
    private fun updateShareById(shareId: String) {
        subscribe(updateShareByIdUseCase.execute(shareId), errorEvent, this)
    }

    /**
     * Turns the form values into the request body. endDate goes from a Joda DateTime to a
     * java.util.Date via its millis, so a DateTime with millis 1000 becomes Date(1000); a null
     * endDate leaves the field at the WSShareData default. Title and startDate are copied as
     * given, null included. securityCode is copied only when hasSecurityCode is true, so a code
     * passed with false is dropped.
     */
    private fun buildShareData(
        endDate: DateTime?,
        title: String?,
        hasSecurityCode: Boolean,
        securityCode: String?,
        startDate: Date?
    ): WSShareData {
        val shareData = WSShareData()
        if (endDate != null) {
            shareData.endDate = Date(endDate.millis)
        }
        shareData.title = title

        if (hasSecurityCode) {
            shareData.securityCode = securityCode
        }

        shareData.startDate = startDate
        return shareData
    }

    override fun getShareCreated(): MutableLiveData<Void> = shareDeletedEvent

    /**
     * Always reloads the contact's documents with isActive as the receiver-delete flag. Only when
     * isActive is true does it also run updateShareRights, so setShareActive(id, false) triggers
     * just the load.
     */
    override fun setShareActive(idContact: String, isActive: Boolean) {
        loadSharedDocuments(idContact, isActive)
        if (isActive) {
            updateShareRights(idContact, isActive)
        }
    }

    override fun updateEvent(): MutableLiveData<Any> {
        return documentsSharedEvent
    }

    override fun getShares(): MutableLiveData<List<Share>> {
        return sharesLiveData
    }

    override fun getShare(): MutableLiveData<Share> {
        return shareLiveData
    }

    override fun deleteShare(shareId: String) {
        // Builds one chain from the delete of shareId and a full share sync; its final lambda
        // posts the null signal on shareDeletedEvent, and withLoading wraps the whole chain.
        val completable = deleteShareUseCase.execute(shareId).b(updateSharesLinksUseCase.execute()).m {
            shareDeletedEvent.postValue(null)
        }
        subscribeCompletable(completable.withLoading(loadingEvent), errorEvent, this)
    }

    override fun getContacts(): MutableLiveData<List<UniverseContact>> {
        return contactsLiveData
    }


    override fun updateShareRights(idContact: String, canReceiverDeleteDocument: Boolean) {
        // Unlike most actions, this chain goes through observeOnMain and is not wrapped in
        // withLoading.
        val flow = updateSharedDocumentWithContactUseCase.execute(idContact)
        subscribe(observeOnMain(flow), errorEvent, this)
    }

    override fun getDocuments(): MutableLiveData<List<Document>> {
        return documentsLiveData
    }

    override fun synchronizeShares() {
        val completable = updateSharesLinksUseCase.execute()
        subscribeCompletable(completable.withLoading(loadingEvent), errorEvent, this)
    }

    override fun synchronizeContacts() {
        // Refreshes only the contact universe, by passing UniverseType.CONTACT to the generic
        // items updater.
        val completable = updateContactsUseCase.updateItems(UniverseType.CONTACT)
        subscribeCompletable(completable.withLoading(loadingEvent), errorEvent, this)
    }

    override fun addContactsToShare(idContact: String, documentsIds: List<String>) {
        // Chains the delete use case for idContact and documentsIds with the update use case for
        // the same contact. The last lambda posts the null signal that getContactShared exposes.
        val completable = deleteSharedDocumentsUseCase.execute(idContact, documentsIds)
                .d(updateSharedDocumentWithContactUseCase.execute(idContact))
                .q {
                    sharedDocumentsDeletedEvent.postValue(null)
                }

        subscribe(completable.withLoading(loadingEvent), errorEvent, this)
    }

    override fun getContactShared(): MutableLiveData<Void> {
        return sharedDocumentsDeletedEvent
    }

    override fun createShare(
        shareId: String,
        endDate: DateTime?,
        title: String?,
        hasSecurityCode: Boolean,
        securityCode: String?,
        startDate: Date?,
        documentIds: MutableList<String>?
    ) {
        // shareId selects the share to update. A null documentIds becomes an empty ArrayList, so
        // the use case always gets a list. The chain adds a share sync from the lambda given to u,
        // and its final lambda calls loadingEvent.sendEvent in addition to the withLoading
        // wrapper.
        val type = updateExistingSharesUseCase.execute(
            shareId,
            buildShareData(endDate, title, hasSecurityCode, securityCode, startDate),
            documentIds ?: ArrayList()
        ).u { updateSharesLinksUseCase.execute() }
                .m { loadingEvent.sendEvent() }

        subscribeCompletable(type.withLoading(loadingEvent), errorEvent, this)
    }

    override fun copyDocuments(
        contactId: String,
        folderName: String?,
        documentList: List<String>,
        newName: String?
    ) {
        // withLoading wraps only the copy call; the rename step and the final lambda are attached
        // after it.
        val completable = copyShareDocumentUseCase.execute(contactId, WSShareFolder(folderName, documentList))
                .withLoading(loadingEvent).u {
                    // A single copied document is renamed when a new name is given
                    it.list?.let {
                        if (it.size == 1 && newName != null) {
                            val documentId = it.first().identifier
                            if (documentId != null) {
                                return@u renameDocumentUseCase.execute(documentId, newName).y()
                            }
                        }
                    }

                    // Reached when the result list is null, holds other than one document, newName
                    // is null or the sole document has no identifier. For example, copying two
                    // documents with a new name renames nothing.
                    Completable.complete()
                }.m { documentCopiedEvent.postValue(null) }

        subscribeCompletable(completable, errorEvent, this)
    }

    override fun shareDocuments(
        contactIds: MutableList<String>,
        emails: MutableList<String>,
        documentIds: MutableList<String>
    ) {
        // No withLoading is applied here; success posts the null signal on documentsSharedEvent,
        // which updateEvent exposes.
        val completable = shareDocumentsWithContactsUseCase.execute(contactIds, emails, documentIds)
                .m { documentsSharedEvent.postValue(null) }
        subscribeCompletable(completable, errorEvent, this)
    }

    override fun getErrors(): LiveEvent<Throwable> {
        return errorEvent
    }

    override fun refresh() {
        // Subscribes to the share list first, then starts the share sync; these run as separate
        // subscriptions, not as one chain.
        loadShares()
        synchronizeShares()
    }

    override fun deleteContact(id: String) {
        // Looks up the contact by id; the lambda posts it to contactLiveData, which getContact
        // exposes.
        val completable = contactByIdUseCase.execute(id).q {
            contactLiveData.postValue(it)
        }
        subscribe(completable, errorEvent, this)
    }


    /**
     * Load data
     */
    fun loadShares() {
        // The lambda posts each list it receives to sharesLiveData, which getShares exposes.
        val flowable = getShareUseCase.execute().x { shares ->
            sharesLiveData.postValue(shares)
        }

        subscribeFlowable(flowable, errorEvent, this)
    }

    fun loadSharedContacts() {
        val flowable = getSharedContactUseCase.execute().x { shares ->
            contactsLiveData.postValue(shares)
        }
        subscribeFlowable(flowable, errorEvent, this)
    }

    fun loadSharedDocuments(idContact: String, canReceiverDelete: Boolean) {
        // canReceiverDelete goes to the use case along with idContact, and the documents it yields
        // are posted to documentsLiveData for getDocuments.
        val flowable = getShareDocumentWithContactUseCase.execute(idContact, canReceiverDelete)
        subscribeFlowable(
            flowable.x { documentsLiveData.postValue(it) },
            errorEvent,
            this
        )
    }

    override fun revokeShare(shareId: String) {
        // The update and the reload are subscribed separately; nothing here makes the load wait
        // for the update.
        updateShareById(shareId)
        loadShareById(shareId)
    }

    override fun clearSelection() {
        // Starts the contact sync and subscribes to the shared-contact list as two independent
        // subscriptions.
        synchronizeContacts()
        loadSharedContacts()
    }

    private fun loadShareById(shareId: String) {
        // Only the first share in the result is posted, so an empty list posts null to
        // shareLiveData.
        val flowable = getShareByIdUseCase.execute(shareId).x { share ->
            shareLiveData.postValue(share.firstOrNull())
        }

        subscribeFlowable(flowable, errorEvent, this)
    }

    override fun getContact(): MutableLiveData<UniverseContact> {
        return contactLiveData
    }

    override fun getShareDeleted(): MutableLiveData<Void> {
        return documentCopiedEvent
    }
}
