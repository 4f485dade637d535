/*
 * Refreshes one health entry: it fetches the entry by id, runs generateUniverseItem on it, saves
 * it through HealthDAO and emits only completion or error.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.health

import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.extension.realm.generateUniverseItem
import com.mivaro.bnum.digiposteplus.core.repository.locale.HealthDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateUniverseHealthUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var healthDAO: HealthDAO

    /**
     * Nothing happens until subscription, and an exception thrown by save inside doOnSuccess
     * reaches the subscriber as an error.
     */
    fun updateHealth(id: String): Completable =
        digiposteRestClient.getHealth(id)
            .applySchedulers()
            .doOnSuccess {
                // Runs before save, so whatever it sets on the item is included in what HealthDAO
                // stores.
                it.generateUniverseItem()
                healthDAO.save(it)
            }
            .ignoreElement()
}
