package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterOutTrashInboxAndSafeFolders
import io.realm.RealmQuery

/**
 * A reusable query used to find all the folders that are inside the trash.
 *
 * Used internally to retrieve folders from the local basis.
 */
internal object TrashFoldersQuery : (RealmQuery<Folder>) -> Unit {

    override operator fun invoke(query: RealmQuery<Folder>) {
        configureTrashFoldersQuery(query)
    }

    /**
     * Adds its condition to whatever the query already holds, so earlier filters on the passed
     * query still apply alongside it.
     */
    private fun configureTrashFoldersQuery(query: RealmQuery<Folder>) {
        query.filterOutTrashInboxAndSafeFolders()
    }
}
