/*
 * Saves a folder listing for folderId through FileDAO: folders and documents are saved only when
 * their list is non-null, and replaceExisting is passed unchanged to saveDocumentsInFolder.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.AssetDocument
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.vicpin.krealmextensions.delete
import io.realm.Realm

internal class FilesUpdate(private val folders: List<Folder>?,
                           private val documents: List<Document>?,
                           private val folderId: String,
                           private val dao: FileDAO,
                           private val replaceExisting: Boolean) : (Realm) -> Unit {

    override fun invoke(transactionRealm: Realm) {
        folders?.let { dao.saveFoldersInFolder(it, folderId) }
        documents?.let { dao.saveDocumentsInFolder(it, folderId, replaceExisting) }

        // Delete all asset documents of the trashed documents
        if (folderId == "trash") {
            documents?.forEach { document ->
                AssetDocument().delete(AssetDocumentsOfDeleteQuery(document))
            }
        }
    }
}
