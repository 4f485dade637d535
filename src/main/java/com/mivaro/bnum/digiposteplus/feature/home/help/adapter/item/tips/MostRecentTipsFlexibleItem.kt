/*
 * Shows one help tip as a coloured list card and reports taps to an OnTipsListener. The item keeps
 * the tip and the listener. createViewHolder builds the nested ViewHolder for the inflated layout,
 * and bindViewHolder hands both values to bindTip. bindTip fills the title, description and icon,
 * applies the colours and sets the click handler.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.tips

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTip
import com.mivaro.bnum.digiposteplus.core.extension.android.loadImage
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class MostRecentTipsFlexibleItem(private val tip: HelpTip, private val listener: OnTipsListener) :
    AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Two items are equal only when both the tip and the listener are equal, so the same tip
     * paired with another listener counts as a different item.
     */
    override fun equals(other: Any?): Boolean =
        other is MostRecentTipsFlexibleItem && tip == other.tip && listener == other.listener

    override fun hashCode(): Int {
        // The hash combines tip and listener with the usual 31 multiplier, which keeps it
        // consistent with equals.
        var result = tip.hashCode()
        result = 31 * result + listener.hashCode()
        return result
    }

    override fun getLayoutRes(): Int = R.layout.item_help_tips_header
    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * The cast expects the holder made by createViewHolder; a holder of any other type throws
     * ClassCastException.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bindTip(tip, listener)
    }


    class ViewHolder(private val rootView: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(rootView, adapter) {

        fun bindTip(helpTip: HelpTip, listener: OnTipsListener) {
            rootView.findViewById<TextView>(R.id.title).text = helpTip.name
            rootView.findViewById<TextView>(R.id.description).text = helpTip.descriptionText
            // The picto value is appended directly after "/tips" with no separator, so it is
            // expected to start with its own slash. When picto is null the icon view is not
            // touched.
            helpTip.picto?.let { rootView.findViewById<ImageView>(R.id.iconTips).loadImage("/tips$it") }
            helpTip.colorPicto?.let {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                // The same colour is parsed once for each of the three views.
                rootView.findViewById<ImageView>(R.id.iconTips).setColorFilter(Color.parseColor(it))
                rootView.findViewById<TextView>(R.id.title).setTextColor(Color.parseColor(it))
                rootView.findViewById<TextView>(R.id.description).setTextColor(Color.parseColor(it))
            }
            // Each bind replaces the previous click listener, so a reused view always reports the
            // tip it currently shows.
            rootView.setOnClickListener { listener.onTipClick(helpTip) }
            rootView.setBackgroundColor(Color.parseColor(helpTip.color))
        }
    }
}
