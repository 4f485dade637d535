/*
 * Supplies the two pages of the share screen: page 0 shares by link and page 1 shares with
 * contacts, each titled from a string resource. getItem reuses the fragment returned by
 * getFragment when it has the expected type, passing linkFormData or contactFormData into it.
 * Otherwise it creates a new fragment for the document ids. The link fragment it creates is kept
 * so that refreshLinkFragment can ask it to update its share state.
 */
package com.mivaro.bnum.digiposteplus.feature.share.adapter

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareContactFormData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareLinkFormData
import com.mivaro.bnum.digiposteplus.core.ui.AbstractFragmentStatePagerAdapter
import com.mivaro.bnum.digiposteplus.core.ui.BaseFragment
import com.mivaro.bnum.digiposteplus.feature.share.CreateShareContactFragment
import com.mivaro.bnum.digiposteplus.feature.share.CreateShareDocumentsLinkFragment
import com.mivaro.bnum.digiposteplus.feature.share.CreateShareLinkFragment

/**
 * documentIds is passed to every fragment this adapter creates.
 */
class ShareFragmentPagerAdapter(
    mContext: Context,
    fm: FragmentManager,
    documentIds: List<String>
) : AbstractFragmentStatePagerAdapter<BaseFragment, Int>(fm) {

    companion object

    private var linkFormData: ShareLinkFormData? = null
    private var contactFormData: ShareContactFormData? = null
    /**
     * Set only when getItem creates a new link page. refreshLinkFragment does nothing while it is
     * null.
     */
    private var linkFragment: CreateShareLinkFragment? = null
    private val context = mContext
    private var documentIds = documentIds

    /**
     * Positions other than 0 and 1 get no title.
     */
    override fun getPageTitle(position: Int): CharSequence? {

        return when (position) {
            0 -> context.getString(R.string.create_share_link_title)
            1 -> context.getString(R.string.create_share_contact_title)
            else -> {
                null
            }
        }
    }

    /**
     * At position 0, a fragment from getFragment(0) is reused only if it is a
     * CreateShareLinkFragment. Otherwise a new documents-link fragment is created and stored in
     * linkFragment. A reused fragment is not stored there.
     */
    override fun getItem(position: Int): BaseFragment {
        return when (position) {
            0 -> {
                val fragment = getFragment(0)
                if (fragment != null && fragment is CreateShareLinkFragment) {
                    fragment.createShareViewModel.shareLinkFormData = linkFormData
                    fragment
                } else {
                    val fragmentLink = CreateShareDocumentsLinkFragment.newInstance(documentIds)
                    linkFragment = fragmentLink
                    fragmentLink
                }
            }
            1 -> {
                val fragment = getFragment(1)
                if (fragment != null && fragment is CreateShareContactFragment) {
                    fragment.setFormData(contactFormData)
                    fragment
                } else {
                    CreateShareContactFragment.newInstance(documentIds)
                }
            }
            else -> CreateShareContactFragment.newInstance(documentIds)
        }
    }

    /**
     * Fixed at two pages, matching the two titled positions.
     */
    override fun getCount(): Int {
        return 2
    }

    /**
     * This only reaches a link fragment that this adapter created itself.
     */
    fun refreshLinkFragment() {
        linkFragment?.updateShareState()
    }

}
