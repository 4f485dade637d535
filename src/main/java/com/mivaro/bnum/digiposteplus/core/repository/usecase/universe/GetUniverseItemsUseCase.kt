/*
 * Streams the list of locally stored universe items of one type, taken directly from the DAO with
 * no filtering or mapping.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.repository.locale.UniverseItemDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetUniverseItemsUseCase @Inject constructor() {

    @Inject
    lateinit var universeItemDao: UniverseItemDAO

    /**
     * What the list holds and when it emits are decided entirely by the DAO.
     */
    fun getUniverseItems(type: UniverseType): Flowable<List<UniverseItem>> {
        return universeItemDao.getUniverseItems(type)
    }
}
