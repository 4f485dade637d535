/*
 * Shows the trash entry row of the vault list, changing its look by whether the trash holds
 * anything, and forwards taps to a TrashListener. bindViewHolder passes the listener and the count
 * to the ViewHolder, which turns them into a click handler, a background color and a label.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

import kotlinx.android.synthetic.main.item_trash_entry.view.*

class TrashEntryFlexibleItem(private val trashItemListener: VaultFlexibleAdapter.TrashListener?, private val trashSize: Int) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // All trash entries compare equal, so the adapter sees an entry with a new count as the same
    // item.
    override fun equals(other: Any?) = other is TrashEntryFlexibleItem

    override fun getLayoutRes() = R.layout.item_trash_entry

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>) =
        ViewHolder(view, adapter)

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(trashItemListener, trashSize)
    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {

        fun bind(listener: VaultFlexibleAdapter.TrashListener?, trashSize: Int) {
            // The handler is set again on each bind, replacing the one from the previous bind;
            // with a null listener a tap does nothing.
            contentView.setOnClickListener {
                listener?.onTrashRequested()
            }
            // A count above zero picks the normal background, and zero or below picks the dark
            // one; trashSize 3 gives colorBackground and 0 gives colorBackgroundDark.
            contentView.setBackgroundColor(
                ContextCompat.getColor(
                    contentView.context,
                    if (trashSize > 0) R.color.colorBackground else R.color.colorBackgroundDark
                )
            )
            // Uses the same test as the background, so the label and the color always switch
            // together.
            contentView.tv_name.setText(
                if (trashSize > 0) R.string.common_trash else R.string.vault_empty_trash_button
            )
        }
    }
}
