/*
 * Restricts a Folder query to folders whose location equals none of TRASH_INBOX, TRASH_SAFE and
 * TRASH, with the conditions joined by and. ClearAndSaveFoldersAction deletes with it, which
 * leaves trashed folders in place.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentLocation
import io.realm.RealmQuery

/** Responsible for:
 *
 * filter a [Folder] query selecting trash entries
 */

internal object ClearAndSaveFoldersTrashFilter : (RealmQuery<Folder>) -> Unit {
    override fun invoke(query: RealmQuery<Folder>) {
        query
                .notEqualTo("location", DocumentLocation.TRASH_INBOX.name)
                .and()
                .notEqualTo("location", DocumentLocation.TRASH_SAFE.name)
                .and()
                .notEqualTo("location", DocumentLocation.TRASH.name)
    }
}
