/*
 * Shows a list of help tips as one row of the help screen: the item holds the tips and a
 * HelpAdapterListener, and its ViewHolder hands that list to a nested TipsAdapter attached to the
 * row's recycler_tips RecyclerView. Callbacks from that inner adapter are forwarded to the
 * listener, so tip interactions reach the same listener as the screen's other rows. The
 * FlexibleAdapter first builds the holder through createViewHolder and then calls bindViewHolder,
 * which expects the holder to be this file's ViewHolder.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.util.TipsUtil
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.HelpAdapterListener
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.tips.OnTipsListener
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.tips.TipsAdapter
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class HelpTipsFlexibleItem(
    private val tips: List<HelpTip>,
    private val listener: HelpAdapterListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_help_tips

    override fun equals(other: Any?): Boolean = other is HelpTipsFlexibleItem

    override fun hashCode(): Int {
        var result = tips.hashCode()
        result = 31 * result + listener.hashCode()
        return result
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(
        view = view,
        listener = listener,
        adapter = adapter
    )

    /**
     * The cast holds because createViewHolder builds this class's ViewHolder for this item.
     * Position and payloads are ignored, so every bind replaces the whole tip list.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) = (holder as ViewHolder).bindTips(tips)

    class ViewHolder(
        private var view: View,
        val listener: HelpAdapterListener,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {
        // Each holder creates one TipsAdapter and keeps it across rebinds, so a recycled holder
        // reuses it and bindTips only swaps its tips.
        private var tipsAdapter = TipsAdapter(
                object : OnTipsListener {
                    override fun onTipClick(tip: HelpTip) {
                        listener.onTipDismissed(tip)
                    }

                    override fun onTipSelected(tip: HelpTip) {
                        listener.onTipClicked(tip)
                    }
                },
                TipsUtil.TipsCardPage.HOME
        )

        fun bindTips(tips: List<HelpTip>) {
            with(view) {
                tipsAdapter.tips = tips
                findViewById<RecyclerView>(R.id.recycler_tips).adapter = tipsAdapter
            }
        }

        fun clearTips() {
            tipsAdapter.refreshVisibleRange()
        }
    }
}
