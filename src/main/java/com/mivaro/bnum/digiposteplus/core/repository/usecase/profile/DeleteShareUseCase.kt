/*
 * Removes one share through the remote API, identified by its id, and returns the client's
 * Completable. execute only forwards to deleteShare.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable

import javax.inject.Inject

class DeleteShareUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun execute(shareId: String) = deleteShare(shareId)

    fun deleteShare(shareId: String): Completable {
        return digiposteRestClient.deleteShare(shareId)
    }
}
