/*
 * Builds the flat item list for the share-with-contacts form: a contact header first, then one
 * document row for each document not listed in removedDocumentIds, then a send footer. updateItems
 * takes the full current state, rebuilds every item from it and hands the list to updateDataSet,
 * which replaces the previous data set. The listeners and anchor provider given to the constructor
 * are shared by all the items it builds.
 */
package com.mivaro.bnum.digiposteplus.feature.share.adapter

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.DocumentsAndContacts
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.component.ContactTagItemView
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.DocumentFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * These listeners and the anchor provider stay fixed for the adapter's life and go into every item
 * that updateItems creates.
 */
class ShareDocumentsContactFlexibleAdapter(
    private val documentListener: VaultFlexibleAdapter.DocumentListener,
    private val contactItemClickListener: ShareDocumentsContactHeaderFlexibleItem.ContactItemListener,
    private val contactTagItemViewListener: ContactTagItemView.ContactTagItemViewListener,
    private val shareDocumentFooterListener: ShareDocumentFlexibleAdapter.ShareDocumentsFooterListener,
    private val onBoardAnchorProvider: OnBoardAnchorProvider
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    fun updateItems(
        documentsAndContacts: DocumentsAndContacts,
        removedDocumentIds: List<String>,
        email: String?,
        selectedContactEmails: List<String>,
        emails: List<String>
    ) {
        val items = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        // The header always comes first, even when contacts is null. It receives both selected and
        // manually typed emails so it can split contacts from recipient tags.
        items.add(
            ShareDocumentsContactHeaderFlexibleItem(
                documentsAndContacts.contacts, email, selectedContactEmails, emails, contactTagItemViewListener, contactItemClickListener,
                onBoardAnchorProvider
            )
        )

        // A null documents list adds no rows. Removal is matched on document.identifier: with
        // removed ids ["b"] and documents a, b, c, only rows a and c are added.
        documentsAndContacts.documents?.forEach { document ->
            if (!removedDocumentIds.contains(document.identifier)) {
                items.add(
                    DocumentFlexibleItem(
                        document,
                        documentListener,
                        VaultNavigationMode.SHARE_FORM
                    )
                )
            }
        }

        // Send is enabled when at least one recipient exists from either source. One selected
        // contact and no typed emails gives true; two empty lists give false.
        val isValid = selectedContactEmails.isNotEmpty() || emails.isNotEmpty()
        items.add(ShareDocumentFooterFlexibleItem(R.string.common_send, shareDocumentFooterListener, isValid, onBoardAnchorProvider))

        // The whole list replaces the previous data set on each call, so every state change must
        // come through updateItems.
        updateDataSet(items)
    }
}
