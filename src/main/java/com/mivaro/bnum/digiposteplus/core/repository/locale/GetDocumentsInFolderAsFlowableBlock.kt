/*
 * Narrows a Document query with filterDocumentsByFolder for the stored folder id, the same filter
 * GetDocumentsInFolderBlock applies when its flag is false.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterDocumentsByFolder
import io.realm.RealmQuery

internal class GetDocumentsInFolderAsFlowableBlock(private val folderId: String) : (RealmQuery<Document>) -> Unit {

    override fun invoke(queryAsFlowable: RealmQuery<Document>) {
        queryAsFlowable.filterDocumentsByFolder(folderId)
    }
}
