/*
 * Supplies the header row placed above the current tasks; it carries no data, so binding does
 * nothing and the row only shows its layout.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.tasks.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class UniverseTaskCurrentTitleFlexibleItem : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Every instance equals every other, so the contains check in UniverseTasksFlexibleAdapter
     * finds a header already added, whichever instance it was; hashCode uses the class so that
     * equal items hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is UniverseTaskCurrentTitleFlexibleItem
    }

    override fun hashCode(): Int {
        return UniverseTaskCurrentTitleFlexibleItem::class.java.hashCode()
    }

    override fun getLayoutRes(): Int = R.layout.item_universe_task_current_title

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
    }

    inner class ViewHolder(
        view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter)

}
