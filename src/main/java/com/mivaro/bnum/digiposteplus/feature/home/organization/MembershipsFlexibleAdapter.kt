/*
 * Builds the list for the organizations screen from the memberships and suggested senders held by
 * the base adapter. It does a full rebuild each time buildItems runs, and setting
 * contentsConfiguration triggers one too. When there are memberships, it puts an optional header
 * first, then one vertical item per membership, then the suggested senders block. When the
 * membership list is empty, the suggested block is followed by buttons to add a sender or an
 * employer. While the memberships are null, it shows twelve skeleton placeholders instead, and the
 * finished list replaces the adapter's data set.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.WSContentsConfiguration
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.SimpleTextHeaderFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.skeleton.SkeletonFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class MembershipsFlexibleAdapter(
    private val senderListFlexibleItemListener: AbstractSenderListFlexibleItem.SenderListFlexibleItemListener,
    private val senderButtonHeaderFlexibleItemListener: SimpleButtonHeaderFlexibleItem.SimpleButtonHeaderFlexibleItemListener
) : AbsMembershipsSendersFlexibleAdapter() {

    /**
     * The setter rebuilds right away, so every membership item is recreated with the new
     * configuration.
     */
    var contentsConfiguration: WSContentsConfiguration? = null
        set(value) {
            field = value
            buildItems()
        }

    override fun buildItems() {
        val tempItems = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        getMemberships()?.let { memberships ->
            val suggestedSenders = getSuggestedSendersList()

            // The header needs both lists to be non-empty. Example: 3 memberships and 0 suggested
            // senders give no header.
            if (memberships.isNotEmpty() && (suggestedSenders?.size ?: 0) > 0) {
                tempItems.add(
                    SimpleTextHeaderFlexibleItem(
                        R.string.your_organizations,
                        null,
                        false
                    )
                )
            }

            for (membership in memberships) {
                tempItems.add(
                    VerticalSenderListFlexibleItem(
                        membership,
                        AbstractSenderListFlexibleItem.TYPE.MEMBERSHIP,
                        senderListFlexibleItemListener,
                        contentsConfiguration,
                        false
                    )
                )
            }

            // The suggested block is added whenever the list is non-null, even if it is empty. Its
            // background is transparent only when memberships exist.
            suggestedSenders?.let { payloads ->
                tempItems.add(
                    SuggestedSendersFlexibleItem(
                        payloads,
                        senderListFlexibleItemListener,
                        transparentBackground = memberships.isNotEmpty(),
                        moreInfos = true
                    )
                )

                // The add buttons need an empty membership list and a non-null suggested list.
                // With a null suggested list, empty memberships produce an empty data set.
                if (memberships.isEmpty()) {
                    tempItems.add(
                        SimpleButtonHeaderFlexibleItem(
                            action = SimpleButtonHeaderFlexibleItem.ACTION.ADD_SENDER,
                            title = R.string.add_another_sender,
                            ico = R.drawable.ico_navbar_organization_selected,
                            senderButtonHeaderFlexibleItemListener
                        )
                    )

                    tempItems.add(
                        SimpleButtonHeaderFlexibleItem(
                            action = SimpleButtonHeaderFlexibleItem.ACTION.ADD_EMPLOYER,
                            title = R.string.onboarding_senders_add_employer,
                            ico = R.drawable.ic_category_pro,
                            senderButtonHeaderFlexibleItemListener
                        )
                    )
                }
            }

        }

        // Skeletons appear only while the memberships are null. An empty list adds none.
        getMemberships() ?: repeat(12) {
            tempItems.add(SkeletonFlexibleItem(R.layout.skeleton_vertical_sender))
        }

        // The whole data set is replaced by the newly built list, not merged with the old items.
        updateDataSet(tempItems)
    }
}
