/*
 * Gives a view pager one TipsPageFragment per page of a tip, with the page count taken from the
 * list size.
 */
package com.mivaro.bnum.digiposteplus.feature.home.help.tips.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.mivaro.bnum.digiposteplus.core.data.model.database.HelpTipsPage

class TipsPagerAdapter(
    fm: FragmentManager,
    private val mPages: List<HelpTipsPage>,
    private val tipsId: Int
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return mPages.size
    }

    override fun getItem(position: Int): Fragment {
        // Only the tip id and position are passed, and each fragment loads its page through the
        // view model rather than from mPages.
        return TipsPageFragment.newInstance(tipsId, position)
    }
}
