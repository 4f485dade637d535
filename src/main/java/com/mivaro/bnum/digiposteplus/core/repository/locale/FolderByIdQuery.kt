package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterFolderById
import io.realm.RealmQuery

/**
 * A reusable query used to find a [Folder] based on its id.
 *
 * Used internally to retrieve folders from the local basis.
 */
internal class FolderByIdQuery(private val folderId: String) : (RealmQuery<Folder>) -> Unit {

    /**
     * Narrows the caller's query to folders matching folderId; nothing runs here, and the caller
     * decides how many results to read.
     */
    override operator fun invoke(query: RealmQuery<Folder>) {
        configureFirstFolderQuery(query)
    }

    private fun configureFirstFolderQuery(query: RealmQuery<Folder>) {
        query.filterFolderById(folderId)
    }
}
