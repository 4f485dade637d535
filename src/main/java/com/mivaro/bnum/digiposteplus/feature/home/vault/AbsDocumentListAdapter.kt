/*
 * Base swipe adapter for document lists that keeps two navigation modes: the one given at
 * construction, which stays in defaultNavigationMode, and a current one that can change later
 * through navigationMode. Subclasses react to changes by overriding onNavigationModeChanged, which
 * does nothing here.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.AbsSwipeFlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

abstract class AbsDocumentListAdapter(vaultNavigationMode: VaultNavigationMode? = null) : AbsSwipeFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    private var currentNavigationMode: VaultNavigationMode? = vaultNavigationMode
    val defaultNavigationMode: VaultNavigationMode? = vaultNavigationMode

    var navigationMode: VaultNavigationMode?
        get() = currentNavigationMode
        set(value) {
            currentNavigationMode = value
            // Runs after the field is updated, so an override that reads navigationMode already
            // sees the new value.
            onNavigationModeChanged()
        }

    open fun onNavigationModeChanged(){}

    interface ShortcutItemListener {
        fun onShortcutSelected(title: Int, shortcutMode: VaultNavigationMode?, offlineActivated: Boolean)
        fun onShortcutDisplayed(title: Int)
    }
}
