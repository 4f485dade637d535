/*
 * Supplies one page per document id. Each page is a DocumentDetailsFragment built from the id at
 * that position plus the settings shared by every page. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, while the other
 * pages stop at STARTED.
 */
package com.mivaro.bnum.digiposteplus.feature.document.details

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("WrongConstant")
class DocumentDetailPagerAdapter(
    fragmentManager: FragmentManager,
    private val documents: ArrayList<String>,
    private val fullPreview: Boolean,
    private val contactId: String?,
    private val displayFrom: String?,
    private val isFromOffline: Boolean,
    private val natureId: String?,
    private val natureName: String?,
) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * An empty id list yields no pages.
     */
    override fun getCount(): Int = documents.size
    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position, and it
     * keeps the instance it receives.
     */
    override fun getItem(position: Int): Fragment =
        DocumentDetailsFragment.newInstance(
            documents[position],
            fullPreview,
            contactId,
            displayFrom,
            isFromOffline,
            natureId,
            natureName
        )
}
