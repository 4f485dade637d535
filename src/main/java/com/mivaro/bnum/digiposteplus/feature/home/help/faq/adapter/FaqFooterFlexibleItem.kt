/*
 * Adds the closing item of the FAQ list: a button whose taps go to
 * FaqAdapterListener.onFooterButtonClicked. The item carries only the listener, so binding does
 * nothing but attach the click handler.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.faq.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_faq_footer.view.*

class FaqFooterFlexibleItem(private val faqAdapterListener: FaqFlexibleAdapter.FaqAdapterListener) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Any two footer items compare equal, since the item has no content of its own to compare.
    override fun equals(other: Any?): Boolean = other is FaqFooterFlexibleItem

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bind(faqAdapterListener)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder = ViewHolder(view, adapter)

    override fun getLayoutRes(): Int = R.layout.item_faq_footer

    class ViewHolder(val view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        fun bind(faqAdapterListener: FaqFlexibleAdapter.FaqAdapterListener) {
            // setOnClickListener replaces any earlier handler, so a recycled view never calls a
            // stale listener.
            itemView.footerButton.setOnClickListener {
                onFooterClick(faqAdapterListener, it)
            }
        }

        private fun onFooterClick(faqAdapterListener: FaqFlexibleAdapter.FaqAdapterListener, view: View) {
            faqAdapterListener.onFooterButtonClicked()
        }
    }
}
