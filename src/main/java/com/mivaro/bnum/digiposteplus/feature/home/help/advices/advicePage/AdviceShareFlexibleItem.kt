/*
 * The row at the end of the advice page, offering a share button and a consult link that are both
 * built from the advice's urlShare. bindViewHolder passes the advice and listener to
 * ViewHolder.bind. bind writes the link as HTML and wires both clicks to HelpAdvicePageListener,
 * where the fragment either starts a share chooser or opens the URL externally.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.advices.advicePage

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.extension.android.setHtmlText
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

@SuppressLint("SetTextI18n")
class AdviceShareFlexibleItem(private val advices: HelpAdvices?, private val listener: HelpAdvicePageListener) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Any two instances compare equal regardless of their advice or listener.
     */
    override fun equals(other: Any?): Boolean {
        return other is AdviceShareFlexibleItem
    }

    override fun hashCode(): Int {
        var result = advices.hashCode()
        result = 31 * result+ listener.hashCode()
        return result
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        (holder as ViewHolder).bind(advices, listener)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_advice_share
    }

    class ViewHolder(private val view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * No share chooser opens when the advice or its urlShare is null.
         */
        private fun onShareClick(advices: HelpAdvices?, helpAdvicePageListener: HelpAdvicePageListener, view: View) {
            advices?.urlShare?.let { helpAdvicePageListener.shareLink(it) }
        }

        private fun onLinkClick(helpAdvicePageListener: HelpAdvicePageListener, advices: HelpAdvices?, view: View) {
            // Passes urlShare through even when it is null. The fragment then opens nothing but
            // still sends its exit event.
            helpAdvicePageListener.openExternalUrl(advices?.urlShare)
        }

        fun bind(advices: HelpAdvices?, helpAdvicePageListener: HelpAdvicePageListener) {
            // Listeners are reassigned on each bind, so a recycled view always calls back with the
            // advice of its latest bind.
            view.findViewById<Button>(R.id.buttonShare).setOnClickListener { onShareClick(advices, helpAdvicePageListener, it) }
            // The anchor shows the URL as both its target and its text. A null urlShare becomes an
            // empty string in both places.
            view.findViewById<TextView>(R.id.linkShare).setHtmlText(
                "${view.resources.getString(R.string.help_advice_consult_link)} <a href=\"${advices?.urlShare.orEmpty()}\">${advices?.urlShare.orEmpty()}</a>")
            // The link is opened through the listener rather than by the TextView itself
            view.findViewById<TextView>(R.id.linkShare).setLinksClickable(false)
            view.findViewById<TextView>(R.id.linkShare).setOnClickListener { onLinkClick(helpAdvicePageListener, advices, it) }
        }
    }
}
