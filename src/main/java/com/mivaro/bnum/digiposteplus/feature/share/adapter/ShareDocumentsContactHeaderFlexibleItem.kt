/*
 * Draws the recipient header of the share form: an email input, a horizontal list of contacts not
 * yet chosen, and a row of tags for chosen recipients. bindViewHolder forwards the item's
 * constructor data to the holder's bind. bind splits contacts into selected and available,
 * rebuilds the list and the tags, and rewires the text and editor-action callbacks to
 * ContactItemListener. Each text change is reported through onEmailTextChanged, and a valid
 * address is reported through onEmailSubmitted when the keyboard's done action fires. The holder
 * keeps its last TextWatcher so that a rebind can detach it before adding a new one.
 */
package com.mivaro.bnum.digiposteplus.feature.share.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Contact
import com.mivaro.bnum.digiposteplus.core.extension.isValidEmail
import com.mivaro.bnum.digiposteplus.core.extension.android.describeForAccessibility
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.component.ContactTagItemView
import com.mivaro.bnum.digiposteplus.core.ui.component.MaterialEditText
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * selectedEmails and emailsAddedManually both count as chosen recipients. email is written into
 * the input on bind only when it is not empty.
 */
class ShareDocumentsContactHeaderFlexibleItem(
    private val contacts: List<Contact>?,
    private val email: String?,
    private val selectedEmails: List<String>,
    private val emailsAddedManually: List<String>,
    private val contactTagItemViewListener: ContactTagItemView.ContactTagItemViewListener,
    private val contactClickListener: ContactItemListener,
    private val onBoardAnchorProvider: OnBoardAnchorProvider
) : AbstractFlexibleItem<AbsFlexibleViewHolder>() {

    /**
     * Equality is by type only: any two header items compare equal whatever their contacts or
     * emails.
     */
    override fun equals(other: Any?): Boolean {
        return other is ShareDocumentsContactHeaderFlexibleItem
    }

    override fun getLayoutRes(): Int {
        return R.layout.item_share_documents_contact_header
    }

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ): ShareDocumentsContactHeaderViewHolder {
        return ShareDocumentsContactHeaderViewHolder(view, adapter)
    }

    /**
     * The holder is cast without a check. position and payloads are ignored, so each bind repeats
     * the full setup.
     */
    override fun bindViewHolder(
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>?,
        holder: AbsFlexibleViewHolder?, position: Int,
        payloads: MutableList<Any>?
    ) {
        (holder as ShareDocumentsContactHeaderViewHolder).bind(contacts, email, selectedEmails, emailsAddedManually, contactClickListener, contactTagItemViewListener, onBoardAnchorProvider)
    }

    class ShareDocumentsContactHeaderViewHolder(private var view: View, adapter: FlexibleAdapter<out IFlexible<*>>) :
        AbsFlexibleViewHolder(view, adapter) {

        /**
         * Holds the watcher added on the last bind so the next bind can detach it. Without this,
         * each rebind would stack another watcher on the same field, and onEmailTextChanged would
         * fire once per watcher.
         */
        private var emailWatcher: TextWatcher? = null

        fun bind(
            contacts: List<Contact>?,
            email: String?,
            selectedEmails: List<String>,
            emailsAddedManually: List<String>,
            contactItemListener: ContactItemListener,
            contactTagItemViewListener: ContactTagItemView.ContactTagItemViewListener,
            onBoardAnchorProvider: OnBoardAnchorProvider
        ) {
            val view = contentView
            // When contacts is null, none of the input, list or tag setup runs; only the anchor
            // registration at the end still happens.
            if (contacts != null) {
                // Only a non-empty email is written, so a null or empty value leaves the field's
                // current text in place.
                if(!email.isNullOrEmpty()) {
                    view.findViewById<MaterialEditText>(R.id.pa).setText(email)
                }
                view.findViewById<MaterialEditText>(R.id.pa).describeForAccessibility()
                val mAvailableContacts = mutableListOf<Contact>()
                val mSelectedContacts = mutableListOf<Contact>()
                // A contact counts as selected if its email is in either list. A contact whose
                // email appears in selectedEmails becomes a tag and is left out of the pickable
                // list.
                contacts.forEach { contact ->
                    if(contact.email in selectedEmails || contact.email in emailsAddedManually) {
                        mSelectedContacts.add(contact)
                    } else {
                        mAvailableContacts.add(contact)
                    }
                }
                // Only unselected contacts are offered for picking, through a new horizontal
                // adapter on each bind.
                view.findViewById<RecyclerView>(R.id.va).apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = ContactItemFlexibleAdapter(
                        mAvailableContacts,
                        contactItemListener
                    )
                }

                // Visibility follows the full contacts list, not the available one. If every
                // contact has been selected, the list stays visible while holding no entries.
                view.findViewById<View>(R.id.oc).visibility =
                    if(contacts.isEmpty()) View.GONE else View.VISIBLE

                view.findViewById<RecyclerView>(R.id.va).visibility =
                    if(contacts.isEmpty()) View.GONE else View.VISIBLE

                // Removing before creating and attaching means this holder leaves only one watcher
                // on the field.
                emailWatcher?.let { view.findViewById<MaterialEditText>(R.id.pa).removeTextChangedListener(it) }
                emailWatcher = object :
                    TextWatcher {
                    override fun afterTextChanged(s: Editable) {

                    }

                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {

                    }

                    // Each change reports the whole current text, not just the changed range.
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        contactItemListener.onEmailTextChanged(s.toString())
                    }
                }.also { view.findViewById<MaterialEditText>(R.id.pa).addTextChangedListener(it) }

                // setOnEditorActionListener replaces any earlier listener, so this needs no
                // removal step.
                view.findViewById<MaterialEditText>(R.id.pa).setOnEditorActionListener { v, actionId, event ->
                    onEditorAction(view, contactItemListener, v, actionId, event)
                }

                // Tags are cleared and redrawn from scratch so that tags from an earlier bind do
                // not remain.
                view.findViewById<LinearLayout>(R.id.C0).removeAllViews()

                // A selected contact with a null email gets no tag.
                mSelectedContacts.forEach {
                    it.email?.let { it1 -> addContactTag(view.context, it1, view.findViewById(R.id.C0), contactTagItemViewListener) }
                }

                // Manual emails get tags after the contact tags. An email that is both a contact's
                // and in emailsAddedManually therefore gets two tags.
                emailsAddedManually.forEach {
                    addContactTag(view.context, it, view.findViewById(R.id.C0), contactTagItemViewListener)
                }
            }

            // This runs even when contacts is null, so the input is always registered as the
            // second anchor.
            onBoardAnchorProvider.setSecondAnchor(view.findViewById<MaterialEditText>(R.id.pa))
        }

        // Submits the typed e-mail when the keyboard's "done" action is pressed
        private fun onEditorAction(
            view: View,
            contactItemListener: ContactItemListener,
            v: TextView,
            actionId: Int,
            event: KeyEvent?
        ): Boolean {
            // Only IME_ACTION_DONE is handled. Returning false for other actions leaves them to
            // the default handling.
            val isEnter = actionId == EditorInfo.IME_ACTION_DONE
            if (isEnter) {
                val email = view.findViewById<MaterialEditText>(R.id.pa).text.toString()
                // A valid address is passed on and the field is cleared through v, the edit field
                // that fired the action. An invalid address keeps its text and shows an error.
                if (email.isValidEmail) {
                    contactItemListener.onEmailSubmitted(email)
                    v.text = ""
                } else {
                    view.findViewById<MaterialEditText>(R.id.pa).error =
                        view.context.getString(R.string.error_email_field)
                }
                // DONE is consumed whether or not the address was valid.
                return true
            }
            return false
        }

        /**
         * Each tag gets its own ContactTagItemView, wired to the shared tag listener and added at
         * the end of the layout.
         */
        private fun addContactTag(context: Context, email: String, layout: LinearLayout, contactTagItemViewListener: ContactTagItemView.ContactTagItemViewListener) {
            val view = ContactTagItemView(context)
            view.setEmail(email)
            view.setContactItemViewListener(contactTagItemViewListener)
            layout.addView(view)
        }
    }

    /**
     * onEmailTextChanged receives every change in the input, and onEmailSubmitted receives a valid
     * address on DONE. The whole listener is also handed to ContactItemFlexibleAdapter.
     */
    interface ContactItemListener {
        fun onContactSelected(contact: Contact)
        fun onEmailTextChanged(email: String)
        fun onEmailSubmitted(email: String)
    }
}
