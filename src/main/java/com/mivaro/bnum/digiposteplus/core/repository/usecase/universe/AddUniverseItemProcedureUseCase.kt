/*
 * Attaches a user procedure to a universe item with one REST call wrapped as a Completable. Unlike
 * the document use case, no refresh of the item follows.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSAddProcedure
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.extension.android.toApiValue
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class AddUniverseItemProcedureUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun addProcedure(type: UniverseType, itemId: String, userProcedureId: String): Completable {
        // The universe type is sent as its jsonValue passed through toApiValue, and the procedure
        // id is wrapped in a WSAddProcedure body.
        return digiposteRestClient.addProcedure(type.jsonValue.toApiValue(), itemId, WSAddProcedure(userProcedureId))
                .applySchedulers()
    }
}
