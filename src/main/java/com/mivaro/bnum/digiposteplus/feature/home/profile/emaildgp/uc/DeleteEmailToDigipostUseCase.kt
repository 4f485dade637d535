package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class DeleteEmailToDigipostUseCase @Inject constructor() {

    /**
     * The constructor takes no arguments, so restClient is unset until the member injector fills
     * it.
     */
    @Inject
    lateinit var restClient: DigiposteRestClient

    /**
     * supprime un mail vers dgp
     *
     * @return A {@link Completable} pas de retour
     */
    fun execute(): Completable =
            restClient.deleteEmailToDigipost()
}
