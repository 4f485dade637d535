/*
 * Singleton with no state that applies filterInboxOrSafeOfflineDocuments to a Document query. It
 * can be passed wherever a (RealmQuery<Document>) -> Unit is accepted.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterInboxOrSafeOfflineDocuments
import io.realm.RealmQuery

internal object VaultOfflineDocumentsQuery : (RealmQuery<Document>) -> Unit {

    override fun invoke(query: RealmQuery<Document>) {
        query.filterInboxOrSafeOfflineDocuments()
    }
}
