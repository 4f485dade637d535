/*
 * List header row for the current tasks section. It inflates item_membership_task_current_title
 * and binds no data, because the item has no fields. Equality and the hash code depend only on the
 * class, so any two instances compare equal.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.tasks.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class MembershipTaskCurrentTitleFlexibleItem() : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_task_current_title
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    /**
     * There is nothing to bind, so the inflated layout is shown unchanged.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
                                holder: AbsFlexibleViewHolder,
                                position: Int,
                                payloads: List<Any>?) {
    }

    override fun equals(other: Any?): Boolean {
        return other is MembershipTaskCurrentTitleFlexibleItem
    }

    override fun hashCode(): Int {
        // All instances are equal, so they must share one hash code; the class hash provides it.
        return MembershipTaskCurrentTitleFlexibleItem::class.java.hashCode()
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {
        private var rootView: View = view
    }
}
