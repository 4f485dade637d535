/*
 * Supplies exactly two pages for one contact, titled with the sent and received strings. Each page
 * is a ShareDocumentFragment built for idContact with a boolean flag.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.ui.AbstractFragmentStatePagerAdapter
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts.ShareDocumentFragment

class ShareContactDetailPagerAdapter(private val context: Context, fm: FragmentManager, private val idContact: String) :
    AbstractFragmentStatePagerAdapter<BaseFragment, Int>(fm) {

    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.resources.getString(R.string.profile_shares_contact_sent_title)
            // Any position outside 0 and 1 gets no title.
            1 -> context.resources.getString(R.string.profile_shares_contact_received_title)
            else -> null
        }
    }

    /**
     * Every position except 1 passes true, so page 0 gets true and page 1 gets false.
     */
    override fun getItem(position: Int): Fragment {
        return ShareDocumentFragment.newInstance(
            when (position) {
                1 -> false
                else -> true
            }, idContact)
    }

    override fun getCount(): Int {
        return 2
    }
}
