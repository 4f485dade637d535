/*
 * Stateless singleton that narrows a Document query to downloaded offline documents that also pass
 * filterInboxOrSafeDocuments.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfflineStatus
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterInboxOrSafeDocuments
import io.realm.RealmQuery

internal object GetDocumentsOfflineBlock : (RealmQuery<Document>) -> Unit {

    override fun invoke(queryAsFlowable: RealmQuery<Document>) {
        // Matches offlineStatus against DOWNLOADED's jsonValue, the form the field is compared in.
        queryAsFlowable.equalTo("offlineStatus", OfflineStatus.DOWNLOADED.jsonValue)
        queryAsFlowable.filterInboxOrSafeDocuments()
    }
}
