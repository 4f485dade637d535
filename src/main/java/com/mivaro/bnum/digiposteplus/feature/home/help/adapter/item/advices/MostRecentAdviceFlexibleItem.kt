/*
 * Renders the first advice of the list as a header row showing its name, preview text and large
 * image. bindViewHolder hands the stored advice and listener to ViewHolder.bind, which fills the
 * item_help_advice_header views. It also makes the whole row report the advice through
 * onAdviceClicked when tapped. AdvicesAdapter creates this item for the advice at index 0.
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

class MostRecentAdviceFlexibleItem(
        private val advice: HelpAdvices,
        private val helpAdapterListener: HelpAdapterListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_help_advice_header

    override fun equals(other: Any?): Boolean = other is MostRecentAdviceFlexibleItem

    /**
     * Uses the same 31-based mix of advice and listener hashes as AdviceFlexibleItem.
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
     * The cast holds because createViewHolder builds this ViewHolder. Position and payloads are
     * not used.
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
                findViewById<TextView>(R.id.title_most_recent_advice).text = advice.name
                findViewById<TextView>(R.id.preview_most_recent_advice).text = advice.preview
                // When largeImage is null, no load is started and the image view is left as it is.
                advice.largeImage?.let {
                    findViewById<ImageView>(R.id.image).loadImage(it)
                }
                // The listener is set on the whole header view on every bind, replacing the
                // previous one, so a tap reports the advice now shown.
                setOnClickListener { handleClick(listener, advice, it) }
            }
        }

        private fun handleClick(listener: HelpAdapterListener, advice: HelpAdvices, view: View) {
            listener.onAdviceClicked(advice)
        }
    }
}
