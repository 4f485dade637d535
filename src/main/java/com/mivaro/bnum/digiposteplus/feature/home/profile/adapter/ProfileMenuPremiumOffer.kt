/*
 * Renders the premium-offer row. Tapping anywhere on the row asks OfferAdapterListener to change
 * to the stored offer pid, and the row's label is hidden when OfferUtils reports that pid as a
 * premium offer. Each bind both resets the click handler and recomputes the label's visibility, so
 * a recycled view keeps neither from the previous item.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.util.OfferUtils
import com.mivaro.bnum.digiposteplus.feature.home.profile.offer.OfferAdapter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ProfileMenuPremiumOffer(
    private val offerPid: String,
    private val listener: OfferAdapter.OfferAdapterListener,
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
    /**
     * Any two of these items compare equal, whatever their offerPid.
     */
    override fun equals(other: Any?): Boolean = other is ProfileMenuPremiumOffer

    override fun getLayoutRes(): Int = R.layout.item_premium_offer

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
                setOnClickListener { dispatchOfferClick(listener, offerPid, it) }

                // If the layout has no view with this id, findViewById yields null and the
                // visibility step is skipped.
                findViewById<TextView>(R.id.premium_offer_label)?.run {
                    // Example: a pid that isPremiumOffer accepts gives GONE and hides the label;
                    // any other pid gives VISIBLE, so the label appears.
                    visibility = if (OfferUtils.isPremiumOffer(offerPid)) View.GONE else View.VISIBLE
                }
            }
        }

        private fun dispatchOfferClick(
            listener: OfferAdapter.OfferAdapterListener,
            offerPid: String,
            it: View?,
        ) = listener.onChangeOfferRequested(offerPid)
    }
}
