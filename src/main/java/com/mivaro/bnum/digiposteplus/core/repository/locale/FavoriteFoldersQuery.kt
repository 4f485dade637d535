package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterInboxOrSafeFolders
import io.realm.RealmQuery

/**
 * A reusable query used to find all the favorites folders.
 *
 * Used internally to retrieve favorites folders from the local basis.
 */
internal object FavoriteFoldersQuery : (RealmQuery<Folder>) -> Unit {

    override operator fun invoke(query: RealmQuery<Folder>) {
        configureFavoriteFoldersQuery(query)
    }

    private fun configureFavoriteFoldersQuery(query: RealmQuery<Folder>) {
        // "favorite" is a plain string, so renaming the Folder property won't update it. Chained
        // conditions are combined with AND.
        query.equalTo("favorite", true)
        query.filterInboxOrSafeFolders()
    }
}
