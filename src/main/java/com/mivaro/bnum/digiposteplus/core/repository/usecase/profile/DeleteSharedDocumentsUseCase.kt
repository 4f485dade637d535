/*
 * Removes a list of documents from a contact's share through the remote API and returns a
 * Completable. execute and deleteSharedDocuments take the same arguments and make the same call.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareDocumentIds
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import javax.inject.Inject

class DeleteSharedDocumentsUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun execute(contactId: String, documentsIds: List<String>) = deleteSharedDocuments(contactId, documentsIds)

    fun deleteSharedDocuments(contactId: String, documentsIds: List<String>): Completable {
        // The id list is wrapped in ShareDocumentIds as the request body. An empty list is passed
        // on as is.
        return digiposteRestClient.deleteContactShareDocuments(contactId, ShareDocumentIds(documentsIds))
    }
}
