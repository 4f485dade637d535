/*
 * Builds one row per shared document and rebuilds the whole set each time setDocuments is called.
 * When there are no documents, the owner flag fixed at construction picks the placeholder: owners
 * get the sent-documents empty message and others the received one. Both cases use the same
 * empty-folder image.
 */
package com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.EmptyViewFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.adapter.item.ProfileShareDocumentFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.profile.share.contacts.IProfilShareContactListener
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 * Adapter to construct Document items to display in lists
 *
 * @see AbsFlexibleAdapter
 */
class ProfileShareDocumentAdapter
    (private val listener: IProfilShareContactListener, private val owner: Boolean) :
    AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>(),
    VaultFlexibleAdapter.DocumentListener {
    // List of documents to display
    private var documents: List<Document>? = null

    /**
     * (Re)-Constructs list's items
     */
    private fun updateItems() {
        val items: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>> =
            ArrayList()
        if (this.documents != null) {
            for (document in this.documents!!) {
                // Every row receives the same listener passed to the constructor.
                items.add(ProfileShareDocumentFlexibleItem(document, listener))
            }
        }
        // A null list and an empty list both reach this point with no rows, so exactly one
        // placeholder is added.
        if (items.isEmpty()) {
            // Example: given emptyList(), an adapter built with owner true shows the sent-empty
            // text. The same call on an adapter built with owner false shows the received-empty
            // text.
            if (owner) {
                // If list is empty, display empty item.
                items.add(
                    EmptyViewFlexibleItem(
                        R.string.profile_shares_contact_sent_empty,
                        R.drawable.img_empty_folder
                    )
                )
            } else {
                items.add(
                    EmptyViewFlexibleItem(
                        R.string.profile_shares_contact_received_empty,
                        R.drawable.img_empty_folder
                    )
                )
            }
        }
        // All rows are replaced at once, so setDocuments must be given the complete list every
        // time.
        updateDataSet(items)
    }

    /**
     * Sets adapter's documents list
     *
     * @param documents list of documents
     */
    fun setDocuments(documents: List<Document>?) {
        this.documents = documents
        updateItems()
    }

}
