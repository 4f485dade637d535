/*
 * Shares a set of documents with contacts by sending the same document-id payload to each contact
 * through the REST client, and returns one Completable for the whole operation. When emails are
 * given, each one is first created as a new contact, and the ids the server returns are appended
 * to the caller's contactIds list before sharing starts.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareDocumentIds
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSContact
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ShareDocumentsWithContactsUseCase @Inject constructor(){
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun execute(contactIds: MutableList<String>, emails: List<String>, documentIds: List<String>) = shareDocuments(contactIds, emails, documentIds)

    fun shareDocuments(contactIds : MutableList<String>, emails : List<String>, documentIds: List<String>) : Completable {
        val ids = ShareDocumentIds(documentIds)
        return if (emails.isNotEmpty()) {
            Observable.fromIterable(emails)
                .flatMapSingle { digiposteRestClient.createContact(WSContact(it)) }
                .toList()
                .map {
                    // Mutates the caller's list: new ids go after the existing ones, and a contact
                    // returned with a null id is skipped. For example, contactIds [a] and two
                    // emails yielding ids b and null gives [a, b].
                    it.forEach { newContact ->
                        newContact.id?.let { contactIds.add(it) }
                    }
                    return@map contactIds
                }
                .flatMapCompletable {
                    // Share calls are merged, so they may overlap; the Completable completes once
                    // all have finished, and it fails if any one of them fails.
                    Observable.fromIterable(it)
                        .flatMapCompletable { contactId ->
                            digiposteRestClient.addContactShareDocuments(contactId, ids)
                        }
                }
        } else {
            // With no emails, only the existing contacts are used; an empty contactIds list
            // completes at once without any call.
            Observable.fromIterable(contactIds)
                .flatMapCompletable { contactId ->
                    digiposteRestClient.addContactShareDocuments(contactId, ids)
                }
        }
    }
}
