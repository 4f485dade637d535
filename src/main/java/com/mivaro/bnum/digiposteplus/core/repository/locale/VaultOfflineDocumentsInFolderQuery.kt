/*
 * Applies the project's filterOfflineDocumentsInFolder extension for the given folderId to a
 * Document query. This wraps the filter as a (RealmQuery<Document>) -> Unit function object.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterOfflineDocumentsInFolder
import io.realm.RealmQuery

internal class VaultOfflineDocumentsInFolderQuery(private val folderId: String) : (RealmQuery<Document>) -> Unit {

    override fun invoke(query: RealmQuery<Document>) {
        query.filterOfflineDocumentsInFolder(folderId)
    }
}
