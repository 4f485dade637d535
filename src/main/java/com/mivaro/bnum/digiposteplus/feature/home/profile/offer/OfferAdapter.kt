/*
 * Turns the user's current ProfileOffer into a short list of profile menu rows and hands it to the
 * flexible adapter. Each setOffer call stores the offer and rebuilds the whole list. Change-offer
 * taps on the rows go to the listener given at construction.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.offer

import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils
import com.mivaro.bnum.digiposteplus.feature.home.profile.adapter.ProfileMenuCurrentOfferFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.profile.adapter.ProfileMenuOtherOfferFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.profile.adapter.ProfileMenuPremiumOffer

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class OfferAdapter(private val listener: OfferAdapterListener) :
    AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {
    private var offer: ProfileOffer? = null

    fun setOffer(offer: ProfileOffer?) {
        this.offer = offer
        rebuildItems()
    }

    /**
     * With a null offer the list is empty. Otherwise the current-offer row always comes first. For
     * example, a pid of "emetteur_illimite" in any letter case gets no second row.
     */
    private fun rebuildItems() {
        val items: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>?> = ArrayList()

        if (offer != null) {
            items.add(ProfileMenuCurrentOfferFlexibleItem(offer!!))
            if (!"EMETTEUR_ILLIMITE".equals(offer!!.pid, ignoreCase = true)) {
                // Premium or pro offers get the other-offer row, and any remaining offer gets the
                // premium row. Neither row is added when isPremiumPmna holds for the productId.
                if ((OfferUtils.isPremiumOffer(offer!!) || OfferUtils.isProOffer(offer!!)) &&
                    !OfferUtils.isPremiumPmna(offer!!.productId)
                ) {
                    items.add(ProfileMenuOtherOfferFlexibleItem(offer!!.pid, listener))
                } else if (!OfferUtils.isPremiumPmna(offer!!.productId)) {
                    items.add(ProfileMenuPremiumOffer(offer!!.pid, listener))
                }
            }
        }
        // The built list replaces the whole data set, so earlier rows are dropped.
        updateDataSet(items)
    }

    interface OfferAdapterListener {
        fun onChangeOfferRequested(offerPid: String)
    }
}
