/*
 * Exposes one locally stored universe item as a stream, found by its type and identifier, straight
 * from the DAO. Its only dependency is injected into a lateinit field after construction.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe

import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseItem
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseType
import com.mivaro.bnum.digiposteplus.core.repository.locale.UniverseItemDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetUniverseItemUseCase @Inject constructor() {

    /**
     * Set by the member injector. Calling getUniverseItem before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var universeItemDao: UniverseItemDAO

    /**
     * The DAO stream is returned without transformation.
     */
    fun getUniverseItem(type: UniverseType, itemIdentifier: String): Flowable<UniverseItem> {
        return universeItemDao.getUniverseItemAsFlowable(type, itemIdentifier)
    }
}
