/*
 * Renders the header of a membership's details: sender name, a badge, sender status, the login or
 * alias, a contact link and one custom link. The item keeps the membership, the optional extended
 * sender and the listener, and bindViewHolder passes them to ViewHolder.bind. The custom link is
 * shared: bind may first set it to a collect action and later overwrite it with the extended
 * sender's call-to-action website. Each click reaches the listener with a pid, an identifier or a
 * link value.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.details.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSender
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.extension.realm.toStateType
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.organization.MembershipStateType
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_membership_details_header.view.*

class MembershipDetailsHeaderFlexibleItem(
    private val membership: Membership,
    private val extendedSender: ExtendedSender?,
    private val membershipDetailsHeaderListener: MembershipDetailsHeaderListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_membership_details_header
    }

    // Any two header items compare equal regardless of their data, so the adapter sees a single
    // header identity.
    override fun equals(other: Any?): Boolean {
        return other is MembershipDetailsHeaderFlexibleItem
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: List<Any>?
    ) {
        (holder as ViewHolder).bind(membership, extendedSender, membershipDetailsHeaderListener)
    }

    class ViewHolder(
        private val view: View,
        adapter: FlexibleAdapter<out IFlexible<*>>
    ) : AbsFlexibleViewHolder(view, adapter) {

        fun bind(
            membership: Membership,
            sender: ExtendedSender?,
            membershipDetailsHeaderListener: MembershipDetailsHeaderListener
        ): Unit = with(getContentView()) {
            // The name, badge, status, contact click and collect link are touched only when the
            // membership has a sender.
            membership.sender?.let { s ->
                item_membership_details_sender_name.text = s.name
                // The badge shows for senders whose collected flag is false.
                membership_details_sender_certificated.visibility =
                    if (!s.collected) View.VISIBLE else View.GONE

                membership_details_sender_status_view.bindSender(s)

                // Clicks do nothing when the sender has no pid.
                membership_details_contact_link.setOnClickListener {
                    s.pid?.let { pid ->
                        membershipDetailsHeaderListener.onSenderClicked(pid)
                    }
                }

                val state = membership.toStateType()
                // The collect link appears only for manual-collect senders whose state is none of
                // the eleven listed states; for example, a manual sender in MAINTENANCE has the
                // link hidden.
                if (s.isManualCollect() && state != MembershipStateType.CANCEL_IN_PROGRESS && state != MembershipStateType.UNAVAILABLE && state != MembershipStateType.CONSENT_EXPIRE_SOON && state != MembershipStateType.CONSENT_EXPIRED && state != MembershipStateType.UPDATE_REQUIRED && state != MembershipStateType.UPDATE_CREDENTIAL && state != MembershipStateType.ACTION_REQUIRED && state != MembershipStateType.DEMATERIALIZATION_REQUIRED && state != MembershipStateType.MAINTENANCE && state != MembershipStateType.OTP_REQUIRED && state != MembershipStateType.VALIDATION_REQUIRED) {
                    // With a null identifier nothing is set here, so the link keeps its current
                    // text and visibility.
                    membership.identifier?.let { identifier ->
                        membership_details_custom_link.apply {
                            text = context.getString(R.string.collect_your_documents)
                            visibility = View.VISIBLE
                            setOnClickListener {
                                membershipDetailsHeaderListener.onCollectClicked(identifier)
                            }
                        }
                    }
                } else {
                    membership_details_custom_link.visibility = View.GONE
                }
            }

            // A null or empty alias falls back to userLogin; for example, alias "" with login
            // "abc" shows "abc".
            membership.alias?.let { alias ->
                item_membership_details_manual_user_login.text = if (alias.isEmpty()) {
                    membership.userLogin
                } else {
                    alias
                }
            } ?: run {
                item_membership_details_manual_user_login.text = membership.userLogin
            }

            // This runs after the collect step, so a call-to-action website replaces the collect
            // text, visibility and click handler when both apply. Without a matching website, the
            // earlier state stays.
            if (sender != null) {
                membership_details_contact_link.visibility = View.VISIBLE
                sender.websites?.let { websiteList ->
                    // The last website flagged as call-to-action wins
                    val websiteCustomLink = websiteList.lastOrNull { it.cta }
                    websiteCustomLink?.let { website ->
                        membership_details_custom_link.text = website.label
                        membership_details_custom_link.visibility = View.VISIBLE
                        membership_details_custom_link.setOnClickListener {
                            membershipDetailsHeaderListener.onCustomLinkClicked(website.value)
                        }
                    }
                }
            }
        }
    }

    interface MembershipDetailsHeaderListener {
        fun onSenderClicked(senderPid: String)
        fun onCollectClicked(membershipId: String)
        fun onCustomLinkClicked(link: String)
    }
}
