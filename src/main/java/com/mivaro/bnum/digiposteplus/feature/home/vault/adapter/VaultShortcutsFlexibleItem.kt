/*
 * Draws one row of the vault list that holds a horizontally scrolling list of shortcuts. The
 * nested ViewHolder creates a VaultShortcutItemFlexibleAdapter once, at construction, from the
 * listener and offline flag given to the item, and attaches it to a horizontal RecyclerView.
 * bindViewHolder does nothing. Instead, onViewAttached stores the holder so that updateListener
 * can later repopulate the inner adapter with a new listener and premium flag. Until the row has
 * been attached at least once, updateListener has no effect.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.AbsDocumentListAdapter.ShortcutItemListener

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class VaultShortcutsFlexibleItem(
    private val shortcutItemListener: ShortcutItemListener?,
    private val hasOfflineAbility: Boolean
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Set only in onViewAttached and never cleared in this class.
     */
    private var viewHolder: ViewHolder? = null

    fun updateListener(listener: ShortcutItemListener?, shouldShowPremiumIcon: Boolean) {
        viewHolder?.setListener(listener, shouldShowPremiumIcon)
    }

    override fun equals(other: Any?): Boolean {
        return other is VaultShortcutsFlexibleItem
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_vault_shortcuts
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        // hasOfflineAbility is passed in the holder's showPremiumIcon position.
        return ViewHolder(view, shortcutItemListener, hasOfflineAbility, adapter)
    }

    /**
     * Left empty because the inner list is built in the holder's constructor and refreshed through
     * updateListener.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: AbsFlexibleViewHolder, position: Int, payloads: List<Any>) {}

    override fun onViewAttached(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>, holder: AbsFlexibleViewHolder, position: Int) {
        super.onViewAttached(adapter, holder, position)
        // A holder of any other type stores null here, which makes updateListener a no-op.
        viewHolder = holder as? ViewHolder
    }

    class ViewHolder(view: View, shortcutItemListener: ShortcutItemListener?, showPremiumIcon: Boolean, adapter: FlexibleAdapter<out IFlexible<*>>) : AbsFlexibleViewHolder(view, adapter) {
        private val rootView: View = view
        private val shortcutAdapter = VaultShortcutItemFlexibleAdapter(shortcutItemListener, showPremiumIcon)

        init {
            val list = contentView.findViewById<RecyclerView>(R.id.b9)
            // Horizontal and not reversed, so shortcuts appear in the inner adapter's order.
            list.layoutManager = LinearLayoutManager(list.context, LinearLayoutManager.HORIZONTAL, false)
            list.adapter = shortcutAdapter
        }

        fun onRecycled() {
            shortcutAdapter.notifyDataSetChanged()
        }

        fun setListener(listener: ShortcutItemListener?, shouldShowPremiumIcon: Boolean) {
            shortcutAdapter.populateShortcuts(listener, shouldShowPremiumIcon)
        }
    }
}
