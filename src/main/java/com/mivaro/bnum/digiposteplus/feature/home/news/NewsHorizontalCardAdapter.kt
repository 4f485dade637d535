/*
 * Adapter for a horizontal strip of news cards. Assigning cards rebuilds the item list, visible
 * positions are reported back as selected cards, and taps reach onCardOpened through each item.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news

import com.mivaro.bnum.digiposteplus.core.data.model.database.NewsCard
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class NewsHorizontalCardAdapter(

    val displayMode: String,
    val listener: NewHorizontalCardListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    var cards: List<NewsCard>? = null
        set(value) {
            field = value
            updateDataSet(value?.map { NewsHorizontalCardFlexibleItem(it, displayMode, listener) })
        }

    override fun isScrollListenerEnabled(): Boolean {
        return true
    }

    /**
     * Positions index straight into cards, which works because the setter builds one item per
     * card, in order. Null cards and out-of-range positions are skipped, and each visible position
     * fires its own onCardSelected; for example, visible positions 0 and 1 produce two calls.
     */
    override fun onVisibleItemsChanged(items: List<Int>) {
        items.forEach { position ->
            if (cards != null && cards!!.size > position) {
                listener.onCardSelected(cards!![position])
            }
        }
    }

    interface NewHorizontalCardListener {
        fun onCardSelected(card: NewsCard)
        fun onCardOpened(card: NewsCard)
    }
}
