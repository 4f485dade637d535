/*
 * Reads one good by id as a Flowable taken straight from GoodDAO, with no scheduler or mapping
 * added, unlike the update use cases.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.good

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseGood
import com.mivaro.bnum.digiposteplus.core.repository.locale.GoodDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetUniverseGoodUseCase @Inject constructor() {

    @Inject
    lateinit var goodDAO: GoodDAO

    fun getGood(id: String): Flowable<UniverseGood> =
        goodDAO.getGoodAsFlowable(id)
}
