/*
 * Builds one help-tip card in a FlexibleAdapter list. The item keeps a HelpTip, the listener and
 * the card page, and on bind passes all three to its ViewHolder. The ViewHolder then styles the
 * card for that page, colors it, loads its icon and fills its texts. Clicks go back through
 * OnTipsListener.onTipClick with the tip bound at that moment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.tips

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.extension.android.loadAuthenticatedImage
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.util.TipsUtil

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * Tips item with
 * - icon display (loaded from the tip's picto path)
 * - title/subtitle display (data comes from HelpTip database entity)
 */
class TipsFlexibleItem(
    private val tip: HelpTip,
    private val onTipsListener: OnTipsListener,
    private val tipsPage: TipsUtil.TipsCardPage
) :
    AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Items match only when tip, listener and page are all equal, so a list rebuilt from the same
     * data yields equal items.
     */
    override fun equals(other: Any?): Boolean {
        return other is TipsFlexibleItem && tip == other.tip && onTipsListener == other.onTipsListener && tipsPage == other.tipsPage
    }

    /**
     * Folds the same three fields with factor 31 so equal items hash alike; for hashes 1, 2 and 3
     * it gives 31*1+2=33, then 31*33+3=1026.
     */
    override fun hashCode(): Int {
        var result = tip.hashCode()
        result = 31 * result + onTipsListener.hashCode()
        result = 31 * result + tipsPage.hashCode()
        return result
    }

    /**
     * The holder must be the ViewHolder made by createViewHolder; any other type, or null, makes
     * the cast throw.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        (holder as ViewHolder).bind(tip, onTipsListener, tipsPage)
    }

    override fun getLayoutRes(): Int = R.layout.item_help_tips_item

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * ViewHolder that handles click on item, populate UI views when
     * data has arrived.
     */
    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {
        private var rootView: View = view
        private fun handleTipClick(onTipsListener: OnTipsListener, tip: HelpTip, view: View) {
            onTipsListener.onTipClick(tip)
        }

        /**
         * Bind data to XML views.
         */
        fun bind(helpTip: HelpTip, onTipsListener: OnTipsListener, tipsPage: TipsUtil.TipsCardPage) {
            // The page-specific card layout is applied before colors and texts are set on the same
            // root view.
            TipsUtil().applyTipsCardLayout(tipsPage, rootView);
            // parseColor throws on a string it cannot read, so the tip's color must be a valid
            // color string.
            rootView.findViewById<View>(R.id.help_tips_layout).setBackgroundColor(Color.parseColor(helpTip.color))
            rootView.findViewById<ImageView>(R.id.help_tips_icon).apply {
                loadAuthenticatedImage("/tips${helpTip.picto}")
                helpTip.colorPicto?.let { colorPicto ->
                    setColorFilter(Color.parseColor(colorPicto))
                }
            }
            // The listener is set again on every bind so a recycled view reports the tip it now
            // shows.
            rootView.setOnClickListener { handleTipClick(onTipsListener, helpTip, it) }
            rootView.findViewById<TextView>(R.id.help_tips_title).text = helpTip.name
            rootView.findViewById<TextView>(R.id.help_tips_subtitle).text = helpTip.descriptionText

        }
    }
}
