/*
 * Downloads the news card segments from the remote client, keeps the one segment that fits the
 * stored profile and writes it to the news DAO. The chain runs in a fixed order: fetch, extract
 * the segments, select one list, then save. It signals completion only after the save, and the
 * fetched data itself is not passed on.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.news

import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSNewsCardSegments
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSNewsCards
import com.mivaro.bnum.digiposteplus.core.repository.locale.NewsDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils
import io.reactivex.Completable
import javax.inject.Inject

class UpdateNewsCardsUseCase @Inject constructor() {

    @Inject
    lateinit var profileDAO: ProfileDAO
    @Inject
    lateinit var newsDao: NewsDAO
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    /**
     * Completes once the chosen cards are saved. An error from the fetch or from any later step
     * ends the chain with that error and skips the save.
     */
    fun updateNewsCards(): Completable {
        return digiposteRestClient.getNewsCards()
                .map { extractSegments(it) }
                .map { selectCards(it) }
                .doOnSuccess { saveCards(it) }
                .ignoreElement()
    }

    private fun extractSegments(it: WSNewsCards): WSNewsCardSegments {
        return it.segments
    }

    // Pro offers take precedence over the salaried / not salaried profile
    private fun selectCards(it: WSNewsCardSegments): List<NewsCard> {
        var shouldDisplayHeaderNewsCard = false
        val profileOffer = profileDAO.getProfileOffer()
        if (profileOffer != null) {
            shouldDisplayHeaderNewsCard = OfferUtils.isProOffer(profileOffer)
        }
        var isSalaried = false
        val profile = profileDAO.getProfile()
        if (profile != null) {
            isSalaried = profile.salaried
        }

        // Without a stored offer or profile, both flags stay false and the not-salaried cards are
        // chosen. A pro offer on a salaried profile still yields proCards.
        return when {
            shouldDisplayHeaderNewsCard -> it.proCards
            isSalaried -> it.salariedCards
            else -> it.notSalariedCards
        }
    }

    private fun saveCards(cards: List<NewsCard>) = newsDao.saveNewsCards(cards)
}
