/*
 * Joins a live stream of the requested documents with a live stream of all contacts into one
 * DocumentsAndContacts value. combineLatest emits again whenever either DAO stream emits, pairing
 * the newest list from each. Each pairing drops the contacts that have no email.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.share

import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentsAndContacts
import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO

import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class GetShareDocumentsAndContactsUseCase @Inject constructor() {

    @Inject
    lateinit var contactDAO: ContactDAO

    @Inject
    lateinit var fileDAO: FileDAO

    private fun combineDocumentsAndContacts(documents : List<Document>, contacts : List<Contact>) : DocumentsAndContacts
    {
        // A contact whose email is null or empty is dropped, so three contacts where one has ""
        // give two.
        val filtered = contacts.filter { !it.email.isNullOrEmpty() }
        return DocumentsAndContacts(documents, filtered)
    }

    /**
     * Return all contacts with an email found in database, and all the documents described by the given identifiers
     * as a flowable
     */
    fun getShareDocumentsAndContacts(documentIds: List<String>) : Flowable<DocumentsAndContacts>
    {
        // Nothing is emitted until both DAO streams have produced at least one list.
        return Flowable.combineLatest(fileDAO.getDocumentsByIdsAsFlowable(documentIds), contactDAO.observeContacts(), BiFunction{
            documentsList: List<Document>?, contactsList: List<Contact>? ->  combineDocumentsAndContacts(documentsList as List<Document>, contactsList as List<Contact>)
        })
    }

}
