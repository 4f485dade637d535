/*
 * Replaces the asset documents of one folder. Rows matching NatureDocumentsDeleteQuery are
 * deleted, then each new document gets the same folderId so that later refreshes find it with that
 * query.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.q
import io.realm.Realm

internal class NatureDocumentsUpdate(private val documents: List<AssetDocument>,
                                     private val folderId: String) : (Realm) -> Unit {

    override fun invoke(transactionRealm: Realm) {
        // Delete old documents
        AssetDocument().delete(NatureDocumentsDeleteQuery(folderId))

        // Attach the documents to the nature's folder
        for (document in documents) {
            document.folderId = folderId
        }
        // The delete above runs even for an empty list, so an empty list clears the folder.
        // Skipping the save keeps NatureDocumentsSaveAll from calling first() on nothing.
        if (documents.size > 0) {
            // When RealmConfigStore.a(...)?.c() gives null, the default Realm instance is used
            // instead.
            val realm = RealmConfigStore.a(AssetDocument::class.java)?.c() ?: Realm.getDefaultInstance()
            realm.q(NatureDocumentsSaveAll(documents))
        }
    }
}
