package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterFolderById
import io.realm.RealmQuery

/**
 * A reusable query used to find a [Folder] based on its id.
 *
 * Used internally to retrieve folders from the local basis.
 */
internal class FolderAsFlowableQuery(private val folderId: String) : (RealmQuery<Folder>) -> Unit {

    override operator fun invoke(query: RealmQuery<Folder>) {
        configureFolderQuery(query)
    }

    /**
     * Mutates the passed query in place and returns nothing, so the caller must run it afterwards
     * to get results.
     */
    private fun configureFolderQuery(query: RealmQuery<Folder>) {
        query.filterFolderById(folderId)
    }
}
