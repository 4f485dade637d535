package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterOutTrashedFolders
import io.realm.RealmQuery

/**
 * A reusable query used to retrieve all the folders that have a to be in the trash.
 *
 * Used internally to retrieve folder from the local basis.
 */
internal object TrashOfflineFoldersQuery : (RealmQuery<Folder>) -> Unit {

    override operator fun invoke(query: RealmQuery<Folder>) {
        configureTrashOfflineFoldersQuery(query)
    }

    private fun configureTrashOfflineFoldersQuery(query: RealmQuery<Folder>) {
        // Relies on filterOutTrashedFolders, a separate filter from the one TrashFoldersQuery
        // uses; the two trash queries are not interchangeable.
        query.filterOutTrashedFolders()
    }
}
