/*
 * Turns a contact's shared-documents stream from ContactDAO into a sorted list of the documents
 * whose owner flag matches. contactDAO must be injected before either public method is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import io.reactivex.Flowable
import io.realm.RealmList
import javax.inject.Inject

class GetShareDocumentWithContactUseCase @Inject constructor() {

    @Inject
    lateinit var contactDAO: ContactDAO

    /**
     * Keeps the documents whose owner equals the flag, then sorts them by filename. For example,
     * owner true on [b.pdf true, a.pdf false, c.pdf true] gives [b.pdf, c.pdf]. The RealmList
     * itself is not changed.
     */
    private fun filterAndSortOwnedDocuments(owner: Boolean, documents: RealmList<Document>): List<Document> {
        return documents
                .filter { it.owner == owner }
                .sortedBy { document -> document.filename }
    }

    fun execute(contactId: String, owner: Boolean) = getSharedDocuments(contactId, owner)

    fun getSharedDocuments(contactId: String, owner: Boolean): Flowable<List<Document>> {
        // distinctUntilChanged drops an emission whose filtered and sorted list equals the
        // previous one.
        return contactDAO.observeSharedDocuments(contactId).map { filterAndSortOwnedDocuments(owner, it) }.distinctUntilChanged()
    }
}
