/*
 * Turns the rest client's email response into a plain string. A 204 status, a missing body or a
 * body without an email each give an empty string, and any other response gives the body's email.
 * Errors from the rest call reach the subscriber unchanged.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.emaildgp.uc

import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class GetEmailToDigipostUseCase @Inject constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient

    /**
     * Retourne le mail associé au dgp
     * vide si aucun mail associé
     *
     * @return A {@link Single} d'un mail
     */
    fun execute(): Single<String> =
            restClient.getEmailToDigipost().flatMap {
                when(it.code()) {
                    // The status is checked first, so the body is never read when the response has
                    // no content.
                    204 -> Single.just("")
                    else -> {
                        val body = it.body()
                        return@flatMap when {
                            body?.email != null -> Single.just(body.email)
                            else -> Single.just("")
                        }
                    }
                }
            }
}
