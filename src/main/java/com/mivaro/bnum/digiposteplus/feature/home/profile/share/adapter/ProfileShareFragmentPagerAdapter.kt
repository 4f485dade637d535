/*
 * Supplies the two pages of the profile share pager, links at position 0 and contacts at position
 * 1, each with a matching title. getCount fixes the count at 2, so the pager asks getItem and
 * getPageTitle only for those positions. Each getItem call creates a new fragment.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbstractFragmentStatePagerAdapter
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts.ShareContactFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.links.ShareLinkFragment

/**
 * PagerAdapter to construct profile's share context fragments.
 * Fragments contains :
 * - List of link share
 * - List of contact share
 */
class ProfileShareFragmentPagerAdapter(
private val context: Context,
fm: FragmentManager
) :
    AbstractFragmentStatePagerAdapter<BaseFragment, Int>(fm) {
    override fun getPageTitle(position: Int): CharSequence? {
        when (position) {
            0 -> return this.context.resources.getString(R.string.profile_shares_links_title)
            1 -> return this.context.resources.getString(R.string.profile_shares_contacts_title)
        }
        // Any position other than 0 or 1 gets no title.
        return null
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 ->     // Profil's share links
                return ShareLinkFragment.newInstance()

            1 ->     // Profil's share contacts
                return ShareContactFragment.newInstance()
        }
        // Positions other than 0 and 1 fall back to a contacts page rather than failing.
        return ShareContactFragment.newInstance()
    }

    override fun getCount(): Int {
        return 2
    }

}
