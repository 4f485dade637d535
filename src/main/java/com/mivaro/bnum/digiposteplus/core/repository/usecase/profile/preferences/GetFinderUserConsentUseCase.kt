/*
 * Returns a Pair whose first value is true only when a profile offer exists, content search is
 * enabled and the offer allows full search, and whose second is the server's consent, otherwise
 * false.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.preferences

import com.mivaro.bnum.digiposteplus.application.config.RemoteConfigClient
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSFinderUserConsent
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Maybe
import io.reactivex.Single
import javax.inject.Inject

class GetFinderUserConsentUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var profileDAO: ProfileDAO

    // The consent is only asked to the server when content search is enabled and the offer allows it
    fun execute(): Single<Pair<Boolean,Boolean>> {
        // Checked when execute is called, not on subscription; a null offer gives (false, false).
        return profileDAO.getProfileOffer()?.takeIf {
            RemoteConfigClient.isContentSearchEnabled() && it.isHasFullContentSearchAbility
        }?.run {
            // An empty response defaults to consent false, as flatMapSingle fails on an empty
            // Maybe; e.g. consent true gives (true, true), an empty response gives (true, false).
            digiposteRestClient.getFinderUserConsent()
                .switchIfEmpty(Maybe.just(WSFinderUserConsent(false)))
                .flatMapSingle { userConsent -> userConsent.toConsentPair() }
        } ?: Single.just(Pair(false, false))
    }

    private fun WSFinderUserConsent.toConsentPair() = Single.just(Pair(true, consent))

}
