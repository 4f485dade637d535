/*
 * Turns the stored share list into the flat row list that the adapter displays. setShares only
 * stores the list. buildItems reads it, builds the rows from scratch and pushes them through
 * updateDataSet. So setShares must come before buildItems for new shares to appear. Active shares
 * come first. When expired links are requested, a title row and the expired shares follow. A
 * single empty-view row stands in when there is nothing to show.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.extension.realm.activeShares
import com.mivaro.bnum.digiposteplus.core.extension.realm.expiredShares
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.EmptyViewFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.item.ProfileShareLinksShareFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.item.ShareLinksTitleFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.links.IProfileShareLinksListener

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ProfileShareLinksAdapter(
    private val listener: IProfileShareLinksListener,
    private val expiredLinksListener: ShareLinksTitleFlexibleItem.Listener
) :
    AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    /**
     * Rebuilt on every buildItems call and only assigned there, so it must not be read before the
     * first build.
     */
    private lateinit var dataToDisplay: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>>
    private var shares: List<Share>? = null

    /**
     * Every flag combination yields at most one empty-view row. For example, 2 active and 0
     * expired shares with showExpiredLinks true gives 2 rows, with no title and no empty row. With
     * 0 active shares, 3 expired shares and the flag true, it gives a title row plus 3 rows.
     */
    fun buildItems(showExpiredLinks: Boolean) {
        // A fresh list keeps rows from an earlier build from piling up.
        dataToDisplay = mutableListOf()

        val activeShares = activeShares(shares)

        if (activeShares.isNotEmpty()) {
            dataToDisplay.addAll(activeShares.map { ProfileShareLinksShareFlexibleItem(it, false, listener) })
        } else if (!showExpiredLinks) {
            dataToDisplay.add(
                EmptyViewFlexibleItem(
                    R.string.profile_shares_links_empty,
                    R.drawable.illustration_link
                )
            )
        }

        if (showExpiredLinks) {
            // Reversing flips the order that expiredShares returns before the rows are built.
            val expiredShares = expiredShares(shares).reversed()
            if (expiredShares.isNotEmpty()) {
                // The title is told whether active rows sit above it.
                dataToDisplay.add(ShareLinksTitleFlexibleItem(activeShares.isNotEmpty(), expiredLinksListener))
                dataToDisplay.addAll(expiredShares.map {
                    ProfileShareLinksShareFlexibleItem(it, true, listener)
                })
            } else if (activeShares.isEmpty()) {
                dataToDisplay.add(
                    EmptyViewFlexibleItem(
                        R.string.profile_shares_links_empty,
                        R.drawable.illustration_link
                    )
                )
            }
        }

        updateDataSet(dataToDisplay)
    }

    fun setShares(sharesList: List<Share>) {
        this.shares = sharesList
    }

}
