/*
 * Describes one premium prompt row for MustSubscribeFlexibleAdapter: the item names its layout,
 * builds a ViewHolder for it, and on each bind hands that holder its subtitle and listener. The
 * holder writes the subtitle into the view and routes taps on the subscribe button to the
 * listener's onSubscribeClick.
 */
package com.mivaro.bnum.digiposteplus.feature.home.premium

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import kotlinx.android.synthetic.main.item_discover_premium.view.*

class MustSubscribeFlexibleItem(
    private val subtitle: String,
    private val listener: MustSubscribeFlexibleAdapter.IDiscoverPremiumListener) :
    AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Any two MustSubscribeFlexibleItem instances compare equal, whatever their subtitle or
    // listener, because only the type is checked.
    override fun equals(other: Any?): Boolean {
        return other is MustSubscribeFlexibleItem
    }

    override fun getLayoutRes(): Int = R.layout.item_discover_premium

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    // The cast to ViewHolder holds for holders built by createViewHolder above.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any?>?
    ) {
        (holder as ViewHolder).bind(subtitle, listener)
    }

    class ViewHolder(
        private val rootView: View,
        adapter: FlexibleAdapter<out IFlexible<*>>?
    ) :
        AbsFlexibleViewHolder(rootView, adapter!!) {
        fun bind(
            subtitle: String,
            listener: MustSubscribeFlexibleAdapter.IDiscoverPremiumListener
        ) {
            rootView.run {
                premium_subtitle.text = subtitle
                // The click listener is replaced on every bind, so a recycled view calls the
                // listener of the item most recently bound to it.
                premium_button.setOnClickListener {
                    listener.onSubscribeClick()
                }
            }
        }
    }
}
