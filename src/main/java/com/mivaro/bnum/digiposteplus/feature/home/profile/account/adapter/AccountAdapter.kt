/*
 * Builds the account screen's flat row list from a phone list, an optional housing and the
 * MY_ACCOUNT menu children. Assigning phones or calling setHousing ends in buildItems. buildItems
 * recreates every row in a fixed order: phone section, separator, address section, then menu
 * entries. It then hands the whole list to updateDataSet.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.account.adapter

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfilePhone
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseHousing
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu
import com.mivaro.bnum.digiposteplus.feature.home.profile.adapter.ProfileMenuFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.profile.adapter.ProfileMenuFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import kotlin.properties.Delegates

class AccountAdapter(
        private val listener: ProfileMenuFlexibleAdapter.ProfileAdapterListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    private var housing: UniverseHousing? = null

    /**
     * The observer fires on every assignment, even of an equal list. It refreshes hasPhones before
     * rebuilding, so buildItems never reads a stale flag.
     */
    var phones: List<ProfilePhone> by Delegates.observable(emptyList<ProfilePhone>()) { _, _, _ ->
        hasPhones = phones.isNotEmpty()
        buildItems()
    }
    private var hasPhones: Boolean = false

    private fun buildItems() {
        val items = arrayListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        if (hasPhones) {
            // Phones
            items += SectionEntryFlexibleItem(R.string.profile_my_account_phone)
            items += phones.map { PhoneEntryFlexibleItem(it) }
        }

        if (housing != null) {
            // Postal address
            if (hasPhones) {
                // The separator appears only when both sections are present. For example, two
                // phones plus a housing give: header, 2 phone rows, separator, header, address,
                // then the menu rows.
                items += SeparatorEntryFlexibleItem()
            }
            items += SectionEntryFlexibleItem(R.string.profile_my_account_postal_address)
            // housing is a mutable property, so it is read through let rather than smart-cast
            // after the null check.
            housing?.let { items += HousingEntryFlexibleItem(it) }
        }

        // Menu
        ProfileMenu.MY_ACCOUNT.children?.let {
            items += it.map { menu ->
                ProfileMenuFlexibleItem(
                    menu,
                    listener
                )
            }

        }

        updateDataSet(items)
    }

    fun setHousing(value: UniverseHousing?) {
        housing = value
        buildItems()
    }
}
