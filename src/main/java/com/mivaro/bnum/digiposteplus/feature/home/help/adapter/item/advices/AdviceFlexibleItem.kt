/*
 * Renders one help advice as a clickable row showing its name, preview text and small icon. The
 * FlexibleAdapter builds a ViewHolder from item_help_advices_item, and bindViewHolder then passes
 * the stored advice and listener into ViewHolder.bind. That method fills the views and installs a
 * click listener that reports the advice through onAdviceClicked. AdvicesAdapter creates one of
 * these items for every advice after the first.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.adapter.item.advices

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpAdvices
import com.mivaro.bnum.digiposteplus.core.extension.android.loadImage
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.help.adapter.HelpAdapterListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class AdviceFlexibleItem(
    private val advice: HelpAdvices,
    private val helpAdapterListener: HelpAdapterListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_help_advices_item

    /**
     * Two rows are equal when they hold the same advice and listener, the fields hashCode uses.
     */
    override fun equals(other: Any?): Boolean =
        other is AdviceFlexibleItem && advice == other.advice && helpAdapterListener == other.helpAdapterListener

    /**
     * Mixes the advice and listener hashes with the usual 31 multiplier over the same fields that
     * equals compares, so equal rows hash alike.
     */
    override fun hashCode(): Int {
        var result = advice.hashCode()
        result = 31 * result + helpAdapterListener.hashCode()
        return result
    }

    override fun createViewHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(
            view = view,
            adapter = adapter
    )

    /**
     * The cast relies on createViewHolder producing this ViewHolder. Payloads are ignored, so even
     * a partial update redoes the full bind.
     */
    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
            holder: AbsFlexibleViewHolder?,
            position: Int,
            payloads: MutableList<Any>?
    ) = (holder as ViewHolder).bind(advice, helpAdapterListener)

    class ViewHolder(
            private var view: View,
            adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {
        fun bind(advice: HelpAdvices, listener: HelpAdapterListener) {
            with(view) {
                findViewById<TextView>(R.id.title_advice).text = advice.name
                findViewById<TextView>(R.id.preview_advice).text = advice.preview
                // A null smallImage clears the icon view and any load still pending on it.
                findViewById<ImageView>(R.id.icon_advice).loadImage(advice.smallImage)
                // The listener covers the whole row and is replaced on each bind, so a recycled
                // view reports the advice it shows now, not an earlier one.
                setOnClickListener { handleClick(listener, advice, it) }
            }
        }

        private fun handleClick(listener: HelpAdapterListener, advice: HelpAdvices, view: View) {
            listener.onAdviceClicked(advice)
        }
    }
}
