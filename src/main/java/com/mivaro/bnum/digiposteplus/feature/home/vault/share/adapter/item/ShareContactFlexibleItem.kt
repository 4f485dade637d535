/*
 * A FlexibleAdapter item that draws one contact row in the share contact list and reports a tap on
 * the row to the listener. createViewHolder wraps the inflated profile_contact_item view in a
 * ViewHolder. bindViewHolder hands the item's contact and listener to ViewHolder.bind, which fills
 * every text field and the photo. A contact still awaiting validation shows its email and a
 * waiting badge, while any other contact shows its name, email and either a round picture or its
 * initials. Equality depends on both the contact and the listener, so two items match only when
 * both are equal.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactStatus
import com.mivaro.bnum.digiposteplus.core.extension.android.loadCircleImage
import com.mivaro.bnum.digiposteplus.core.extension.realm.getContactFullName
import com.mivaro.bnum.digiposteplus.core.extension.realm.getContactInitials
import com.mivaro.bnum.digiposteplus.core.extension.realm.getContactPictureUrl
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts.IProfilShareContactListener
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import kotlinx.android.synthetic.main.profile_contact_item.view.*

class ShareContactFlexibleItem(
    private val contact: Contact,
    private val listener: IProfilShareContactListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    // Two items are equal when they hold the same contact and listener
    override fun equals(other: Any?): Boolean =
        other is ShareContactFlexibleItem && other.contact == contact && other.listener == listener

    // Mixes the same two fields that equals compares, with the usual factor 31, so items that are
    // equal always get equal hashes.
    override fun hashCode(): Int = contact.hashCode() * 31 + listener.hashCode()

    override fun getLayoutRes(): Int = R.layout.profile_contact_item

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder = ViewHolder(view, adapter)

    // The holder is cast without a check, so a null holder or one built by another item type makes
    // the cast throw instead of binding.
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?,
        position: Int,
        payloads: MutableList<Any>?
    ) {

        (holder as ViewHolder).bind(contact, listener)

    }

    class ViewHolder(view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {

        /**
         * The item view kept from construction; bind uses it as the receiver for all the synthetic
         * view lookups.
         */
        private var rootView: View = view

        /**
         * The clicked view is not used, only the contact captured when the row was bound.
         */
        private fun onContactClick(listener: IProfilShareContactListener, contact: Contact, @Suppress("UNUSED_PARAMETER") v: View) {
            listener.onContactClicked(contact)
        }

        /**
         * Holders are recycled across contacts, so each branch sets the name, mail, initials and
         * badge visibility again rather than relying on what the last contact left behind.
         */
        fun bind(contact: Contact, listener: IProfilShareContactListener) {
            with(rootView) {
                setOnClickListener { onContactClick(listener, contact, it) }
                // A contact in WAITING_VALIDATION puts its email in the name slot and a fixed
                // waiting message in the mail slot, because no full name is used for it.
                if (contact.statusEnum == ContactStatus.WAITING_VALIDATION) {
                    //display waiting validation for this contact
                    contactName.text = contact.email
                    // The default icon is shrunk to space_medium_large, while a contact photo
                    // further down uses space_very_large.
                    share_documents_contact_photo.layoutParams.height =
                        resources.getDimensionPixelOffset(R.dimen.space_medium_large)
                    share_documents_contact_photo.layoutParams.width =
                        resources.getDimensionPixelOffset(R.dimen.space_medium_large)
                    share_documents_contact_photo.setImageResource(R.drawable.ico_default_contact)
                    contactMail.text = resources.getString(R.string.profile_shares_contact_waiting)
                    share_documents_contact_waiting_validation.setVisibility(View.VISIBLE)
                    // Clears the initials so that text from a recycled row does not sit over the
                    // default icon.
                    contactInitials.text = ""
                } else {
                    contactName.text = contact.getContactFullName()
                    contactMail.text = contact.email
                    // Resource id 0 removes any icon or photo left by a previous bind before the
                    // photo-or-initials choice is made.
                    share_documents_contact_photo.setImageResource(0)
                    // When contact.photo is true, the picture is loaded round from the contact's
                    // URL and the initials are cleared; otherwise only the initials are set, on
                    // top of the empty image.
                    if (contact.photo) {
                        share_documents_contact_photo.layoutParams.height =
                            resources.getDimensionPixelOffset(R.dimen.space_very_large)
                        share_documents_contact_photo.layoutParams.width =
                            resources.getDimensionPixelOffset(R.dimen.space_very_large)
                        share_documents_contact_photo.loadCircleImage(contact.getContactPictureUrl())
                        contactInitials.text = ""
                    } else {
                        contactInitials.text = contact.getContactInitials()
                    }
                    // Hides the waiting badge that a recycled waiting-validation row may have left
                    // visible.
                    share_documents_contact_waiting_validation.setVisibility(View.GONE)
                }
            }
        }
    }
}
