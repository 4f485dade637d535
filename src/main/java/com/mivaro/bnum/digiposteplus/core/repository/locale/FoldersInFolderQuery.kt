package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterFoldersByParent
import io.realm.RealmQuery

/**
 * A reusable query used to retrieve all folders that are inside the folder with the given [parentId].
 *
 * Used internally to retrieve folders from the local basis.
 */
internal class FoldersInFolderQuery(private val parentId: String) : (RealmQuery<Folder>) -> Unit {

    /**
     * Holds only parentId and no Realm state, so one instance can configure several queries, each
     * filtered by that parent.
     */
    override operator fun invoke(query: RealmQuery<Folder>) {
        configureFoldersInFolderQuery(query)
    }

    private fun configureFoldersInFolderQuery(query: RealmQuery<Folder>) {
        query.filterFoldersByParent(parentId)
    }
}
