/*
 * Renders a sender's application link as a list row for FlexibleAdapter, inflating
 * item_membership_contact_application and binding it through ViewHolder.bind. The row shows the
 * application's label and icon. A tap on the label passes the application URL to
 * ContactMembershipApplicationListener. Everything the row shows depends on the sender having an
 * application URL.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization.contact

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ExtendedSender
import com.mivaro.bnum.digiposteplus.core.extension.android.loadAuthenticatedImage
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.item_membership_contact_application.view.*

class ContactMembershipApplicationFlexibleItem(
        private val extendedSender: ExtendedSender,
        private val contactMembershipApplicationListener: ContactMembershipApplicationListener)
    : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Every instance of this item equals every other one, whatever sender it holds.
    override fun equals(other: Any?): Boolean = other is ContactMembershipApplicationFlexibleItem

    override fun getLayoutRes(): Int = R.layout.item_membership_contact_application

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
        (holder as ViewHolder).bind(extendedSender, contactMembershipApplicationListener)
    }

    class ViewHolder(private val view: View, adapter: FlexibleAdapter<out IFlexible<*>>)
        : AbsFlexibleViewHolder(view, adapter) {

        fun bind(
                extendedSender: ExtendedSender,
                contactMembershipApplicationListener: ContactMembershipApplicationListener) {
            with(itemView) {
                // With no application URL nothing is bound: the label text, icon and click handler
                // are all left as the view already has them.
                extendedSender.applicationUrl?.let { applicationUrl ->
                    extendedSender.applicationLabel?.let { membership_contact_application_label.text = it }
                    extendedSender.applicationIconUrl?.let { membership_contact_application_logo.loadAuthenticatedImage(it) }
                    membership_contact_application_label.setOnClickListener {
                        contactMembershipApplicationListener.onApplicationOpen(url = applicationUrl)
                    }
                }
            }
        }
    }

    interface ContactMembershipApplicationListener {
        fun onApplicationOpen(url : String)
    }
}
