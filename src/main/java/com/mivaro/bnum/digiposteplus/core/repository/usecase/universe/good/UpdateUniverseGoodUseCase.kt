/*
 * Refreshes one good: it fetches the good by id, runs generateUniverseItem on it, saves it through
 * GoodDAO and passes on only completion or error.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.good

import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.extension.realm.generateUniverseItem
import com.mivaro.bnum.digiposteplus.core.repository.locale.GoodDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateUniverseGoodUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var goodDAO: GoodDAO

    /**
     * The call is lazy until subscription, and an exception from the save inside doOnSuccess ends
     * the Completable with an error.
     */
    fun updateGood(id: String): Completable =
        digiposteRestClient.getGood(id)
            .applySchedulers()
            .doOnSuccess {
                // Called before save, so any change it makes to the item is what GoodDAO persists.
                it.generateUniverseItem()
                goodDAO.save(it)
            }
            .ignoreElement()
}
