/*
 * Shows the About menu as a vertical list whose rows report taps back here. The adapter is built
 * once, with this fragment as its listener, and initData attaches it to the recycler view before
 * filling it. onMenuClick then opens the tapped ProfileMenu through the hosting activity.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.about

import androidx.recyclerview.widget.LinearLayoutManager

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.profile.ProfileMenu
import com.mivaro.bnum.digiposteplus.feature.home.profile.adapter.ProfileMenuFlexibleAdapter

import kotlinx.android.synthetic.main.fragment_about.*

import toothpick.config.Module

class AboutFragment : BaseFragment(R.layout.fragment_about), ProfileMenuFlexibleAdapter.ProfileAdapterListener {

    /*
     ********************************************************** Private members **********************************************************
     */

    private val menuAdapter = AboutMenuFlexibleAdapter(this)

    /*
     ********************************************************** Public override methods **********************************************************
     */

    override fun initData() {
        about_recycler_view.layoutManager = LinearLayoutManager(context)
        about_recycler_view.adapter = menuAdapter
        // Filled only after the adapter is attached, so the new data set reaches the recycler view
        // directly.
        menuAdapter.loadMenuItems()
    }

    override fun getToothpickModule() = Module()

    override fun onMenuClick(profileMenu: ProfileMenu) {
        // Does nothing while baseActivity is null.
        baseActivity?.let { profileMenu.open(it, view) }
    }

    override fun onPostResume() {
        super.onPostResume()
        // Sent on every resume, not only on first display.
        atInternetManager.sendPageView("a_propos", 2, "profil")
    }

    override fun initViews() {

    }

    override fun onFooterClick() {

    }

}
