/*
 * The preferences fragment reads permission states and errors through this interface and writes
 * switch changes back through setPermission.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent

interface ManagePreferencesViewModel {
    fun setPermission(menu: ManagePreferencesMenu, enabled: Boolean)
    fun refreshPermissions()
    val errorEvent: LiveEvent<Throwable>
    val permissionStates: LiveData<Map<ManagePreferencesMenu, Boolean>>
}
