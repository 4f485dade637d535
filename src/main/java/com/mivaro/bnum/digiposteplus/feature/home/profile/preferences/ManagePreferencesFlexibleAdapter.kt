/*
 * Rebuilds the preferences list each time data is assigned: a header item followed by one item per
 * preference entry. Each entry item receives the listener, uiHelper and lifecycleOwner. Both
 * lateinit fields must therefore be set before the first assignment, or building throws
 * UninitializedPropertyAccessException.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.LifecycleOwner
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.UIHelper
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.TitleDescriptionHeaderFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import kotlin.properties.Delegates

class ManagePreferencesFlexibleAdapter(
    private val listener: PermissionsAdapterListener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    lateinit var lifecycleOwner: LifecycleOwner
    lateinit var uiHelper: UIHelper

    /**
     * The initial empty map does not trigger the observer, so nothing is built at construction.
     * Every later assignment rebuilds the list, even one with equal contents.
     */
    var data: Map<ManagePreferencesMenu, Boolean> by Delegates.observable(HashMap()) { _, _, _ ->
        updateItems()
    }

    private fun updateItems() {
        val items = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        items.add(
            TitleDescriptionHeaderFlexibleItem(
                R.string.profile_permissions_header_title,
                R.string.profile_permissions_header_explanations
            )
        )

        // Sorting by enum ordinal keeps rows in declaration order whatever the map's iteration
        // order is.
        items.addAll(
            data.entries.sortedBy { it.key.ordinal }
                .map {
                    ManagePreferencesFlexibleItem(it.key, it.value, listener, uiHelper, lifecycleOwner)
                }
        )

        // Replaces the adapter's whole item list with the header and rows just built.
        updateDataSet(items)
    }

    /**
     * Callbacks that each row item forwards for its preference.
     */
    interface PermissionsAdapterListener {
        fun onRequestPermission(permissionFlag: ManagePreferencesMenu)
        fun onRevokePermission(permissionFlag: ManagePreferencesMenu)
        fun onSwitchChanged(permissionFlag: ManagePreferencesMenu, switchCompat: SwitchCompat, position: Int)
        fun onPermissionToggled(permissionFlag: ManagePreferencesMenu, isChecked: Boolean, position: Int)
    }

}
