/*
 * Renders the row that offers a change of offer: tapping anywhere on it passes the stored offer
 * pid to OfferAdapterListener.onChangeOfferRequested. The item keeps the pid and the listener and
 * hands both to its ViewHolder on each bind. The row's content comes only from its layout, because
 * binding sets nothing but the click listener.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.OfferAdapter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ProfileMenuOtherOfferFlexibleItem(
    private val offerPid: String,
    private val listener: OfferAdapter.OfferAdapterListener,
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
    /**
     * Equality ignores offerPid, so any two rows of this type compare equal.
     */
    override fun equals(other: Any?): Boolean = other is ProfileMenuOtherOfferFlexibleItem

    override fun getLayoutRes(): Int = R.layout.item_other_offer

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any?>,
    ) {
        // The cast relies on createViewHolder having built this ViewHolder for the
        // item_other_offer layout.
        with(holder as ViewHolder) { bind(offerPid, listener) }
    }

    class ViewHolder(
        private var view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>,
    ) : AbsFlexibleViewHolder(view, adapter) {
        fun bind(
            offerPid: String,
            listener: OfferAdapter.OfferAdapterListener,
        ) {
            view.run {
                // The listener is attached again on every bind, so a recycled view reports the pid
                // of the item now bound to it.
                setOnClickListener { dispatchOfferClick(listener, offerPid, it) }
            }
        }

        private fun dispatchOfferClick(
            listener: OfferAdapter.OfferAdapterListener,
            offerPid: String,
            it: View?,
        ) = listener.onChangeOfferRequested(offerPid)
    }
}
