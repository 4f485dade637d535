/*
 * Clears and rewrites both folders and documents in one Realm callback. It deletes all Folder and
 * Document rows, or, with clearAll false, only those outside the trash locations. It then prepares
 * and writes the new folders, and after them the new documents. Folders go through
 * dao.setFolderLevel and dao.setFolderShared before being handed to ClearAndSaveFilesUpsert on a
 * Realm chosen for the Folder class. Documents keep their offlineStatus from previousDocuments and
 * go through dao.saveDocuments.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.q
import io.realm.Realm

/** Responsible for:
 *
 * upsert actions related to a [Folder]
 */
internal class ClearAndSaveFilesAction(
        private val clearAll: Boolean,
        private val folders: List<Folder>?,
        private val documents: List<Document>?,
        private val dao: FileDAO,
        private val previousFolders: List<Folder>,
        private val previousDocuments: List<Document>
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        if (clearAll) {
            Folder().deleteAll()
            Document().deleteAll()
        } else {
            Folder().delete(ClearAndSaveFilesTrashFilter)
            Document().delete(ClearAndSaveFilesDocumentTrashFilter)
        }

        folders?.let {
            it.forEach {
                dao.setFolderLevel(it)
            }
            dao.setFolderShared(it, previousFolders)

            // An empty list skips the upsert, which reads the first item and would throw on an
            // empty collection.
            if (it.size > 0) {
                // Realm configured for folders, or the default one
                val configuration = RealmConfigStore.a(Folder::class.java)
                // The default instance is used when no configuration is found or c() yields null.
                val folderRealm = configuration?.c() ?: Realm.getDefaultInstance()
                folderRealm.q(ClearAndSaveFilesUpsert(it))
            }
        }
        // A null documents list saves nothing, even when folders were written above.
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
