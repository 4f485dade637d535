/*
 * Deletes a universe item on the server and then removes it from the local UniverseItemDAO store.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.android.toQueryValue
import com.mivaro.bnum.digiposteplus.core.repository.locale.UniverseItemDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class DeleteUniverseItemUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var universeItemDao: UniverseItemDAO

    /**
     * The local delete sits in doOnComplete, so after a server error the item stays in the DAO.
     * Unlike the document and picture use cases, no applySchedulers call is made here.
     */
    fun deleteUniverseItem(type: UniverseType, itemId: String): Completable {
        return digiposteRestClient.deleteItem(type.jsonValue.toQueryValue(), itemId)
            .doOnComplete { universeItemDao.deleteUniverseItem(type, itemId) }
    }
}
