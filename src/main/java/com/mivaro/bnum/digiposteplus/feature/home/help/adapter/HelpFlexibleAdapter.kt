/*
 * Builds the help screen as one flat list of section items from five data sets that are supplied
 * separately. Each setter stores its value and rebuilds the entire list, so the data can arrive in
 * any order. A null value means the data has not loaded yet and shows a skeleton placeholder,
 * while an empty list drops that section. The same listener is passed to every item built. When
 * the visible positions change, the procedure and tips rows on screen are refreshed.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpCard
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.data.model.database.Procedure
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProcedureUser
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.HelpFrequentlyAskedQuestionsFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.HelpHeaderFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.HelpProceduresFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.HelpTipsFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.advices.AdviceFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.help.webcallback.WebcallbackFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.skeleton.help.SkeletonHelpAdvicesFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.skeleton.help.SkeletonHelpFrequentlyAskedQuestionsFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.skeleton.help.SkeletonHelpProceduresFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.skeleton.help.SkeletonHelpTipsFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class HelpFlexibleAdapter(
    private val listener: HelpAdapterListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    /**
     * The assistance flag on this offer decides whether the webcallback row is shown; a null offer
     * hides it, the same as false.
     */
    private var profileOffer: ProfileOffer? = null
    private var cards: List<HelpCard>? = null
    /**
     * first holds the user's own procedures and second the available ones; the section appears if
     * either list has entries.
     */
    private var procedures: Pair<List<ProcedureUser>, List<Procedure>>? = null
    private var tips: List<HelpTip>? = null
    private var advices: List<HelpAdvices>? = null

    override fun isScrollListenerEnabled(): Boolean {
        return true
    }

    /**
     * A position without an attached view holder yields null from the lookup and matches no
     * branch, so only on-screen procedure and tips rows are touched.
     */
    override fun onVisibleItemsChanged(visibleItems: MutableList<Int>) {
        visibleItems.forEach {
            when (val vh = recyclerView.findViewHolderForAdapterPosition(it)) {
                is HelpProceduresFlexibleItem.ViewHolder -> vh.refresh()
                is HelpTipsFlexibleItem.ViewHolder -> vh.clearTips()
            }
        }
    }

    fun setProfileOffer(profileOffer: ProfileOffer?) {
        this.profileOffer = profileOffer
        rebuildItems()
    }

    fun setCards(cards: List<HelpCard>?) {
        this.cards = cards
        rebuildItems()
    }

    fun setProcedures(procedures: Pair<List<ProcedureUser>, List<Procedure>>?) {
        this.procedures = procedures
        rebuildItems()
    }

    fun setTips(tips: List<HelpTip>?) {
        this.tips = tips
        rebuildItems()
    }

    fun setAdvices(advices: List<HelpAdvices>?) {
        this.advices = advices
        rebuildItems()
    }

    /**
     * Section order is fixed: procedures, webcallback, FAQ, tips, advices. Example: procedures =
     * (empty, [p]), assistance off, cards = empty, tips = null and two advices gives header 3, the
     * procedures row, the tips skeleton, header 4 and two advice rows.
     */
    fun rebuildItems() {
        val items = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        if (procedures != null) {
            val procedureList = procedures ?: return
            // When both lists are empty nothing is added, not even a skeleton, because the data
            // has loaded.
            if (procedureList.first.isNotEmpty() || procedureList.second.isNotEmpty()) {
                // 3: procedures header
                items += HelpHeaderFlexibleItem(3, listener)
                items += HelpProceduresFlexibleItem(
                    procedureList.first,
                    procedureList.second,
                    listener
                )
            }
        } else {
            items += SkeletonHelpProceduresFlexibleItem()
        }

        if (profileOffer?.isAssistanceEnabled == true) {
            items += WebcallbackFlexibleItem(listener)
        }

        if (cards != null) {
            if (cards!!.isNotEmpty()) {
                items += HelpFrequentlyAskedQuestionsFlexibleItem(cards!!, listener)
            }
        } else {
            items += SkeletonHelpFrequentlyAskedQuestionsFlexibleItem()
        }

        if (tips != null) {
            if (tips!!.isNotEmpty()) {
                // 2: tips header
                items += HelpHeaderFlexibleItem(2, listener)
                items += HelpTipsFlexibleItem(tips!!, listener)
            }
        } else {
            items += SkeletonHelpTipsFlexibleItem()
        }

        if (advices != null) {
            if (advices!!.isNotEmpty()) {
                // 4: advices header
                items += HelpHeaderFlexibleItem(4, listener)
                // Each advice gets its own row, whereas tips and procedures are each shown in a
                // single row.
                advices?.forEach {
                    items += AdviceFlexibleItem(it, listener)
                }
            }
        } else {
            items += SkeletonHelpAdvicesFlexibleItem()
        }

        // The full list replaces the previous one on every setter call.
        updateDataSet(items)
    }

}
