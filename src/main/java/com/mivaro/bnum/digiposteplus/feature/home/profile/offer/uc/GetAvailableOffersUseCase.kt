/*
 * Fetches the profile, saves its current offer through ProfileDAO, then fetches the catalog and
 * returns its offers minus the current one. The catalog call starts only after the profile call
 * succeeds, and an error from either call ends the Single. Each returned offer gets its COLLECTORS
 * and DISK values applied through setters and has its characteristics cleared.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer.uc

import com.mivaro.bnum.digiposteplus.core.data.model.database.CatalogOffer
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.util.logDebug
import io.reactivex.Single
import javax.inject.Inject

class GetAvailableOffersUseCase @Inject constructor() {

    @Inject
    lateinit var restClient: DigiposteRestClient
    @Inject
    lateinit var profileDAO: ProfileDAO

    /**
     * Enregistre l'offre actuelle du profil puis retourne les offres du catalogue
     * autres que celle-ci, avec les caractéristiques COLLECTORS et DISK reportées sur l'offre.
     *
     * @return A {@link Single} de la liste des offres disponibles
     */
    fun execute(): Single<List<CatalogOffer>> {
        return restClient.getProfile()
                .doOnSuccess {
                    // Runs before the pid is extracted. A profile without an offer saves nothing.
                    it.offer?.let(profileDAO::saveOffer)
                }.map { it.offer?.pid.orEmpty() }
                .flatMap { currentOfferPid ->
                    restClient.getCatalogOffers()
                            .map {
                                this.logDebug(it.toString())
                                // When there is no current offer, the compared pid is empty, so
                                // every offer with a non-empty pid is kept.
                                it.asSequence()
                                        .filter { catalogOffer -> catalogOffer.pid != currentOfferPid }
                                        .map { catalogOffer ->
                                            catalogOffer.offerCharacteristics?.forEach {
                                                // Other characteristic pids are ignored. If a pid
                                                // appears more than once, the setter call for the
                                                // last one wins.
                                                when (it.pid) {
                                                    "COLLECTORS" -> catalogOffer.setMaxNbCollectorsFromCharacteristics(it.value)
                                                    "DISK" -> catalogOffer.setMaxSafeSizeFromCharacteristics(it.value)
                                                    else -> Unit
                                                }
                                            }
                                            // The catalog objects are changed in place, so the
                                            // returned list holds those same objects with their
                                            // characteristics removed.
                                            catalogOffer.offerCharacteristics = null
                                            return@map catalogOffer
                                        }
                                        .toList()
                            }
                }
    }
}
