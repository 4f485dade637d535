/*
 * Fetches the full membership list from the Digiposte REST client and passes its list to
 * SenderDAO.updateMemberships. It completes once that call returns.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.membership

import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import javax.inject.Inject

class UpdateMembershipsUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var senderDao: SenderDAO

    fun updateMemberships(): Completable {
        return digiposteRestClient.getMemberships().flatMapCompletable { memberships ->
            Completable.fromAction {
                // Completable.fromAction defers the DAO call until flatMapCompletable subscribes
                // to it, and an exception from the call reaches the subscriber as an error.
                senderDao.updateMemberships(memberships.list)
            }
        }
    }
}
