/*
 * Hosts the share lists as two tabbed pages once the view exists. initViews builds the pager
 * adapter on the child fragment manager, attaches it to the non-swipeable pager, links the tab bar
 * to that pager, then swaps in custom views for the first two tabs. Dependencies come from the
 * module returned by getToothpickModule, and initData does nothing.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share

import com.google.android.material.tabs.TabLayout
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.component.SimpleTabLayoutItem
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.ProfileShareFragmentPagerAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.ShareModule
import com.solvanor.digiposte.scanner.input.NonSwipeableViewPager

class ShareFragment : BaseFragment(R.layout.fragment_share) {

    private lateinit var profileShareFragmentPagerAdapter: ProfileShareFragmentPagerAdapter

    companion object {
        fun newInstance(): ShareFragment {
            return ShareFragment()
        }
    }

    override fun initViews() {
        // When the fragment has no activity, nothing is built and the lateinit adapter stays
        // unset.
        val activity = this.activity ?: return
        // childFragmentManager keeps the page fragments nested inside this fragment rather than
        // the activity.
        profileShareFragmentPagerAdapter = ProfileShareFragmentPagerAdapter(
            activity,
            childFragmentManager
        )
        this.requireView().findViewById<NonSwipeableViewPager>(R.id.profile_share_view_pager).adapter =
            profileShareFragmentPagerAdapter
        this.requireView().findViewById<TabLayout>(R.id.profile_share_tab_layout)
            .setupWithViewPager(
                this.requireView().findViewById(R.id.profile_share_view_pager)
            )
        // Custom views are set only after setupWithViewPager, because that call rebuilds the tabs
        // from the adapter. getTabAt returns null for a missing tab, hence the safe calls.
        val tabPos0 = this.requireView().findViewById<TabLayout>(R.id.profile_share_tab_layout)
            .getTabAt(0)
        // The custom items reuse the same title strings that the pager adapter returns from
        // getPageTitle.
        tabPos0?.customView =
            SimpleTabLayoutItem(activity, R.string.profile_shares_links_title)
        val tabPos1 = this.requireView().findViewById<TabLayout>(R.id.profile_share_tab_layout)
            .getTabAt(1)
        tabPos1?.customView =
            SimpleTabLayoutItem(activity, R.string.profile_shares_contacts_title)
    }

    override fun getToothpickModule(): ShareModule {
        return ShareModule(this)
    }

    override fun initData() {

    }
}
