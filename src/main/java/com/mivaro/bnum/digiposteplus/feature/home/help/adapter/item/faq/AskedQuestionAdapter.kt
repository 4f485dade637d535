/*
 * Wraps each help card in a FAQ list item that starts collapsed and hands that list to the adapter
 * at construction. Later, a caller can open one question by card name, and every other question
 * closes.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.faq

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

class AskedQuestionAdapter(cards: List<HelpCard>, private val onCollapseRequested: OnCollapseRequested) : AbsFlexibleAdapter<AskedQuestionFlexibleItem, AbsFlexibleViewHolder>() {
    val items: MutableList<AskedQuestionFlexibleItem> = ArrayList()
    /**
     * Only the item whose card name matches is expanded or collapsed with an announcement. Every
     * other item collapses silently.
     */
    fun setExpandedQuestion(card: HelpCard?, expanded: Boolean) {
        for (item in items) {
            // A null card gives a null name, so only an item whose own card name is null can
            // match.
            if (item.card.name == card?.name) {
                if (expanded) {
                    item.setExpanded(true, false)
                } else {
                    item.setExpanded(false, true)
                }
            } else {
                item.setExpanded(false, false)
            }
        }
    }

    init {
        for (card in cards) {
            items.add(AskedQuestionFlexibleItem(card, onCollapseRequested, false))
        }
        updateDataSet(items)
    }
}
