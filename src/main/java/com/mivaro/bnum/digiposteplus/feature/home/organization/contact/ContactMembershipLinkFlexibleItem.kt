/*
 * A list row for one of the organisation's useful links: it shows the link label and shows a
 * section title above the first link only. A tap hands the label and the value to the listener,
 * which the contact fragment implements to send an exit event and open the URL. equals and
 * hashCode compare the displayed content, so the adapter can tell unchanged rows from changed
 * ones.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ContactMembershipLinkFlexibleItem(
    private val isFirstElement: Boolean,
    private val extendedSenderInfos: ExtendedSenderInfos,
    private val contactMembershipLinkListener: ContactMembershipLinkListener
) :
    AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Two link items compare equal when they show the same link in the same title state.
     */
    override fun equals(other: Any?): Boolean {
        // The listener is left out of the comparison; only isFirstElement, label and value count.
        return other is ContactMembershipLinkFlexibleItem &&
            other.isFirstElement == isFirstElement &&
            other.extendedSenderInfos.label == extendedSenderInfos.label &&
            other.extendedSenderInfos.value == extendedSenderInfos.value
    }

    /**
     * Built only from label and value. Two items that differ only in isFirstElement get the same
     * hash but are not equal, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int =
        31 * (extendedSenderInfos.label?.hashCode() ?: 0) + (extendedSenderInfos.value?.hashCode() ?: 0)

    override fun getLayoutRes() = R.layout.item_membership_contact_link

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    /**
     * Payloads are ignored; every bind sets title visibility, label and click listener from
     * scratch.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder,
        position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(isFirstElement, extendedSenderInfos, contactMembershipLinkListener)
    }

    /**
     * The view is kept so that bind can look up child views.
     */
    class ViewHolder(private val view: View, adapter: FlexibleAdapter<*>) :
        AbsFlexibleViewHolder(view, adapter) {

        fun bind(
            isFirstElement: Boolean,
            extendedSenderInfos: ExtendedSenderInfos,
            contactMembershipLinkListener: ContactMembershipLinkListener
        ) {
            // Visibility is set in both directions because holders are recycled; GONE leaves no
            // space where the title would be.
            with(view) {
                // The section title is only shown above the first link
                findViewById<TextView>(R.id.membership_contact_link_title).visibility =
                    if (isFirstElement) View.VISIBLE else View.GONE
                findViewById<TextView>(R.id.membership_contact_link_label).text = extendedSenderInfos.label
                // The listener is replaced on each bind, so a recycled holder reports its current
                // item.
                findViewById<TextView>(R.id.membership_contact_link_label).setOnClickListener {
                    onLinkClick(contactMembershipLinkListener, extendedSenderInfos, it)
                }
            }
        }

        private fun onLinkClick(
            contactMembershipLinkListener: ContactMembershipLinkListener,
            extendedSenderInfos: ExtendedSenderInfos,
            view: View
        ) {
            // The label is passed as the link title and the value as the URL.
            contactMembershipLinkListener.onLinkClicked(extendedSenderInfos.label, extendedSenderInfos.value)
        }

    }

    interface ContactMembershipLinkListener {
        fun onLinkClicked(linkTitle: String, link: String)
    }

}
