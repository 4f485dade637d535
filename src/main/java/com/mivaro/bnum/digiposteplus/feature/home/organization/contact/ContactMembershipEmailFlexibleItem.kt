/*
 * Renders one e-mail contact of a sender as a FlexibleAdapter row built from
 * item_membership_contact_email. bindViewHolder forwards the first-row flag, the label and value
 * pair, and the listener to ViewHolder.bind, which fills the texts and wires the tap. Selecting
 * the value text sends that e-mail string to ContactMembershipEmailListener, leaving the action to
 * the owner of the list.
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
import kotlinx.android.synthetic.main.item_membership_contact_email.view.*

class ContactMembershipEmailFlexibleItem(
        private val isFirstElement: Boolean,
        private val extendedSenderInfos: ExtendedSenderInfos,
        private val contactMembershipEmailListener: ContactMembershipEmailListener)
    : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Equality needs matching value and label, while hashCode uses value alone. That keeps equal
    // items hashing alike, and two entries with one address but different labels stay distinct
    // items.
    override fun equals(other: Any?): Boolean = other is ContactMembershipEmailFlexibleItem &&
            other.extendedSenderInfos.value == extendedSenderInfos.value &&
            other.extendedSenderInfos.label == extendedSenderInfos.label

    override fun hashCode(): Int = extendedSenderInfos.value?.hashCode() ?: 0

    override fun getLayoutRes(): Int = R.layout.item_membership_contact_email

    override fun createViewHolder(
            view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
            holder: AbsFlexibleViewHolder?,
            position: Int,
            payloads: List<Any>?) {
        (holder as ViewHolder).bind(isFirstElement, extendedSenderInfos, contactMembershipEmailListener)
    }

    class ViewHolder(private val view: View, adapter: FlexibleAdapter<out IFlexible<*>>)
        : AbsFlexibleViewHolder(view, adapter) {

        fun bind(
                isFirstElement: Boolean,
                extendedSenderInfos: ExtendedSenderInfos,
                contactMembershipEmailListener: ContactMembershipEmailListener) {
            with(itemView) {
                // The title appears above the first e-mail row only and is GONE elsewhere, so
                // later rows take no space for it.
                membership_contact_email_title.visibility = if(isFirstElement) View.VISIBLE else View.GONE
                membership_contact_email_value.text = extendedSenderInfos.value
                membership_contact_email_label.text = extendedSenderInfos.label
                // The listener gets the value, not the label, so whatever the value holds is what
                // is reported.
                membership_contact_email_value.setOnClickListener { contactMembershipEmailListener.onEmailSelected(email = extendedSenderInfos.value) }
            }
        }
    }

    interface ContactMembershipEmailListener {
        fun onEmailSelected(email : String)
    }
}
