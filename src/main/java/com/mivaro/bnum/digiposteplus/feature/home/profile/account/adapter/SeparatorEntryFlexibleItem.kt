/*
 * Draws a fixed separator row between sections. The profile_account_separator layout supplies all
 * its content, so binding sets nothing.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SeparatorEntryFlexibleItem : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
    /**
     * Every separator is equal to every other, which matches their carrying no data.
     */
    override fun equals(other: Any?) = other is SeparatorEntryFlexibleItem

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind()
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun getLayoutRes() = R.layout.profile_account_separator

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * Left empty because there is no per-row data. It lets bindViewHolder follow the same
         * cast-and-bind pattern as the other items.
         */
        fun bind() {
        }
    }
}
