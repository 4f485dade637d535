/*
 * Clears stored folders and writes a new folder list in one Realm callback. With clearAll set,
 * every Folder is deleted; otherwise only folders outside the three trash locations. Each new
 * folder then gets dao.setFolderLevel before dao.setFolderShared sees the full list along with
 * previousFolders. The prepared list is then passed to ClearAndSaveFoldersUpsert on the folder
 * Realm.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.c
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.q
import io.realm.Realm

internal class ClearAndSaveFoldersAction(
        private val clearAll: Boolean,
        private val folders: List<Folder>?,
        private val dao: FileDAO,
        private val previousFolders: List<Folder>
) : (Realm) -> Unit {
    override fun invoke(realm: Realm) {
        if (clearAll) {
            Folder().deleteAll()
        }
        else {
            Folder().delete(ClearAndSaveFoldersTrashFilter)
        }

        folders?.let {
            it.forEach {
                dao.setFolderLevel(it)
            }
            dao.setFolderShared(it, previousFolders)

            // Skipping an empty list matters because the upsert calls first() on it.
            if (it.size > 0) {
                // Realm configured for folders, or the default one
                val configuration = RealmConfigStore.a(Folder::class.java)
                val folderRealm = configuration?.c() ?: Realm.getDefaultInstance()
                folderRealm.q(ClearAndSaveFoldersUpsert(it))
            }
        }
    }
}
