/*
 * Builds the match for Document rows to delete when a folder is refreshed. For "trash" it matches
 * the three trash locations with a null offlineStatus. Otherwise it matches the folder's rows with
 * a null offlineStatus outside those locations. Conditions on isTempFile and creationDate are then
 * appended.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentLocation
import io.realm.RealmQuery
import java.util.Date

internal class OutdatedDocumentsDeleteQuery(private val folderId: String, private val isTempFile: Boolean) : (RealmQuery<Document>) -> Unit {

    /**
     * The creationDate cutoff is now minus 240000 ms, which is four minutes. With now at 1,000,000
     * ms, the cutoff is 760,000 ms: a temp file created at 700,000 ms matches, and one created at
     * 800,000 ms does not.
     */
    override fun invoke(query: RealmQuery<Document>) {
        if (folderId == "trash") {
            query.equalTo("location", DocumentLocation.TRASH_INBOX.name).or()
                    .equalTo("location", DocumentLocation.TRASH_SAFE.name).or()
                    .equalTo("location", DocumentLocation.TRASH.name).and()
                    .isNull("offlineStatus")
        } else {
            // An empty folderId selects rows whose folderId is null.
            if (folderId.isEmpty()) {
                query.isNull("folderId").and().isNull("offlineStatus").and()
            } else {
                query.equalTo("folderId", folderId).and().isNull("offlineStatus").and()
            }

            // The and() left at the end of either folder branch joins these location checks to it.
            query.notEqualTo("location", DocumentLocation.TRASH_INBOX.name).and()
                    .notEqualTo("location", DocumentLocation.TRASH_SAFE.name).and()
                    .notEqualTo("location", DocumentLocation.TRASH.name)
        }
        // Temporary files created more than four minutes ago
        query.equalTo("isTempFile", isTempFile).or()
                .equalTo("isTempFile", true).lessThan("creationDate",
                        Date(System.currentTimeMillis() - 240000))
    }
}
