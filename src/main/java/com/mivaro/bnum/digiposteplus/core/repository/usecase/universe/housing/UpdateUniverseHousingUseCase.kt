/*
 * Refreshes one housing good from the remote API and stores it locally, reporting only completion
 * or error. The getGood result passes through the schedulers chosen by applySchedulers, gets
 * generateUniverseItem applied, and is saved through GoodDAO. ignoreElement then drops the value.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.housing

import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.extension.realm.generateUniverseItem
import com.mivaro.bnum.digiposteplus.core.repository.locale.GoodDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import javax.inject.Inject

class UpdateUniverseHousingUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var goodDAO: GoodDAO

    fun updateUniverseHousing(id: String): Completable =
            digiposteRestClient
                    .getGood(id)
                    .applySchedulers()
                    .doOnSuccess {
                        // Runs before save so that the stored good carries whatever
                        // generateUniverseItem sets on it.
                        it.generateUniverseItem()
                        // An exception thrown here inside doOnSuccess reaches the subscriber as
                        // the Completable's error.
                        goodDAO.save(it)
                    }
                    .ignoreElement()
}
