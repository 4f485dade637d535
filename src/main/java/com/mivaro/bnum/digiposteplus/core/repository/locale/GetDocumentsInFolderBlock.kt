/*
 * Narrows a Document query to one folder, choosing between two folder filters by a flag fixed at
 * construction.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.applyDocumentFolderFilter
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterDocumentsByFolder
import io.realm.RealmQuery

internal class GetDocumentsInFolderBlock(private val flag: Boolean, private val folderId: String) : (RealmQuery<Document>) -> Unit {
    override fun invoke(query: RealmQuery<Document>) {
        // The flag is a val, so one instance always takes the same branch.
        if (flag) {
            query.applyDocumentFolderFilter(folderId)
        } else {
            query.filterDocumentsByFolder(folderId)
        }
    }
}
