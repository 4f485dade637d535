/*
 * Holds the premium call-to-action list. addMustSubscribeItem appends one
 * MustSubscribeFlexibleItem carrying the given subtitle and the adapter's own listener, so every
 * row it creates reports subscribe taps to that same listener.
 */
package com.mivaro.bnum.digiposteplus.feature.home.premium

import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class MustSubscribeFlexibleAdapter(
    private val listener: IDiscoverPremiumListener
) :
    AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    /**
     * add must subscribe item
     */
    fun addMustSubscribeItem(subtitle : String) {
        val items = ArrayList<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
        items.add(MustSubscribeFlexibleItem(subtitle, listener))
        // Inserting at itemCount places the new row after all existing rows.
        addItems(itemCount, items)
    }

    interface IDiscoverPremiumListener {
        fun onSubscribeClick()
    }
}
