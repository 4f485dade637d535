/*
 * Refreshes one contact: it fetches the contact by id, runs generateUniverseItem on it, saves it
 * through ContactDAO and reports only completion or error.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.universe.contact

import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.extension.realm.generateUniverseItem
import com.mivaro.bnum.digiposteplus.core.repository.locale.ContactDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateUniverseContactUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var contactDAO: ContactDAO

    /**
     * Nothing is fetched until the Completable is subscribed, and an exception thrown by save
     * inside doOnSuccess reaches the subscriber as an error.
     */
    fun updateContact(id: String): Completable =
        digiposteRestClient.getContact(id)
            .applySchedulers()
            .doOnSuccess {
                // This runs before save, so whatever it changes on the item is part of what the
                // DAO stores.
                it.generateUniverseItem()
                contactDAO.save(it)
            }
            .ignoreElement()
}
