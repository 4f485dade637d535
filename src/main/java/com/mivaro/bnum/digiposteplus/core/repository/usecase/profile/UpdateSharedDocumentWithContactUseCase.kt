/*
 * Fetches the contact's documents from the REST client, records them through the file and contact
 * DAOs, then emits them as a non-null list. Storage runs in doOnSuccess, so a failed request
 * stores nothing and its error reaches the subscriber.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

/**
 * UseCase called to refresh the documents shared with a contact.
 */
class UpdateSharedDocumentWithContactUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var contactDAO: ContactDAO

    @Inject
    lateinit var fileDAO: FileDAO

    fun execute(contactId: String) = shareWithContact(contactId)

    /**
     * Fetches the documents shared with the contact, stores them locally and emits them.
     */
    fun shareWithContact(contactId: String): Single<List<Document>> {
        return digiposteRestClient.getContactDocuments(contactId)
                .doOnSuccess { wsDocuments ->
                    wsDocuments.list?.let {
                        // A null list skips both DAO calls, and the map below then emits an empty
                        // list instead.
                        fileDAO.applyStoredOfflineStatus(it)
                        contactDAO.updateSharedDocumentOfContacts(it, contactId)
                    }
                }
                .map { it.list ?: arrayListOf() }
    }
}
