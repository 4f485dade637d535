/*
 * Narrows a Folder query, matching its location field against DocumentLocation names, to folders
 * in none of TRASH_INBOX, TRASH_SAFE and TRASH. Used as a delete filter, it removes folders
 * outside the trash and keeps trashed ones.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentLocation
import io.realm.RealmQuery

/** Responsible for:
 *
 * filter a [Folder] query selecting trash entries
 */

internal object ClearAndSaveFilesTrashFilter : (RealmQuery<Folder>) -> Unit {
    override fun invoke(query: RealmQuery<Folder>) {
        query
                .notEqualTo("location", DocumentLocation.TRASH_INBOX.name)
                .and()
                .notEqualTo("location", DocumentLocation.TRASH_SAFE.name)
                .and()
                .notEqualTo("location", DocumentLocation.TRASH.name)
    }
}
