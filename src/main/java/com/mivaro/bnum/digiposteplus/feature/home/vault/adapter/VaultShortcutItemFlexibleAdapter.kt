/*
 * Supplies the fixed row of eight vault shortcuts, one per filtered navigation mode such as
 * unread, recent, certified, health, reference, shared, favorites and offline. populateShortcuts
 * replaces the whole data set and stores the listener and offline flag that later callbacks use.
 * The init block calls it once, and callers can call it again to change the listener without
 * creating a new adapter. Each shortcut shown on screen is reported to the listener by its title.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import android.view.View

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.AbsDocumentListAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

internal class VaultShortcutItemFlexibleAdapter(
        shortcutItemListener: AbsDocumentListAdapter.ShortcutItemListener?,
        hasOfflineAbility: Boolean) :
        AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>(),
        FlexibleAdapter.OnItemClickListener {

    /**
     * Both fields are reassigned on every populateShortcuts call, so onVisibleItemsChanged always
     * uses the latest listener.
     */
    private var shortcutListener: AbsDocumentListAdapter.ShortcutItemListener? = shortcutItemListener
    private var hasOfflineAbility = hasOfflineAbility

    init {
        populateShortcuts(shortcutItemListener, hasOfflineAbility)
    }

    // Reports each visible shortcut to the listener
    override fun onVisibleItemsChanged(visibleItems: List<Int>) {
        for (i in visibleItems) {
            // The size check skips positions that are stale after a data set change. The cast
            // holds because populateShortcuts adds only VaultShortcutItemFlexibleItem.
            if (currentItems.size > i) {
                if (shortcutListener != null) {
                    val item = currentItems[i] as VaultShortcutItemFlexibleItem
                    shortcutListener!!.onShortcutDisplayed(item.title)
                }
            }
        }
    }

    fun populateShortcuts(shortcutItemListener: AbsDocumentListAdapter.ShortcutItemListener?, hasOfflineAbility: Boolean) {
        this.shortcutListener = shortcutItemListener
        this.hasOfflineAbility = hasOfflineAbility
        val newItems = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        newItems.add(VaultShortcutItemFlexibleItem(R.drawable.ico_mini_new_outline,
                R.string.common_unread_documents, VaultNavigationMode.UNREAD_ONLY, shortcutItemListener))
        newItems.add(VaultShortcutItemFlexibleItem(R.drawable.ico_mini_recent_outline,
                R.string.vault_header_last_added, VaultNavigationMode.LAST_ADDED_ONLY, shortcutItemListener))
        newItems.add(VaultShortcutItemFlexibleItem(R.drawable.ico_mini_certification_outline,
                R.string.common_certified_documents, VaultNavigationMode.CERTIFIED_ONLY, shortcutItemListener))
        newItems.add(VaultShortcutItemFlexibleItem(R.drawable.ico_mini_health_outline,
                R.string.common_health_documents, VaultNavigationMode.HEALTH_ONLY, shortcutItemListener))
        newItems.add(VaultShortcutItemFlexibleItem(R.drawable.ico_mini_reference_outline,
                R.string.vault_shortcut_reference_document_category_title,
                VaultNavigationMode.NAVIGATION_REFERENCE_DOCUMENTS, shortcutItemListener))
        newItems.add(VaultShortcutItemFlexibleItem(R.drawable.ico_mini_share_outline,
                R.string.common_shared, VaultNavigationMode.SHARED_ONLY, shortcutItemListener))
        newItems.add(VaultShortcutItemFlexibleItem(R.drawable.ico_mini_star_outline,
                R.string.common_favorites, VaultNavigationMode.FAVORITES_ONLY, shortcutItemListener))
        // The offline shortcut is the only item given a fifth argument: the inverse of
        // hasOfflineAbility.
        newItems.add(VaultShortcutItemFlexibleItem(R.drawable.ico_offline,
                R.string.common_offline, VaultNavigationMode.OFFLINE_ONLY, shortcutItemListener, !hasOfflineAbility))
        updateDataSet(newItems)
    }

    override fun isScrollListenerEnabled(): Boolean {
        return true
    }

    /**
     * Returning false leaves the item unactivated; each shortcut item is built with the listener
     * itself.
     */
    override fun onItemClick(view: View, position: Int): Boolean {
        return false
    }
}
