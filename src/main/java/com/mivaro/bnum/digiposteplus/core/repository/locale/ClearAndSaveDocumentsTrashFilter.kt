/*
 * Narrows a Document query to entries whose location matches none of TRASH_INBOX, TRASH_SAFE and
 * TRASH. The conditions are joined with and, so any one trash location excludes a document, and a
 * delete using this filter keeps trash entries.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentLocation
import io.realm.RealmQuery

/** Responsible for:
 *
 * filter a [Document] query selecting trash entries
 */

internal object ClearAndSaveDocumentsTrashFilter : (RealmQuery<Document>) -> Unit {
    override fun invoke(query: RealmQuery<Document>) {
        query
                .notEqualTo("location", DocumentLocation.TRASH_INBOX.name)
                .and()
                .notEqualTo("location", DocumentLocation.TRASH_SAFE.name)
                .and()
                .notEqualTo("location", DocumentLocation.TRASH.name)
    }
}
