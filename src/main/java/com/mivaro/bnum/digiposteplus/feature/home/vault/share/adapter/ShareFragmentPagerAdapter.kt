/*
 * A three-tab pager. Position 0 is the documents tab (RootVaultFragment), 1 is the links tab and 2
 * is the contacts tab. The BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT flag means only the visible
 * page's fragment is resumed. Titles come from string resources through the given context.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.feature.home.vault.RootVaultFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts.ShareContactFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.links.ShareLinkFragment

class ShareFragmentPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {}

    override fun getCount(): Int {
        return 3
    }

    /**
     * Any position other than 1 or 2, including 0, falls through to the RootVaultFragment.
     */
    override fun getItem(position: Int): Fragment {
        if (position == 1) {
            return ShareLinkFragment.newInstance()
        } else if (position == 2) {
            return ShareContactFragment.newInstance()
        }

        return RootVaultFragment.newInstance()
    }

    override fun getPageTitle(position: Int): CharSequence? {

        var pageTitle: String? = null

        // The checks run in a different order from getItem but map the same positions; any
        // position outside 0..2 returns a null title.
        if (position == 2) {
            pageTitle = context.resources.getString(R.string.profile_shares_contacts_title)
        } else if (position == 1) {
            pageTitle = context.resources
                .getString(R.string.profile_shares_links_title)
        } else if (position == 0) {
            pageTitle = context.resources.getString(R.string.common_documents)
        }

        return pageTitle
    }

}
