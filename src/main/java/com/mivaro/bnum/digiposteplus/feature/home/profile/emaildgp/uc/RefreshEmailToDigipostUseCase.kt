package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * Emits the email from the generate response as is, without a 204 or empty check.
 */
class RefreshEmailToDigipostUseCase @Inject constructor() {

    /**
     * The member injector sets this after construction; reading it earlier throws.
     */
    @Inject
    lateinit var restClient: DigiposteRestClient

    /**
     * Raffraichi le mail associé au dgp.
     *
     * @return A {@link Single} d'un mail
     */
    fun execute(): Single<String> =
            restClient.generateEmailToDigipost().map { it.email }
}
