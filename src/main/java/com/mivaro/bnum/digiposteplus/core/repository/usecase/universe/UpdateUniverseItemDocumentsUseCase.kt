/*
 * Fetches the documents of one universe item from the REST client and, on success, overwrites that
 * item's stored document list. Callers get only a Completable that completes after that step or
 * fails.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.android.toWsFormat
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.repository.locale.UniverseItemDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import io.realm.RealmList
import javax.inject.Inject

class UpdateUniverseItemDocumentsUseCase @Inject constructor() {
    @Inject
    internal lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    internal lateinit var universeItemDAO: UniverseItemDAO

    fun updateDocuments(type: UniverseType, itemId: String): Completable {
        val getItemDocumentsTask = digiposteRestClient
                .getUniverseItemDocuments(
                        type.jsonValue.toWsFormat(), itemId
                )
                .doOnSuccess {
                    // When no local item matches the type and id, the fetched documents are
                    // dropped and the stream still completes.
                    universeItemDAO.getUniverseItem(type, itemId)?.let {item ->
                        item.documents = RealmList<Document>().apply { addAll(it.list!!) }
                        universeItemDAO.save(item)
                    }
                }
        // The response is discarded here, so subscribers learn only that the save step ran.
        return getItemDocumentsTask.applySchedulers().ignoreElement()
    }
}
