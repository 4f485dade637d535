/*
 * Narrows a Document query to entries whose location differs from each of TRASH_INBOX, TRASH_SAFE
 * and TRASH. ClearAndSaveFilesAction deletes with it when clearAll is false, so only documents
 * outside the trash are removed.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentLocation
import io.realm.RealmQuery

/** Responsible for:
 *
 * filter a [Document] query selecting trash entries
 */

internal object ClearAndSaveFilesDocumentTrashFilter : (RealmQuery<Document>) -> Unit {
    override fun invoke(query: RealmQuery<Document>) {
        query
                .notEqualTo("location", DocumentLocation.TRASH_INBOX.name)
                .and()
                .notEqualTo("location", DocumentLocation.TRASH_SAFE.name)
                .and()
                .notEqualTo("location", DocumentLocation.TRASH.name)
    }
}
