/*
 * Links a document to a universe item through the REST client, then refreshes that item's
 * documents, and returns both steps as one Completable.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSAddDocument
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.extension.android.toApiValue
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AddUniverseItemDocumentUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var updateUniverseItemDocumentsUseCase: UpdateUniverseItemDocumentsUseCase

    fun addDocument(type: UniverseType, itemId: String, documentId: String): Completable {
        // The add call completes, a 500 ms wait follows, then the update Completable runs.
        // updateDocuments is called while the chain is built, but andThen subscribes to its result
        // only after the delay, and not at all if the add fails.
        return digiposteRestClient.addUniverseItemDocument(type.jsonValue.toApiValue(), itemId, WSAddDocument(documentId))
                .delay(500L, TimeUnit.MILLISECONDS)
                .andThen(updateUniverseItemDocumentsUseCase.updateDocuments(type, itemId))
                .applySchedulers()
    }
}
