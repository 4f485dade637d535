package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterFoldersByParent
import io.realm.RealmQuery

/**
 * A reusable query used to retrieve all folders that are inside the folder with the given [parentId].
 *
 * Used internally to retrieve folders from the local basis.
 */
internal class FoldersInFolderAsFlowableQuery(
    private val parentId: String
) : (RealmQuery<Folder>) -> Unit {

    override operator fun invoke(query: RealmQuery<Folder>) {
        configureFoldersInFolderQuery(query)
    }

    /**
     * Applies the same parent filter as FoldersInFolderQuery; changing one without the other makes
     * the two lookups return different folders.
     */
    private fun configureFoldersInFolderQuery(query: RealmQuery<Folder>) {
        query.filterFoldersByParent(parentId)
    }
}
