/*
 * Shows the preference switches and links user actions to ManagePreferencesViewModel and click
 * tracking. The permissionStates map feeds the adapter, errorEvent shows a snackbar, and every
 * resume triggers a refresh. Row events arrive through PermissionsAdapterListener: plain switches
 * go straight to setPermission, while switches that need a warning or the location permission come
 * through onSwitchChanged. togglePermission flips those switches once that step finishes.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.preferences

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.extension.android.runWithPermissions
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteAlertBuilder
import com.mivaro.bnum.digiposteplus.core.ui.DigiposteSnackbar
import com.mivaro.bnum.digiposteplus.core.ui.showPreferenceMenuEntry
import com.mivaro.bnum.digiposteplus.core.ui.showValidateConfirm
import com.mivaro.bnum.digiposteplus.core.ui.data.FeatureEnum
import com.mivaro.bnum.digiposteplus.core.util.PermissionUtils
import com.mivaro.bnum.digiposteplus.core.util.logThrowable
import com.mivaro.bnum.digiposteplus.feature.home.premium.MustSubscribeActivity
import kotlinx.android.synthetic.main.fragment_manage_permissions.*
import javax.inject.Inject

class ManagePreferencesFragment :
        BaseFragment(R.layout.fragment_manage_permissions),
        ManagePreferencesFlexibleAdapter.PermissionsAdapterListener {

    /**
     * This module binds the view model instance that the member injector later copies into
     * managePreferencesViewModel.
     */
    override fun getToothpickModule(): ManagePreferencesModule = ManagePreferencesModule(this)

    @Inject
    internal lateinit var managePreferencesViewModel: ManagePreferencesViewModel

    private val adapter = ManagePreferencesFlexibleAdapter(this)

    private fun trackAction(action: String) =
            atInternetManager.sendClickTouch(action, "profil", "autorisations", null, 2)

    /**
     * Each of the three entries maps to an enable or disable tag; for example, content search
     * switched on sends activer_recherche_contenu.
     */
    private fun trackToggle(menu: ManagePreferencesMenu, isChecked: Boolean) {
        when (menu) {
            ManagePreferencesMenu.PROFILE_PERMISSIONS_NOTIFICATIONS               -> if (isChecked) trackAction("activer_notifications") else trackAction("desactiver_notifications")
            ManagePreferencesMenu.PROFILE_PERMISSIONS_GEOLOCATED_PHOTOS -> if (isChecked) trackAction("activer_photos_geolocalisees") else trackAction("desactiver_photos_geolocalisees")
            ManagePreferencesMenu.PROFILE_CONTENT_SEARCH  -> if (isChecked) trackAction("activer_recherche_contenu") else trackAction("desactiver_recherche_contenu")
        }
    }

    private fun showError(throwable: Throwable) {
        logThrowable(this, throwable)
        DigiposteSnackbar.showErrorFor(view, throwable)
    }

    /**
     * Expects the switch to still show its pre-click state. It flips the switch, then reads the
     * new isChecked for both tracking and the view model.
     */
    private fun togglePermission(switchButton: SwitchCompat, menu: ManagePreferencesMenu) {
        switchButton.apply {
            toggle()
            trackToggle(menu, isChecked)
            managePreferencesViewModel.setPermission(menu, isChecked)
        }
    }

    override fun initViews() {
        // The adapter gets the UI helper and this fragment as lifecycle owner before the observers
        // below can push data.
        adapter.uiHelper = uiHelper
        adapter.lifecycleOwner = this
        managePreferencesViewModel.errorEvent.observe(this, Observer { error ->
            error?.let {
                showError(it)
            }
        })
        // A null map is skipped; each non-null map replaces the adapter's data.
        managePreferencesViewModel.permissionStates.observe(this, Observer {
            it?.let { adapter.data = it }
        })
    }

    /**
     * switchButton still shows its pre-click state. Turning a checked warning entry off asks for
     * confirmation first, though no current entry sets that flag. Turning an unchecked permission
     * entry on passes the toggle to runWithPermissions with the location permissions. Everything
     * else toggles at once. Without a context or activity nothing happens, and the switch keeps
     * its old state.
     */
    override fun onSwitchChanged(managePermissionsMenu: ManagePreferencesMenu, switchButton: SwitchCompat, position: Int) {
        if (switchButton.isChecked && managePermissionsMenu.shouldWarnUserOnUnchecked) {
            context?.let {
                DigiposteAlertBuilder(it).showValidateConfirm(managePermissionsMenu.userWarningTitleRes, managePermissionsMenu.userWarningMessageRes) {
                    togglePermission(switchButton, managePermissionsMenu)
                }
            }
        } else if (!switchButton.isChecked && managePermissionsMenu.shouldAskPermission) {
            activity?.runWithPermissions(PermissionUtils.LOCATION_PERMISSIONS) {
                togglePermission(switchButton, managePermissionsMenu)
            }
        } else {
            togglePermission(switchButton, managePermissionsMenu)
        }
    }

    override fun initData() {
        activity?.setTitle(getString(R.string.profil_home_menu_authorizations))

        with(recycler_view_permissions) {
            layoutManager = LinearLayoutManager(this@ManagePreferencesFragment.context)
            adapter = this@ManagePreferencesFragment.adapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up states that changed while the screen was not in
        // front.
        managePreferencesViewModel.refreshPermissions()
    }

    override fun onPostResume() {
        super.onPostResume()
        atInternetManager.sendPageView("autorisations", 2, "profil")
    }

    /**
     * isChecked is already the new state, since the row sends the switch value after the click
     * flipped it.
     */
    override fun onPermissionToggled(managePermissionsMenu: ManagePreferencesMenu, isChecked: Boolean, position: Int) {
        managePreferencesViewModel.setPermission(managePermissionsMenu, isChecked)
        trackToggle(managePermissionsMenu, isChecked)
    }

    override fun onRequestPermission(managePermissionsMenu: ManagePreferencesMenu) {
        context?.let { context -> DigiposteAlertBuilder(context).showPreferenceMenuEntry(managePermissionsMenu) }
    }

    /**
     * Only content search does anything: it opens the subscription screen for full-text search.
     */
    override fun onRevokePermission(managePermissionsMenu: ManagePreferencesMenu) {
        if (managePermissionsMenu == ManagePreferencesMenu.PROFILE_CONTENT_SEARCH) {
            baseActivity?.let { startActivity(MustSubscribeActivity.createIntent(it, FeatureEnum.FULLTEXT_SEARCH)) }
        }
    }

}
