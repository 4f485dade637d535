/*
 * Exposes one stored housing record as a Flowable by handing the id straight to HousingDAO.
 * housingDAO must be injected first, or reading the lateinit field throws.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.housing

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.repository.locale.HousingDAO

import io.reactivex.Flowable

import javax.inject.Inject

class GetUniverseHousingUseCase @Inject constructor() {
    @Inject
    lateinit var housingDAO: HousingDAO

    fun getUniverseHousing(id: String): Flowable<UniverseHousing> {
        return housingDAO.getHousingAsFlowable(id)
    }
}
