/*
 * Reads and replaces the locally stored news cards, exposing them as a stream of lists.
 */
package com.mivaro.bnum.digiposteplus.core.repository.locale

import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard
import com.vicpin.krealmextensions.deleteAll
import com.vicpin.krealmextensions.executeTransaction
import com.vicpin.krealmextensions.queryAllAsFlowable
import com.vicpin.krealmextensions.saveAll
import io.reactivex.Flowable
import javax.inject.Inject

class NewsDAO @Inject constructor() {

    fun getNewsCards(): Flowable<List<NewsCard>> =
        NewsCard().queryAllAsFlowable()

    fun saveNewsCards(cards: List<NewsCard>) {
        // Clearing and saving share one transaction; passing an empty list leaves no cards stored.
        executeTransaction {
            NewsCard().deleteAll()
            cards.saveAll()
        }
    }
}
