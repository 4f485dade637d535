/*
 * Refreshes one sender's stored documents: it searches the web service by sender name, and when
 * the search succeeds it saves the returned list under that same name through the file DAO. The
 * Completable does nothing until it is subscribed and completes only once the save has run.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Use case that updated a sender's documents from WS
 */
class UpdateSenderDocumentsUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * Alias of updateSenderDocuments, called with the same name argument.
     */
    fun execute(senderName: String) = updateSenderDocuments(senderName)

    fun updateSenderDocuments(senderName: String): Completable = digiposteRestClient.searchDocumentsBySender(senderName)
            .flatMapCompletable { saveSenderDocuments ->
                createSaveSenderCompletable(senderName, saveSenderDocuments)
            }

    /**
     * Save the given documents of [senderName] when subscribed
     */
    private fun createSaveSenderCompletable(senderName: String, saveSenderDocuments: WSDocuments) = Completable.fromAction {
        // fromAction defers the save until subscription and turns a DAO exception into an error.
        saveSenderDocuments(senderName, saveSenderDocuments)
    }

    private fun saveSenderDocuments(senderName: String, saveSenderDocuments: WSDocuments) {
        fileDAO.updateSenderDocuments(senderName, saveSenderDocuments.list)
    }

}
