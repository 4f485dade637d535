/*
 * Fetches the procedures of one universe item from the REST client and, on success, replaces that
 * item's stored procedure list with them. The returned Completable carries no data and completes
 * only after that step.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.extension.android.toWsFormat
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.repository.locale.UniverseItemDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import io.realm.RealmList
import javax.inject.Inject

class UpdateUniverseItemProceduresUseCase @Inject constructor() {

    @Inject
    internal lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    internal lateinit var universeItemDao: UniverseItemDAO

    fun updateProcedures(type: UniverseType, itemId: String): Completable =
            digiposteRestClient.getUniverseItemProcedures(type.jsonValue.toWsFormat(), itemId)
                    .doOnSuccess { procedures ->
                        universeItemDao.getUniverseItem(type, itemId)?.let {
                            // A new RealmList is filled from the response, so earlier procedures
                            // are replaced rather than merged; if no local item matches the type
                            // and id, nothing is saved.
                            it.procedures = RealmList<ProcedureUser>().apply { addAll(procedures.procedures) }
                            universeItemDao.save(it)
                        }
                    }.applySchedulers().ignoreElement()
}
