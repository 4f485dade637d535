/*
 * Shows the child entries of one ProfileMenu in a RecyclerView. newInstance puts the parent entry
 * in the arguments. initViews reads it into parentEntry, and initData then sets the activity
 * title, attaches the adapter and loads the sub-menus, so initViews must run first. Taps come back
 * through the adapter listener and open the tapped entry from the hosting activity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.navigation

import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu
import com.mivaro.bnum.digiposteplus.feature.home.profile.adapter.ProfileMenuFlexibleAdapter
import toothpick.config.Module

/**
 * Displays the entries of the profile menu under a parent entry
 */
class ProfileMenuFragment : BaseFragment(R.layout.fragment_profile_menu),
    ProfileMenuFlexibleAdapter.ProfileAdapterListener {
    private lateinit var parentEntry: ProfileMenu
    private val adapter = ProfileMenuFlexibleAdapter(this)

    /**
     * An empty module, adding no bindings of its own.
     */
    override fun getToothpickModule(): Module {
        return Module()
    }

    override fun onFooterClick() {
    }

    override fun onMenuClick(profileMenu: ProfileMenu) {
        // Nothing opens while the fragment has no base activity.
        baseActivity?.let { profileMenu.open(it, view) }

        // Only the privacy entry sends an extra page view.
        if (profileMenu == ProfileMenu.PRIVACY) {
            atInternetManager.sendPageViewWithChapter2("donnees_privees", 2, "profil", "parametres")
        }
    }

    override fun initViews() {
        arguments?.let {
            // With null arguments parentEntry stays unset, and initData throws on first access.
            parentEntry = it.getSerializable("PROFILE_MENU_KEY") as ProfileMenu
        }
    }

    override fun initData() {
        activity?.setTitle(getString(parentEntry.entryNameRes))
        (view?.findViewById<View>(R.id.profileMenuRecyclerView) as RecyclerView).adapter = adapter
        adapter.loadSubMenus(parentEntry)
    }

    companion object {
        fun newInstance(
            parentEntry: ProfileMenu
        ) = ProfileMenuFragment().apply {
            arguments = bundleOf("PROFILE_MENU_KEY" to parentEntry)
        }
    }
}
