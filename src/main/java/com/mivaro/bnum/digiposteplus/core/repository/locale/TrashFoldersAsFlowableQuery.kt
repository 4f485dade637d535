package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterOutTrashInboxAndSafeFolders
import io.realm.RealmQuery

/**
 * A reusable query used to find all the folders that are inside the trash.
 *
 * Used internally to retrieve folders from the local basis.
 */
internal object TrashFoldersAsFlowableQuery : (RealmQuery<Folder>) -> Unit {

    override operator fun invoke(query: RealmQuery<Folder>) {
        configureTrashFoldersQuery(query)
    }

    /**
     * Same filter as TrashFoldersQuery; keep the two identical so both ways of reading trashed
     * folders return the same set.
     */
    private fun configureTrashFoldersQuery(query: RealmQuery<Folder>) {
        query.filterOutTrashInboxAndSafeFolders()
    }
}
