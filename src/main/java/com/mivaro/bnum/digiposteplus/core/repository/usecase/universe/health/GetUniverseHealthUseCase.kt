/*
 * Reads one health entry by id as a Flowable taken directly from HealthDAO; no scheduler or
 * transformation is added here, unlike UpdateUniverseHealthUseCase.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.health

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHealth
import com.mivaro.bnum.digiposteplus.core.repository.locale.HealthDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetUniverseHealthUseCase @Inject constructor() {

    @Inject
    lateinit var healthDao: HealthDAO

    fun getHealth(id: String): Flowable<UniverseHealth> =
        healthDao.getHealthAsFlowable(id)
}
