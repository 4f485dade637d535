/*
 * Adds delete conditions to a Folder RealmQuery based on location: trash folders when location is
 * "trash", otherwise non-trash folders under one parent, and in every case only folders whose
 * offlineStatus is null.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentLocation
import io.realm.RealmQuery

/**
 * Delete query used when updating folders
 *
 * @property location "trash", or the id of the parent folder to update
 */
internal class UpdateFoldersQuery(private val location: String): (RealmQuery<Folder>) -> Unit {
    override fun invoke(query: RealmQuery<Folder>) {
        buildFolderDeleteQuery(query)
    }

    private fun buildFolderDeleteQuery(delete: RealmQuery<Folder>) {
        when (location) {
            "trash" -> {
                // Matches any of the three trash locations.
                delete.equalTo("location", DocumentLocation.TRASH_INBOX.name).and().isNull("offlineStatus").or()
                    .equalTo("location", DocumentLocation.TRASH_SAFE.name).and().isNull("offlineStatus").or()
                    .equalTo("location", DocumentLocation.TRASH.name)
                    .and()
                // Completes the and() left open by the chain above, since RealmQuery is modified
                // in place and a separate statement still adds to the same query.
                delete.isNull("offlineStatus")
            }
            else -> {
                // An empty location selects root folders, whose parentFolderId is null, while
                // "abc" selects parentFolderId equal to "abc".
                when (location.isEmpty()) {
                    true ->
                        delete.isNull("parentFolderId")
                            .and()
                            .isNull("offlineStatus")
                    false ->
                        delete.equalTo("parentFolderId", location)
                            .and()
                            .isNull("offlineStatus")
                }.and()
                // Keeps trash folders out of a parent-folder update.
                delete.notEqualTo("location", DocumentLocation.TRASH_INBOX.name)
                    .and()
                    .notEqualTo("location", DocumentLocation.TRASH_SAFE.name)
                    .and()
                    .notEqualTo("location", DocumentLocation.TRASH.name)
            }
        }
    }
}
