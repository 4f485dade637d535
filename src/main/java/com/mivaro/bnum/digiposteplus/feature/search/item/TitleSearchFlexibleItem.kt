/*
 * Shows one header row whose text is a string resource, used above the shortcut group and the
 * health-result groups. The item keeps only that resource id, and each bind passes it to the
 * holder, which sets it on the title view.
 */
package com.mivaro.bnum.digiposteplus.feature.search.item

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class TitleSearchFlexibleItem(
    @StringRes private var title: Int
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Two titles count as equal when they hold the same resource.
     */
    override fun equals(other: Any?): Boolean = other is TitleSearchFlexibleItem && other.title == title

    /**
     * Hashes to the resource id itself, which matches equals, since equals compares only that id.
     */
    override fun hashCode() = title

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: List<Any>?) {
        (holder as ViewHolder).bindTitle(title)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) = ViewHolder(view, adapter)

    override fun getLayoutRes() = R.layout.item_title_search_header

    class ViewHolder(private var view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        /**
         * Looks the text view up on every bind rather than caching it.
         */
        fun bindTitle(@StringRes title: Int) {
            view.findViewById<TextView>(R.id.text_view_search_title).setText(title)
        }
    }
}
