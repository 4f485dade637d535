package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentLocation
import io.realm.RealmQuery
import java.util.Date

internal class OutdatedDocumentsDeleteQuery(private val folderId: String, private val isTempFile: Boolean) : (RealmQuery<Document>) -> Unit {

    override fun invoke(query: RealmQuery<Document>) {
        // Only the exact id "trash" selects documents by location rather than by "folderId". Any
        // other id, including empty, takes the folder branch.
        if (folderId == "trash") {
            query.k("location", DocumentLocation.TRASH_INBOX.name).H()
                    .k("location", DocumentLocation.TRASH_SAFE.name).H()
                    .k("location", DocumentLocation.TRASH.name).b()
                    .B("offlineStatus")
        } else {
            if (folderId.isEmpty()) {
                query.B("folderId").b().B("offlineStatus").b()
            } else {
                query.k("folderId", folderId).b().B("offlineStatus").b()
            }

            // These three trash locations also appear in the trash branch, so any new trash
            // location must be added in both places.
            query.F("location", DocumentLocation.TRASH_INBOX.name).b()
                    .F("location", DocumentLocation.TRASH_SAFE.name).b()
                    .F("location", DocumentLocation.TRASH.name)
        }
        // Temporary files created more than four minutes ago
        query.i("isTempFile", isTempFile).H()
                .i("isTempFile", true).C("creationDate",
                        Date(System.currentTimeMillis() - 240000))
    }
}
