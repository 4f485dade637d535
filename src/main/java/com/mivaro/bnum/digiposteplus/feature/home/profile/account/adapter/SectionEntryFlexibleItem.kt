/*
 * Renders a section heading row from a string resource id. The item stores the id, and its
 * ViewHolder puts that text into section_title in profile_account_section.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.adapter

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class SectionEntryFlexibleItem(private val sectionTitleRes: Int) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {
    /**
     * Headers compare equal whatever title they carry, such as the phone and postal address
     * headers that AccountAdapter builds.
     */
    override fun equals(other: Any?) = other is SectionEntryFlexibleItem

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        val viewHolder = holder as ViewHolder
        viewHolder.bind(sectionTitleRes)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun getLayoutRes() = R.layout.profile_account_section

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        fun bind(sectionTitleRes: Int) {
            // setText with an Int looks the id up as a string resource. An id that is not a valid
            // string resource throws Resources.NotFoundException.
            itemView.findViewById<TextView>(R.id.section_title).setText(sectionTitleRes)
        }
    }
}
