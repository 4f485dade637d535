/*
 * Shows one band in the membership details list: an optional title, HTML body text, an icon over a
 * colored background and a tinted container, all taken from a BandInfoVO. The item holds only the
 * value object and the listener. The adapter creates a ViewHolder from the layout, then calls
 * bindViewHolder, which passes both to ViewHolder.bind. A tap anywhere on the row goes to the
 * listener.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.setHtmlText
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.organization.collected.vo.BandInfoVO
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_membership_band_info.view.*

class MembershipBandInfoFlexibleItem(
    private val bandInfoVO: BandInfoVO,
    private val membershipBandInfoListener: MembershipBandInfoListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_band_info
    }

    // Equality ignores the band content: any two instances of this class compare equal, so the
    // adapter treats them as the same item.
    override fun equals(other: Any?): Boolean {
        return other is MembershipBandInfoFlexibleItem
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        (holder as ViewHolder).bind(bandInfoVO, membershipBandInfoListener)
    }

    class ViewHolder(
        private val view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * Every view is set from bandInfoVO on each call, so a recycled holder is fully
         * overwritten. setOnClickListener replaces the previous listener rather than adding
         * another.
         */
        fun bind(bandInfoVO: BandInfoVO, membershipDetailsHeaderListener: MembershipBandInfoListener): Unit =
            with(getContentView()) {
                // A null title hides the title view; any non-null title makes it visible, even an
                // empty one.
                bandInfoVO.title?.let {
                    band_info_title.visibility = View.VISIBLE
                    band_info_title.text = it
                } ?: run {
                    band_info_title.visibility = View.GONE
                }

                band_info_header_text.setHtmlText(bandInfoVO.infoHtmlText)
                item_membership_band_info_icon_background.setBackgroundResource(bandInfoVO.iconBackgroundColorResId)
                item_membership_band_info_icon.setImageResource(bandInfoVO.iconResId)
                item_membership_band_info_container.setBackgroundResource(bandInfoVO.infoBackgroundColorResId)

                // The listener is set on the whole content view, so it covers the entire row, not
                // one child.
                setOnClickListener {
                    membershipDetailsHeaderListener.onBandInfoClicked()
                }
            }
    }

    interface MembershipBandInfoListener {
        fun onBandInfoClicked()
    }
}
