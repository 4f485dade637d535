/*
 * A pager with two pages for one contact. Both pages are ShareDocumentFragment instances for
 * idContact and differ only in a flag derived from the page position. Titles come from string
 * resources looked up through the given context.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbstractFragmentStatePagerAdapter
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts.ShareDocumentFragment

class ShareContactDetailPagerAdapter(
    private val context: Context,
    fm: FragmentManager,
    private val idContact: String
) : AbstractFragmentStatePagerAdapter<BaseFragment, Int>(fm) {

    companion object {}

    override fun getCount(): Int {
        return 2
    }

    override fun getItem(position: Int): Fragment {
        // Position 0 gives isSent true and position 1 gives false; any other position would also
        // give true.
        val isSent = position != 1
        return ShareDocumentFragment.newInstance(isSent, idContact)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        var pageTitle: String? = null
        // Any position other than 0 or 1 leaves the title null.
        when (position) {
            0 -> pageTitle = context.resources
                .getString(R.string.profile_shares_contact_sent_title)
            1 -> pageTitle = context.resources
                .getString(R.string.profile_shares_contact_received_title)
        }

        return pageTitle
    }
}
