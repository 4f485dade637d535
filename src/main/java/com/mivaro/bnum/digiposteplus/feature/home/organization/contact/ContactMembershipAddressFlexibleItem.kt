/*
 * Renders one contact address of a sender as a list row for FlexibleAdapter. The adapter calls
 * createViewHolder to inflate item_membership_contact_address, then bindViewHolder, which hands
 * the stored first-row flag, address data and listener to ViewHolder.bind. Tapping the value text
 * reports that value back through ContactMembershipAddresListener, so the owner of the list
 * decides what to do with it.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSenderInfos
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_membership_contact_address.view.*

class ContactMembershipAddressFlexibleItem(
        private val isFirstElement: Boolean,
        private val extendedSenderInfos: ExtendedSenderInfos,
        private val contactMembershipAddresListener: ContactMembershipAddresListener)
    : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Two rows are equal when both value and label match. hashCode below uses value alone, so
    // equal items still hash alike, while rows sharing a value but with different labels share a
    // hash yet stay unequal.
    override fun equals(other: Any?): Boolean = other is ContactMembershipAddressFlexibleItem &&
            other.extendedSenderInfos.value == extendedSenderInfos.value &&
            other.extendedSenderInfos.label == extendedSenderInfos.label

    override fun hashCode(): Int = extendedSenderInfos.value?.hashCode() ?: 0

    override fun getLayoutRes(): Int = R.layout.item_membership_contact_address

    override fun createViewHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
            holder: AbsFlexibleViewHolder?,
            position: Int,
            payloads: List<Any>?) {
        (holder as ViewHolder).bind(isFirstElement, extendedSenderInfos, contactMembershipAddresListener)
    }

    class ViewHolder(private val view: View, adapter: FlexibleAdapter<out IFlexible<*>>)
        : AbsFlexibleViewHolder(view, adapter) {

        fun bind(
                isFirstElement: Boolean,
                extendedSenderInfos: ExtendedSenderInfos,
                contactMembershipAddresListener: ContactMembershipAddresListener) {
            with(itemView) {
                // Only the first address row shows the section title. GONE rather than INVISIBLE
                // removes its space from the other rows.
                membership_contact_address_title.visibility = if(isFirstElement) View.VISIBLE else View.GONE
                membership_contact_address_label.text = extendedSenderInfos.label

                membership_contact_address_value.text = extendedSenderInfos.value
                // The listener gets the value shown in the row, not the label.
                membership_contact_address_value.setOnClickListener { contactMembershipAddresListener.onAddressSelected(address = extendedSenderInfos.value) }
            }
        }
    }

    interface ContactMembershipAddresListener {
        fun onAddressSelected(address : String)
    }
}
