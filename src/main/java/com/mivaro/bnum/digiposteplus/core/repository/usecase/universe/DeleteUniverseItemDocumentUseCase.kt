/*
 * Asks the server to delete one document from one universe item and hands back the resulting
 * Completable.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.extension.android.toQueryValue
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class DeleteUniverseItemDocumentUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * The type reaches the client as its jsonValue passed through toQueryValue. Because
     * digiposteRestClient is lateinit, reading it before injection throws.
     */
    fun deleteUniverseItemDocument(type: UniverseType, itemId: String, documentId: String): Completable {
        return digiposteRestClient.deleteUniverseItemDocument(type.jsonValue.toQueryValue(), itemId, documentId)
            .applySchedulers()
    }
}
