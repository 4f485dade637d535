/*
 * Builds the link-share list from the stored shares. Active shares come first; when the expired
 * section is shown, a title row follows with the expired shares in reverse order. setShares only
 * stores the list, so rows change only when updateItems runs, and callers must call it after
 * setShares. Empty-state rows are chosen from whether active or expired shares exist. The filter
 * extensions are called on the stored nullable list.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Share
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterActiveShares
import com.mivaro.bnum.digiposteplus.core.extension.realm.filterExpiredShares
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.EmptyViewFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.item.ShareLinksShareFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.item.ShareLinksTitleFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.links.IShareLinksListener

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ShareLinksAdapter(
    val listener: IShareLinksListener,
    private val expiredLinksListener: ShareLinksTitleFlexibleItem.Listener,
    private val helpListener: EmptyViewFlexibleItem.Listener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    private var shares: List<Share>? = null
    /**
     * Rebuilt as a new list at the start of every updateItems call, so no earlier rows carry over.
     */
    private lateinit var dataToDisplay: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>>

    /**
     * Does not refresh the displayed rows; updateItems must be called afterward.
     */
    fun setShares(sharesList: List<Share>) {
        this.shares = sharesList
    }

    fun updateItems(isExpiredLinksShown: Boolean) {
        dataToDisplay = ArrayList()

        /*
         * Active shares
         */
        val active = shares.filterActiveShares()

        // Drives both the empty-state choice and the flag passed to the expired-section title row.
        val hasActive = active.isNotEmpty()

        if (hasActive) {
            dataToDisplay.addAll(active.map {
                ShareLinksShareFlexibleItem(
                    it,
                    false,
                    listener
                )
            })
        }else if(!isExpiredLinksShown){
            dataToDisplay.add(
                if (shares.filterExpiredShares().isEmpty()){
                    EmptyViewFlexibleItem(
                        R.string.profile_shares_links_empty,
                        R.drawable.illustration_link,
                        true,
                        R.string.profile_shares_links_empty_title,
                        R.string.profile_shares_links_empty_help,
                        helpListener)
                } else{
                    EmptyViewFlexibleItem(
                        R.string.profile_shares_links_empty_with_disabled,
                        R.drawable.illustration_link,
                        true,
                        R.string.profile_shares_links_empty_with_disabled_title,
                        R.string.profile_shares_links_empty_help,
                        helpListener
                    )
                }
            )
        }

        // When shown, rows come out as active shares (if any), then the title row, then the
        // expired shares.
        if (isExpiredLinksShown) {

            // Reverses the order returned by filterExpiredShares; for example, [A, B, C] is
            // displayed as C, B, A.
            val reverseExpired = shares.filterExpiredShares().reversed()

            /*
             * Expired shares
             */
            if (reverseExpired.isNotEmpty()) {
                dataToDisplay.add(
                    ShareLinksTitleFlexibleItem(
                        hasActive,
                        expiredLinksListener
                    )
                )

                dataToDisplay.addAll(reverseExpired.map {
                    ShareLinksShareFlexibleItem(
                        it,
                        true,
                        listener
                    )
                })
            }else if (!hasActive) {
                dataToDisplay.add(
                    EmptyViewFlexibleItem(
                        R.string.profile_shares_links_empty,
                        R.drawable.illustration_link,
                        false)
                )
            }
        }

        // The whole data set is replaced with the rows just built.
        updateDataSet(dataToDisplay)
    }

}
