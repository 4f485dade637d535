/*
 * Hosts the link and contact share tabs in a ViewPager for a list of document ids. newInstance
 * stores the ids and the enum ordinal of the starting tab in arguments. initViews reads them back,
 * and initData then builds the pager adapter, labels both tabs and preselects the contact tab.
 * Page selection and resume send page-view analytics, and showing the link page refreshes its
 * fragment. The selected tab position is saved and restored under one Bundle key.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.core.ui.fragment.IRestorableFragment
import com.mivaro.bnum.digiposteplus.feature.component.SimpleTabLayoutItem
import com.mivaro.bnum.digiposteplus.feature.document.ShareType
import com.mivaro.bnum.digiposteplus.feature.share.adapter.ShareFragmentPagerAdapter
import kotlinx.android.synthetic.main.fragment_create_share.*

class CreateShareFragment : BaseFragment(R.layout.fragment_create_share), IRestorableFragment, ViewPager.OnPageChangeListener {

    // A value of -1 means no saved tab position has been restored yet.
    private var selectedTabIndex: Int = -1
    private var documentIds = ArrayList<String>()
    private var pagerAdapter: ShareFragmentPagerAdapter? = null
    private lateinit var selectedTab: ShareType

    override fun initViews() {
        arguments?.let {
            documentIds = it.getStringArrayList("VAULT_DOCUMENT_IDS_KEY") ?: arrayListOf()
            // The stored ordinal indexes values() directly, and a missing key yields 0, the first
            // ShareType. If arguments are null, selectedTab stays uninitialized and initData
            // throws when it reads it.
            selectedTab = ShareType.values()[it.getInt("SHARE_TAB_KEY")]
        }
    }

    override fun initData() {
        activity?.let {
            it.title = getString(R.string.common_share)

            // The adapter receives the same id list, so every page shares the documents being
            // shared.
            pagerAdapter = ShareFragmentPagerAdapter(it, it.supportFragmentManager, documentIds)
            view_pager.adapter = pagerAdapter
            tab_layout.setupWithViewPager(view_pager)
            // Index 0 is the link tab and index 1 the contact tab, which matches the position test
            // in onPageSelected. The safe calls skip labelling if the adapter yields fewer tabs.
            tab_layout.getTabAt(0)?.customView = SimpleTabLayoutItem(it, R.string.create_share_link_title)
            tab_layout.getTabAt(1)?.customView = SimpleTabLayoutItem(it, R.string.create_share_contact_title)
            if (selectedTab == ShareType.CONTACT) {
                tab_layout.selectTab(tab_layout.getTabAt(1))
            }
            // The listener is registered after the preselection, so that initial switch does not
            // trigger onPageSelected. onPostResume reports the first page view instead.
            view_pager.addOnPageChangeListener(this)
        }

    }

    /**
     * UI is ready to restore or reset data after process recreation
     */
    override fun restoreFragmentViewState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // If the key is absent, the current tab position is used as the default.
            selectedTabIndex = it.getInt("SELECTED_TAB_INDEX_KEY", tab_layout.selectedTabPosition)
        }
    }

    /**
     * Returns the toothpick module associated to this view
     */
    override fun getToothpickModule() =
            CreateShareModule(baseActivity!!)

    /**
     * Save the state of the view (not the current data)
     */
    override fun saveState2(outState: Bundle) {
        // do nothing
    }

    /**
     * Saved the data of the view in case of the activity is getting recreated
     */
    override fun restoreState2(outState: Bundle) {
        // Writes the current tab under the key that restoreFragmentViewState reads.
        outState.putInt("SELECTED_TAB_INDEX_KEY", tab_layout.selectedTabPosition)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        if (position == 0) {
            // The link page is refreshed every time it becomes visible, not only the first time.
            pagerAdapter?.refreshLinkFragment()
            trackTab("creer_partage_lien")
        } else {
            trackTab("creer_partage_contact")
        }
    }

    override fun onPostResume() {
        super.onPostResume()
        val firstPage = tab_layout.selectedTabPosition == 0
        // Any position other than 0 is tracked as the contact tab.
        trackTab(if (firstPage) "creer_partage_lien" else "creer_partage_contact")
    }

    private fun trackTab(tab: String) {
        atInternetManager.sendPageView(tab, 2, "coffre")
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    companion object {

        /**
         * method for creating instance of this fragment
         */
        fun newInstance(documentIds: List<String>, selectedTab: ShareType) = CreateShareFragment().apply {
            // The tab is stored as its ordinal, which initViews maps back through
            // ShareType.values().
            arguments = bundleOf("VAULT_DOCUMENT_IDS_KEY" to documentIds, "SHARE_TAB_KEY" to selectedTab.ordinal)
        }
    }
}
