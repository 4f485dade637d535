/*
 * Base for flexible adapters that also implement the swipe adapter interface. Each instance
 * registers itself as a listener and creates its SwipeViewBinderHelper lazily on first access.
 */
package com.mivaro.bnum.digiposteplus.core.ui

import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.daimajia.swipe.interfaces.SwipeAdapterInterface
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.viewholders.FlexibleViewHolder

abstract class AbsSwipeFlexibleAdapter<FI : AbstractFlexibleItem<VH>, VH : FlexibleViewHolder>(items: List<FI>? = null) : AbsFlexibleAdapter<FI, VH>(items), SwipeAdapterInterface {

    init {
        addListener(this)
    }

    /**
     * Built on first read, so constructing the adapter does not create it.
     */
    val swipeViewBinderHelper: SwipeViewBinderHelper by lazy {
        SwipeViewBinderHelper(this)
    }

    private var swipeItemManager: SwipeItemRecyclerMangerImpl = SwipeItemRecyclerMangerImpl(this)

    open fun onSwipeListChanged() {
    }
}
