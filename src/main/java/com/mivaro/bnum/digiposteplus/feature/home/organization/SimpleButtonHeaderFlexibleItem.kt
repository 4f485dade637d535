/*
 * Defines a tappable header row for a FlexibleAdapter list that shows an optional title and icon.
 * When tapped, it reports its ACTION to a listener. The item builds its ViewHolder from
 * item_header_button, and each bind fills the views and sets the click handler. The ACTION enum
 * and the listener interface are how the header and its owner communicate.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.flexibleadapter.items.IHeader

class SimpleButtonHeaderFlexibleItem(private val action: ACTION, private val title: Int?, private val ico: Int?, private val listener: SimpleButtonHeaderFlexibleItemListener) :
    AbstractFlexibleItem<AbsFlexibleViewHolder>(), IHeader<AbsFlexibleViewHolder> {

    override fun equals(other: Any?): Boolean {
        // Any two instances compare equal whatever their action, title or icon, so the adapter
        // treats every header of this kind as the same item.
        return other is SimpleButtonHeaderFlexibleItem
    }

    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: AbsFlexibleViewHolder, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bind(action, title, ico, listener)
    }

    override fun createViewHolder(view: View,
                                  adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_header_button
    }

    class ViewHolder(private val rootView: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(rootView, adapter) {

        fun bind(action: ACTION, title: Int?, icon: Int?, listener: SimpleButtonHeaderFlexibleItemListener) {
            // A null title or icon leaves that view as the layout, or an earlier bind of a reused
            // holder, left it.
            title?.let {
                contentView.findViewById<TextView>(R.id.header_button_title).setText(it)
            }
            icon?.let {
                contentView.findViewById<ImageView>(R.id.header_button_icon).setImageResource(it)
            }
            contentView.setOnClickListener {
                listener.onActionSelected(action)
            }
        }
    }

    enum class ACTION {
        ADD_SENDER,
        ADD_EMPLOYER
    }

    interface SimpleButtonHeaderFlexibleItemListener {
        fun onActionSelected(action: ACTION)
    }
}
