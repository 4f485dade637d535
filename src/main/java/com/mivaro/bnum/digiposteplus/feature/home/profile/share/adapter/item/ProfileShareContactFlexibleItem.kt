/*
 * Shows one UniverseContact as a list row in the profile_contact_item layout. The item keeps the
 * contact and the listener. bindViewHolder hands both to the nested ViewHolder, whose bind fills
 * the row in one of two modes chosen by the contact's status.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.ContactStatus
import com.mivaro.bnum.digiposteplus.core.data.model.database.UniverseContact
import com.mivaro.bnum.digiposteplus.core.extension.android.loadImage
import com.mivaro.bnum.digiposteplus.core.extension.realm.displayName
import com.mivaro.bnum.digiposteplus.core.extension.realm.initials
import com.mivaro.bnum.digiposteplus.core.extension.realm.photoUrl
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts.IProfilShareContactListener

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

class ProfileShareContactFlexibleItem(
    private val universeContact: UniverseContact,
    private val listener: IProfilShareContactListener
) :
    AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Equality uses the same two fields that hashCode combines, so equal items hash alike.
     */
    override fun equals(other: Any?) = other is ProfileShareContactFlexibleItem &&
        other.universeContact == universeContact && other.listener == listener

    override fun hashCode(): Int {
        var result = universeContact.hashCode()
        result = 31 * result + listener.hashCode()
        return result
    }

    /**
     * The holder must be the nested ViewHolder from createViewHolder, because the cast throws for
     * any other holder type.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?, holder: AbsFlexibleViewHolder?,
        position: Int, payloads: MutableList<Any>?
    ) {
        (holder as ViewHolder).bind(universeContact, listener)
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.profile_contact_item
    }

    class ViewHolder(private var view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {

        /**
         * Holders are reused, so both branches overwrite the name, the second text line, the photo
         * image, the initials and the waiting icon. This keeps a previous contact's values from
         * lingering. The click listener is also replaced on each bind, so a tap reports the
         * contact bound now.
         */
        fun bind(contact: UniverseContact, listener: IProfilShareContactListener) {
            view.setOnClickListener {
                listener.onContactClicked(contact)
            }

            // A contact waiting for validation shows its email in the name slot and the waiting
            // string in the email slot. It also shows the default contact icon at
            // space_medium_large size and the waiting indicator.
            if (contact.statusEnum == ContactStatus.WAITING_VALIDATION) {
                view.findViewById<TextView>(R.id.profile_contact_name).text = contact.email
                view.findViewById<ImageView>(R.id.share_documents_contact_photo).layoutParams.height =
                    view.resources.getDimensionPixelOffset(R.dimen.space_medium_large)
                view.findViewById<ImageView>(R.id.share_documents_contact_photo).layoutParams.width =
                    view.resources.getDimensionPixelOffset(R.dimen.space_medium_large)
                view.findViewById<ImageView>(R.id.share_documents_contact_photo)
                    .setImageResource(R.drawable.ico_default_contact)
                view.findViewById<TextView>(R.id.profile_contact_email).text =
                    view.resources.getString(R.string.profile_shares_contact_waiting)
                view.findViewById<ImageView>(R.id.share_documents_contact_waiting_validation).visibility =
                    View.VISIBLE
                // The initials are cleared so they do not overlap the default icon.
                view.findViewById<TextView>(R.id.share_documents_contact_initials).text =
                    ""
            } else {
                view.findViewById<TextView>(R.id.profile_contact_name).text = contact.displayName()
                view.findViewById<TextView>(R.id.profile_contact_email).text = contact.email
                // The image is cleared first, so a contact without a photo does not keep a
                // recycled picture.
                view.findViewById<ImageView>(R.id.share_documents_contact_photo).setImageResource(0)
                view.findViewById<TextView>(R.id.share_documents_contact_initials).text = ""
                // When the photo flag is set, the image view is resized to space_very_large before
                // photoUrl is loaded. Otherwise only the initials text fills the spot.
                if (contact.photo) {
                    view.findViewById<ImageView>(R.id.share_documents_contact_photo).layoutParams.height =
                        view.resources.getDimensionPixelOffset(R.dimen.space_very_large)
                    view.findViewById<ImageView>(R.id.share_documents_contact_photo).layoutParams.width =
                        view.resources.getDimensionPixelOffset(R.dimen.space_very_large)
                    view.findViewById<ImageView>(R.id.share_documents_contact_photo).loadImage(
                        contact.photoUrl()
                    )
                } else {
                    view.findViewById<TextView>(R.id.share_documents_contact_initials).text =
                        contact.initials()
                }
                // Validated contacts always hide the waiting indicator that the other branch may
                // have shown.
                view.findViewById<ImageView>(R.id.share_documents_contact_waiting_validation).visibility =
                    View.GONE
            }
        }
    }
}
