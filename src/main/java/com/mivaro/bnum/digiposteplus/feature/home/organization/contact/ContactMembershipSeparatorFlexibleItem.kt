/*
 * Draws a fixed separator row between groups of contact items in a FlexibleAdapter list. It
 * carries no data, so binding changes nothing on the view.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ContactMembershipSeparatorFlexibleItem() : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_contact_separator
    }

    override fun createViewHolder(
        view: View,
        floAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, floAdapter)
    }

    override fun bindViewHolder(
        floAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder, position: Int,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind()
    }

    override fun equals(other: Any?): Boolean {
        // Any two separators compare equal, so the adapter sees every separator instance as the
        // same item.
        return (other is ContactMembershipSeparatorFlexibleItem)
    }

    class ViewHolder
    constructor(private val rootView: View, floAdapter: FlexibleAdapter<out IFlexible<*>>)
        : AbsFlexibleViewHolder(rootView, floAdapter) {

        // This is empty because the separator layout has no fields to fill.
        fun bind() {}
    }
}
