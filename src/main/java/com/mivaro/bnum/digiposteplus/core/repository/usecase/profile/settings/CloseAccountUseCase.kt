/*
 * Exposes the REST client's clearSession call as a Completable and adds no local work of its own.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.settings

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class CloseAccountUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    fun closeAccount(): Completable {
        return digiposteRestClient.clearSession()
    }

}
