/*
 * Turns a fixed list of suggestions into one flexible item each. Each item gets the collapse
 * listener, the sender name, and a flag that is true only when its suggestion equals the one
 * passed to rebuildItems. The constructor builds the first list with nothing marked, and every
 * rebuild replaces the whole data set.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.collected.failed

import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class CollectedMembershipSuggestionAdapter(
    private val suggestions: List<CollectedMembershipCanceledFragment.SuggestionMembershipCancelled>,
    private var onSuggestionCollapse: ISuggestionCollapse,
    private var senderName: String?) :
    AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    init {
        rebuildItems()
    }

    fun rebuildItems(suggestionMembershipCancelled: CollectedMembershipCanceledFragment.SuggestionMembershipCancelled? = null ) {
        val items = ArrayList<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
        suggestions.forEach {
            items.add(CollectedMembershipSuggestionItem(it, it == suggestionMembershipCancelled, onSuggestionCollapse, senderName))
        }
        updateDataSet(items)
    }

}
