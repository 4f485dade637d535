/*
 * Declares a view model contract exposing observable news cards, one-shot error events, and a call
 * that refreshes the cards.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard

interface INewsCardViewModel {
    val newsCards: LiveData<List<NewsCard>>
    val error: LiveEvent<Throwable>

    fun updateNewsCards()
}
