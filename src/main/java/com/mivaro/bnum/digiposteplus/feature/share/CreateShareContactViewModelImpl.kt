/*
 * Backs the share-with-contacts screen. Each public method starts one Rx pipeline through an
 * injected use case, posts the result into a private LiveData that the interface getters expose,
 * and passes the shared errorEvent and this to the subscribe helpers. setContactFilter resolves a
 * contact identifier, and loadContacts streams documents and contacts. shareWithContacts syncs
 * contact memberships before updating the documents. shareToContacts performs the share, then
 * dismisses the screen and shows a delayed confirmation.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.MembershipType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentsAndContacts
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.membership.UpdateMembershipItemsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.AcceptShareContactUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.GetShareDocumentsAndContactsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share.ShareDocumentsWithContactsUseCase
import com.mivaro.bnum.digiposteplus.core.ui.SnackbarData
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CreateShareContactViewModelImpl
@Inject
constructor(application: Application) : BaseViewModel(application), ICreateShareContactViewModel {

    @Inject
    lateinit var acceptShareContactUseCase: AcceptShareContactUseCase

    @Inject
    lateinit var getShareDocumentsAndContactsUseCase: GetShareDocumentsAndContactsUseCase

    @Inject
    lateinit var shareDocumentsWithContactsUseCase: ShareDocumentsWithContactsUseCase

    @Inject
    lateinit var updateDocumentsUseCase: UpdateDocumentsUseCase

    @Inject
    lateinit var updateMembershipItemsUseCase: UpdateMembershipItemsUseCase

    private val membershipUpdated: MutableLiveData<Any?> = MutableLiveData()
    private val documentsAndContacts: MutableLiveData<DocumentsAndContacts> = MutableLiveData()
    private val shareCreated: MutableLiveData<Any?> = MutableLiveData()
    private val contactIdentifier: MutableLiveData<String> = MutableLiveData()
    // One error event is shared by all four pipelines, so a failure from any use case reaches the
    // same contactErrorEvent observer.
    private val errorEvent: LiveEvent<Throwable> = LiveEvent()

    override val resultLiveData: MutableLiveData<Any?>
        get() = shareCreated
    override val contactErrorEvent: LiveEvent<Throwable>
        get() = errorEvent
    override val documentsAndContactsLiveData: MutableLiveData<DocumentsAndContacts>
        get() = documentsAndContacts
    // messageLiveData carries the contact identifier posted by setContactFilter, not a message
    // text.
    override val messageLiveData: MutableLiveData<String>
        get() = contactIdentifier

    override fun setContactFilter(contactId: String) {
        // postValue may be called from any thread, so this success callback does not depend on the
        // scheduler the use case emits on.
        acceptShareContactUseCase.acceptShareContact(contactId)
                .doOnSuccess { contact ->
                    contactIdentifier.postValue(contact.identifier)
                }.subscribeSingleWithErrors(errorEvent, this)

    }

    override fun loadContacts(documentIds: List<String>) {
        // The Flowable can emit several times, and each emission replaces the LiveData value.
        // Because postValue coalesces, only the latest value before the main thread runs is
        // guaranteed to be delivered.
        getShareDocumentsAndContactsUseCase.getShareDocumentsAndContacts(documentIds)
                .doOnNext { documentsAndContactsResult ->
                    documentsAndContacts.postValue(documentsAndContactsResult)
                }.subscribeFlowableWithErrors(errorEvent, this)
    }

    override fun shareWithContacts(documentIds: List<String>) {
        // andThen subscribes to the document update only after the contact membership sync
        // completes. If the sync fails, the documents are not updated and the error goes to
        // errorEvent.
        updateMembershipItemsUseCase.syncItems(MembershipType.CONTACT)
                .andThen(updateDocumentsUseCase.updateDocuments(documentIds))
                .doOnSuccess {
                    membershipUpdated.postValue(null)
                }.subscribeSingleWithErrors(errorEvent, this)
    }

    override fun shareToContacts(contactIds: List<String>, emails: List<String>, documentIds: List<String>) {
        // toMutableList hands the use case a new copy, so the caller's contactIds list is not the
        // instance passed on.
        shareDocumentsWithContactsUseCase.shareDocuments(contactIds.toMutableList(), emails, documentIds)
                .doOnComplete {
                    shareCreated.postValue(null)
                    // The result is posted before the dismissal, so observers of resultLiveData
                    // see completion even as the screen closes.
                    uiHelper.emitDismiss()
                    // Show the confirmation snackbar one second after the dismissal
                    Completable.timer(1, TimeUnit.SECONDS)
                            .doOnComplete {
                                // documentIds.size both picks the plural form and fills the format
                                // argument. For example, sharing 3 documents selects the plural
                                // text with 3 inserted.
                                uiHelper.showSnackbar(SnackbarData(
                                        text = resources.getQuantityString(R.plurals.snackbar_share_created, documentIds.size, documentIds.size),
                                        action = resources.getString(R.string.snackbar_share_contact_see),
                                        duration = 0
                                ))
                            }.subscribe()
                }.subscribeCompletableWithErrors(errorEvent, this)
    }
}
