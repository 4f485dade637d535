/*
 * Renders one phone entry of a sender's contact details as a row in a FlexibleAdapter list. The
 * item holds the entry, a first-in-group flag and a listener, and the adapter hands these to its
 * ViewHolder on each bind. The ViewHolder fills the number and label, and reports taps on the
 * number to the listener. Equality on number plus label lets the adapter treat rebuilt items for
 * the same entry as the same row.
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

/**
 * When isFirstElement is true the row shows the section title above the number; otherwise that
 * title is hidden.
 */
class ContactMembershipPhoneFlexibleItem(
    private val isFirstElement: Boolean,
    private val senderInfos: ExtendedSenderInfos,
    private val listener: ContactMembershipPhoneListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_contact_phone
    }

    override fun createViewHolder(
        view: View,
        floAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, floAdapter)
    }

    /**
     * The cast holds because createViewHolder builds this file's ViewHolder. Position and payloads
     * are ignored, so every bind rewrites all fields of the row.
     */
    override fun bindViewHolder(
        floAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder, position: Int,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(isFirstElement, senderInfos, listener)
    }

    /**
     * Two phone items compare equal when they show the same number under the same label.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ContactMembershipPhoneFlexibleItem) &&
            other.senderInfos.value == senderInfos.value && other.senderInfos.label == senderInfos.label
    }

    /**
     * Only value is hashed. Items that are equal share a value, so they share a hash; same number
     * with different labels collide but stay unequal. A null value hashes to 0.
     */
    override fun hashCode(): Int = senderInfos.value?.hashCode() ?: 0

    class ViewHolder
    constructor(private val rootView: View, floAdapter: FlexibleAdapter<out IFlexible<*>>)
        : AbsFlexibleViewHolder(rootView, floAdapter) {

        fun bind(
            isFirstElement: Boolean,
            senderInfos: ExtendedSenderInfos,
            listener: ContactMembershipPhoneListener) {

            // Visibility is set in both directions because holders are recycled. A holder that
            // showed the title for a first item must hide it when reused for a later one.
            getContentView().apply {
                findViewById<TextView>(R.id.membership_contact_phone_title)
                    .visibility = if (isFirstElement) View.VISIBLE else View.GONE

                findViewById<TextView>(R.id.phoneValue).text = senderInfos.value
                findViewById<TextView>(R.id.phoneLabel).text = senderInfos.label

                // Each bind sets a new click listener, replacing the old one, so a recycled row
                // reports its current entry rather than a previous one.
                findViewById<TextView>(R.id.phoneValue)
                    .setOnClickListener { v: View -> onValueClicked(listener, senderInfos, v) }
            }
        }

        private fun onValueClicked(
            listener: ContactMembershipPhoneListener,
            senderInfos: ExtendedSenderInfos,
            v: View?
        ) {
            // The tapped view is not used; only the entry's value reaches the listener.
            listener.onPhoneSelected(senderInfos.value)
        }
    }

    interface ContactMembershipPhoneListener {

        fun onPhoneSelected(url: String)
    }
}
