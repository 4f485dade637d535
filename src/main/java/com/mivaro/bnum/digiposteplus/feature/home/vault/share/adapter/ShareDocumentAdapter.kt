/*
 * Builds rows from a document list, one ShareDocumentFlexibleItem per document, all with the
 * shared listener. When the list is null or empty, a single empty-state row is shown instead. The
 * owner flag chooses which empty message that row shows. setDocuments stores the list and rebuilds
 * every row at once.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.EmptyViewFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.adapter.item.ShareDocumentFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.share.contacts.IProfilShareContactListener

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ShareDocumentAdapter(
    val listener: IProfilShareContactListener,
    private val owner: Boolean
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>(),
    VaultFlexibleAdapter.DocumentListener {

    private var documents: List<Document>? = null

    fun setDocuments(documents: List<Document>?) {
        this.documents = documents
        updateItems()
    }

    private fun updateItems() {
        val items = ArrayList<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        documents?.forEach {
            items.add(ShareDocumentFlexibleItem(it, listener))
        }

        // Reached for both a null list and an empty list, because the check is on the built items.
        if (items.isEmpty()) {
            if (owner) {
                items.add(
                    EmptyViewFlexibleItem(
                        R.string.profile_shares_contact_sent_empty,
                        R.drawable.img_empty_folder,
                        false
                    )
                )
            } else {
                items.add(
                    EmptyViewFlexibleItem(
                        R.string.profile_shares_contact_received_empty,
                        R.drawable.img_empty_folder,
                        false
                    )
                )
            }
        }

        // Replaces the entire data set, so rows from the previous list are dropped.
        updateDataSet(items)
    }
}
