/*
 * Recycler item that shows a single title string as the heading above the connection rows. The
 * adapter builds a ViewHolder from this item's layout through createViewHolder. bindViewHolder
 * then casts the holder to the nested ViewHolder and sets titleRes on its header_title view.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.security.history

import android.view.View
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.profile_security_header_list_connections.view.*

class ProfileConnectionHistoryFlexibleHeaderListConnection(
    @StringRes private val titleRes: Int
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Any two instances are equal whatever their titleRes, so the adapter treats every header of
    // this type as the same item.
    override fun equals(other: Any?): Boolean {
        return other is ProfileConnectionHistoryFlexibleHeaderListConnection
    }

    override fun getLayoutRes(): Int = R.layout.profile_security_header_list_connections

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    // The cast holds because createViewHolder of this item always builds the nested ViewHolder for
    // this layout.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).setTitle(titleRes)
    }

    class ViewHolder(
        private val view: View,
        adapter: FlexibleAdapter<*>
    ) : AbsFlexibleViewHolder(view, adapter) {
        /**
         * Takes a string resource id, not text, and lets the TextView resolve it.
         */
        fun setTitle(@StringRes title: Int) {
            view.header_title.setText(title)
        }
    }
}
