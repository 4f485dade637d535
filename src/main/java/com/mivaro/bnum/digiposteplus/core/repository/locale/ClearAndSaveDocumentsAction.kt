/*
 * Clears stored documents and saves a new list in one Realm callback. With clearAll set, every
 * Document is deleted; otherwise only documents outside the three trash locations are deleted, so
 * trash entries are kept.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import io.realm.Realm

/** Responsible for:
 *
 * upsert actions related to a [Document]
 */
internal class ClearAndSaveDocumentsAction(
        private val clearAll: Boolean,
        private val documents: List<Document>?,
        private val previousDocuments: List<Document>,
        private val dao: FileDAO
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        if (clearAll) {
            Document().deleteAll()
        } else {
            Document().delete(ClearAndSaveDocumentsTrashFilter)
        }

        // A null documents list leaves the store cleared with nothing saved.
        documents?.let {
            // Keep the offline status of documents that were already stored
            previousDocuments.forEach { previousDocument ->
                val document = it.firstOrNull { it.identifier == previousDocument.identifier }
                document?.apply {
                    offlineStatus = previousDocument.offlineStatus
                }
            }
            dao.saveDocuments(it)
        }
    }
}
