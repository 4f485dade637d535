/*
 * Builds the About list: one ProfileMenuFlexibleItem for each child of ProfileMenu.ABOUT, each
 * sharing the listener given at construction, followed by a single OtherApplicationsFlexibleItem
 * as the last row.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.about

import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu
import com.mivaro.bnum.digiposteplus.feature.home.profile.adapter.ProfileMenuFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.profile.adapter.ProfileMenuFlexibleItem

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

import java.util.ArrayList

class AboutMenuFlexibleAdapter (
    private val listener: ProfileMenuFlexibleAdapter.ProfileAdapterListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    fun loadMenuItems() {

        // Generate the menu items
        val menuItems: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>> = ArrayList()

        // A null children list adds nothing, which leaves the other-applications row on its own.
        ProfileMenu.ABOUT.children?.forEach {
            menuItems.add(ProfileMenuFlexibleItem(it, listener))
        }

        menuItems.add(OtherApplicationsFlexibleItem())

        // Replaces the adapter's whole data set, so a repeat call rebuilds the list instead of
        // appending to it.
        updateDataSet(menuItems)
    }

}
