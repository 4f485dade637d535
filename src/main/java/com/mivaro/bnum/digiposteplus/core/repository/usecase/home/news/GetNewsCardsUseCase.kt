/*
 * Exposes the locally stored news cards as a Flowable read straight from the news DAO, with no
 * filtering or mapping.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.news

import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard
import com.mivaro.bnum.digiposteplus.core.repository.locale.NewsDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetNewsCardsUseCase @Inject constructor() {

    @Inject
    lateinit var newsDao: NewsDAO

    /**
     * Same stream as getNewsCards.
     */
    fun execute() = getNewsCards()

    fun getNewsCards(): Flowable<List<NewsCard>> {
        return newsDao.getNewsCards()
    }
}
