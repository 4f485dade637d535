/*
 * Builds the advice page rows from the current advice and pushes them into the adapter.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.advices.advicePage

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class AdvicePageFlexibleAdapter(private val listener: HelpAdvicePageListener) :
    AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    private var advices: HelpAdvices? = null

    fun getAdvices(): HelpAdvices? = advices

    fun setAdvices(advices: HelpAdvices?) {
        this.advices = advices
        rebuildItems()
    }

    /**
     * Rows are always the web view first, then the promotional block only when blocPush is set,
     * then the share row. For example, an advice without blocPush gives two rows and one with it
     * gives three. updateDataSet replaces the whole list on each call.
     */
    fun rebuildItems() {
        val items = arrayListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        items.add(AdviceWebViewFlexibleItem(advices))
        if (advices?.blocPush != null) {
            items.add(AdviceBlocPushFlexibleItem(getAdvices(), listener))
        }
        items.add(AdviceShareFlexibleItem(advices, listener))

        updateDataSet(items)
    }
}
