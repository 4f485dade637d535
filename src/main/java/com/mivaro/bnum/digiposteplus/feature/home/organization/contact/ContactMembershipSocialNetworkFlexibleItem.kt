/*
 * Renders one social-network entry of a sender's contact details as a row in a FlexibleAdapter
 * list. The item carries the entry, a first-in-group flag and a listener into its ViewHolder on
 * each bind. The row shows only the entry's label, and tapping it passes the entry's value to the
 * listener. Equality on value plus label lets the adapter match rebuilt items to existing rows.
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
 * When isFirstElement is true the social-network section title is shown above this row; otherwise
 * it is hidden.
 */
class ContactMembershipSocialNetworkFlexibleItem(
    private val isFirstElement: Boolean,
    private val senderInfos: ExtendedSenderInfos,
    private val listener: ContactMembershipSocialNetworkListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_contact_social_network
    }

    override fun createViewHolder(
        view: View,
        floAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, floAdapter)
    }

    /**
     * The cast holds because createViewHolder builds this file's ViewHolder. Position and payloads
     * are ignored, so each bind redraws the whole row.
     */
    override fun bindViewHolder(
        floAdapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        holder: AbsFlexibleViewHolder, position: Int,
        payloads: List<Any>
    ) {
        (holder as ViewHolder).bind(isFirstElement, senderInfos, listener)
    }

    /**
     * Two social network items compare equal when they show the same value under the same label.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ContactMembershipSocialNetworkFlexibleItem) &&
            other.senderInfos.value == senderInfos.value && other.senderInfos.label == senderInfos.label
    }

    /**
     * Only value is hashed. Equal items share a value and therefore a hash. Entries with the same
     * value but different labels collide without being equal.
     */
    override fun hashCode(): Int = senderInfos.value?.hashCode() ?: 0

    class ViewHolder
    constructor(private val rootView: View, floAdapter: FlexibleAdapter<out IFlexible<*>>)
        : AbsFlexibleViewHolder(rootView, floAdapter) {

        fun bind(
            isFirstElement: Boolean,
            senderInfos: ExtendedSenderInfos,
            listener: ContactMembershipSocialNetworkListener) {

            // Title visibility is set in both directions because recycled holders keep whatever
            // state the previous item left.
            getContentView().apply {
                findViewById<TextView>(R.id.membership_contact_social_network_title)
                    .visibility = if (isFirstElement) View.VISIBLE else View.GONE

                // The visible text is the label, while the value stays hidden until a tap hands it
                // to the listener.
                findViewById<TextView>(R.id.socialNetworksTitledValue).text = senderInfos.label

                // Rebinding replaces the click listener, so a recycled row forwards its current
                // entry.
                findViewById<TextView>(R.id.socialNetworksTitledValue)
                    .setOnClickListener {v: View -> onValueClicked(listener, senderInfos, v) }
            }
        }

        private fun onValueClicked(
            listener: ContactMembershipSocialNetworkListener,
            senderInfos: ExtendedSenderInfos,
            v: View?
        ) {
            // The view argument is unused; the listener receives the value, not the label shown on
            // screen.
            listener.onNetworkSelected(senderInfos.value)
        }
    }

    interface ContactMembershipSocialNetworkListener {

        fun onNetworkSelected(url: String)
    }
}
