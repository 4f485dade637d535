/*
 * Builds the profile screen's list rows from ProfileMenu entries and hands them to the flexible
 * adapter, sending every row's clicks to one ProfileAdapterListener. populateMenus shows the
 * top-level menus followed by a footer, while loadSubMenus swaps in one entry's children without a
 * footer.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.adapter

import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ProfileMenuFlexibleAdapter(
    private val listener: ProfileAdapterListener,
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {
    /**
     * Callbacks the rows invoke; the same listener instance is passed into every item this adapter
     * creates.
     */
    interface ProfileAdapterListener {
        fun onMenuClick(menu: ProfileMenu)

        fun onFooterClick()
    }

    fun populateMenus(isPremium: Boolean) {
        val newItems = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        ProfileMenu.getMenus(isPremium).forEach {
            newItems.add(ProfileMenuFlexibleItem(it, listener))
        }

        newItems.add(ProfileMenuFooterFlexibleItem(listener))
        // updateDataSet replaces the whole displayed list, so the footer added last always ends
        // the list.
        updateDataSet(newItems)
    }

    fun loadSubMenus(parentEntry: ProfileMenu) {
        val newItems = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        // A null children list leaves newItems empty, so the list is cleared rather than kept.
        parentEntry.children?.forEach {
            newItems.add(ProfileMenuFlexibleItem(it, listener))
        }

        updateDataSet(newItems)
    }
}
