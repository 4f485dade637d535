/*
 * Shows one contact as a row of the contact picker. The item holds the contact and the listener;
 * the adapter inflates getLayoutRes, calls createViewHolder, and bindViewHolder forwards to
 * ViewHolder.bind. A contact awaiting validation shows its e-mail, a default picture and a waiting
 * marker. Any other contact shows its full name with either a circular photo or its initials. A
 * tap anywhere on the row layout reports the contact to the listener.
 */
package com.mivaro.bnum.digiposteplus.feature.share.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactStatus
import com.mivaro.bnum.digiposteplus.core.extension.android.loadCircleImage
import com.mivaro.bnum.digiposteplus.core.extension.realm.getContactInitials
import com.mivaro.bnum.digiposteplus.core.extension.realm.getContactFullName
import com.mivaro.bnum.digiposteplus.core.extension.realm.getContactPictureUrl
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ContactItemFlexibleItem(
    private val contact: Contact,
        private val listener: ShareDocumentsContactHeaderFlexibleItem.ContactItemListener
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Two contact rows compare equal when they hold the same contact, so the adapter's lookups by
     * item match the row for that contact.
     */
    override fun equals(other: Any?): Boolean {
        return other is ContactItemFlexibleItem && other.contact == contact
    }

    /**
     * The cast assumes the holder was made by this item's createViewHolder.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?, position: Int, payloads: MutableList<Any>?) {
        (holder as ViewHolder).bind(contact, listener)
    }

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_share_documents_contact
    }

    /**
     * The holder keeps no state of its own, and bind looks up each view in contentView every time.
     */
    class ViewHolder(private var view: View, adapter: FlexibleAdapter<out IFlexible<*>?>) : AbsFlexibleViewHolder(view, adapter) {
        fun bind(contact: Contact,
                 listener: ShareDocumentsContactHeaderFlexibleItem.ContactItemListener
        ) {
            // The click handler is replaced on every bind, so a reused row reports the contact it
            // shows now and not the one it showed before.
            contentView.findViewById<ConstraintLayout>(R.id.share_documents_contact_layout).setOnClickListener {
                listener.onContactSelected(contact)
            }

            // Every branch sets the text, picture, initials and marker visibility, because a
            // reused row still carries the values of its previous contact.
            if (contact.getStatusEnum() == ContactStatus.WAITING_VALIDATION) {
                contentView.findViewById<TextView>(R.id.share_documents_contact_name).text = contact.email
                contentView.findViewById<ImageView>(R.id.share_documents_contact_photo).setImageResource(R.drawable.ico_default_contact)
                contentView.findViewById<ImageView>(R.id.share_documents_contact_waiting_validation).visibility = View.VISIBLE
                contentView.findViewById<TextView>(R.id.share_documents_contact_initials).text = ""
            } else {
                contentView.findViewById<TextView>(R.id.share_documents_contact_name).text = contact.getContactFullName()
                // Clears any earlier picture, so a row reused from another contact keeps no old
                // image when only initials are shown.
                contentView.findViewById<ImageView>(R.id.share_documents_contact_photo).setImageResource(0)
                if (contact.photo) {
                    contentView.findViewById<ImageView>(R.id.share_documents_contact_photo).loadCircleImage(contact.getContactPictureUrl())
                    // Initials are emptied so that only the photo identifies the contact.
                    contentView.findViewById<TextView>(R.id.share_documents_contact_initials).text = ""
                } else {
                    contentView.findViewById<TextView>(R.id.share_documents_contact_initials).text = contact.getContactInitials()
                }
                contentView.findViewById<ImageView>(R.id.share_documents_contact_waiting_validation).visibility = View.GONE
            }
        }
    }
}
