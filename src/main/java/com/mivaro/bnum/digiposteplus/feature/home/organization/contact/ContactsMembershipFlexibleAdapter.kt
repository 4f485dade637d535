/*
 * Turns one sender's extended contact record into the ordered row list of a flexible adapter.
 * setSender rebuilds the list from scratch in a fixed group order: addresses, phones, emails,
 * websites, socials, application, then footer. It marks the first row of each group and puts a
 * separator before the phone and email groups when rows come before them. The finished list goes
 * to updateDataSet. Each row gets the listener for its kind from the seven passed to the
 * constructor, so the caller handles the clicks.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.SenderExtendedSender
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ContactsMembershipFlexibleAdapter(
        private val contactMembershipAddresListener: ContactMembershipAddressFlexibleItem.ContactMembershipAddresListener,
        private val contactMembershipPhoneListener: ContactMembershipPhoneFlexibleItem.ContactMembershipPhoneListener,
        private val contactMembershipEmailListener: ContactMembershipEmailFlexibleItem.ContactMembershipEmailListener,
        private val contactMembershipLinkListener: ContactMembershipLinkFlexibleItem.ContactMembershipLinkListener,
        private val contactMembershipSocialNetworkListener: ContactMembershipSocialNetworkFlexibleItem.ContactMembershipSocialNetworkListener,
        private val contactMembershipApplicationListener: ContactMembershipApplicationFlexibleItem.ContactMembershipApplicationListener,
        private val contactMembershipFooterListener: ContactMembershipFooterFlexibleItem.ContactMembershipFooterListener) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    /**
     * Reassigned to a new list on every setSender call that gets a non-null sender, so rows never
     * build up across calls.
     */
    private lateinit var dataToDisplay: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>>

    fun setSender(sender: SenderExtendedSender?) {
        // A null sender returns before anything changes, so the rows already shown stay on screen.
        if (sender == null) {
            return
        }
        dataToDisplay = ArrayList()
        // If extendedSender is null, the fresh list stays empty and updateDataSet is never
        // reached, so the previous rows stay displayed.
        sender.extendedSender?.also {
            it.addresses?.also { addresses ->
                var isFirst = true
                // isFirst is true only for the first address, so only that row can style itself as
                // the head of its group.
                for (infos in addresses) {
                    dataToDisplay.add(
                            ContactMembershipAddressFlexibleItem(isFirst, infos, contactMembershipAddresListener))
                    isFirst = false
                }
            }

            it.phones?.apply {
                if (isNotEmpty()) {
                    // A separator is added only when a row is already in the list, so with no
                    // addresses the phones open the list without one.
                    if (dataToDisplay.isNotEmpty()) {
                        dataToDisplay.add(ContactMembershipSeparatorFlexibleItem())
                    }

                    var isFirst = true
                    for (infos in this) {
                        dataToDisplay.add(
                                ContactMembershipPhoneFlexibleItem(isFirst, infos, contactMembershipPhoneListener))
                        isFirst = false
                    }
                }
            }

            it.emails?.apply {
                if (isNotEmpty()) {
                    if (dataToDisplay.isNotEmpty()) {
                        dataToDisplay.add(ContactMembershipSeparatorFlexibleItem())
                    }

                    var isFirst = true
                    for (infos in this) {
                        dataToDisplay.add(
                                ContactMembershipEmailFlexibleItem(isFirst, infos, contactMembershipEmailListener))
                        isFirst = false
                    }
                }
            }


            // Websites and then socials follow straight on with no separator; their isFirst flags
            // work as for addresses.
            it.websites?.also { websites ->
                var isFirst = true
                for (infos in websites) {
                    dataToDisplay.add(
                            ContactMembershipLinkFlexibleItem(isFirst, infos, contactMembershipLinkListener))
                    isFirst = false
                }
            }

            it.socials?.also { socials ->
                var isFirst = true
                for (infos in socials) {
                    dataToDisplay.add(
                            ContactMembershipSocialNetworkFlexibleItem(isFirst, infos,
                                    contactMembershipSocialNetworkListener))
                    isFirst = false
                }
            }

            // The application row appears only when applicationUrl is set.
            if (it.applicationUrl != null) {
                dataToDisplay.add(ContactMembershipApplicationFlexibleItem(it, contactMembershipApplicationListener))
            }

            // The footer is added whenever extendedSender exists, even with no contact rows, and
            // gets the sender name, which may be null. Example: two addresses, one phone and no
            // emails give address(first), address, separator, phone(first), footer.
            dataToDisplay.add(ContactMembershipFooterFlexibleItem(it, sender.sender?.name,
                    contactMembershipFooterListener))

            updateDataSet(dataToDisplay)
        }
    }
}
