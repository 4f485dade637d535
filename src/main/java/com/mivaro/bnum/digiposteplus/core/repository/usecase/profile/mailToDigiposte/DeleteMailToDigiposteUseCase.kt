/*
 * Removes the user's address through the REST client's deleteUserEmail and returns that
 * Completable as is, touching no local state when it completes.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.mailToDigiposte

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class DeleteMailToDigiposteUseCase @Inject internal constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    fun deleteMailToDigiposte(): Completable {
        return restClient.deleteUserEmail()
    }
}
