/*
 * Adds a footer row, inflated from item_membership_contact_footer, whose single button reports the
 * sender back to the owner of the list. The item keeps the sender and an optional sender name. On
 * bind it only wires the button click and sets no text on the view. The click forwards both values
 * through ContactMembershipFooterListener, with the name passed as the toolbar title.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSender
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_membership_contact_footer.view.*

class ContactMembershipFooterFlexibleItem(
        private val extendedSender: ExtendedSender,
        private val senderName : String?,
        private val contactMembershipFooterListener : ContactMembershipFooterListener)
    : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Any two footer items are equal regardless of sender or name.
    override fun equals(other: Any?): Boolean =
            other is ContactMembershipFooterFlexibleItem

    override fun getLayoutRes(): Int = R.layout.item_membership_contact_footer

    override fun createViewHolder(
            view: View,
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    // The cast to this item's ViewHolder depends on createViewHolder above having built the holder
    // for this layout.
    override fun bindViewHolder(
            adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
            holder: AbsFlexibleViewHolder?,
            position: Int,
            payloads: List<Any>?) {
        (holder as ViewHolder).bind(extendedSender, senderName, contactMembershipFooterListener)
    }

    class ViewHolder(private val view: View, adapter: FlexibleAdapter<out IFlexible<*>>)
        : AbsFlexibleViewHolder(view, adapter) {

        fun bind(
                extendedSender: ExtendedSender,
                senderName: String?,
                contactMembershipFooterListener: ContactMembershipFooterListener) {
            with(itemView) {
                // senderName may be null and is passed on unchanged, so the listener must handle a
                // missing toolbar title.
                membership_contact_footer_button.setOnClickListener { contactMembershipFooterListener.onFooterClick(sender = extendedSender, toolbarTitle = senderName) }
            }
        }
    }

    interface ContactMembershipFooterListener {
        fun onFooterClick(sender: ExtendedSender, toolbarTitle : String?)
    }
}
