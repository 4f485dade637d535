package com.mivaro.bnum.digiposteplus.feature.share.adapter

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.DocumentFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

/**
 *
 * @param documents list of documents that are going to be shared
 * @param documentsListener observe a document information
 * @param vaultNavigationMode documents vault navigation mode
 * @param removedDocumentIds list of document ids removed from share
 */
class ShareDocumentListAdapter(
    documents: List<Document>?,
    private val documentsListener: VaultFlexibleAdapter.DocumentListener,
    private val vaultNavigationMode: VaultNavigationMode,
    private val removedDocumentIds: List<String>
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    private var items: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>> = mutableListOf()

    /**
     * A null document list gives an empty adapter. Documents whose identifier is in
     * removedDocumentIds are skipped, keeping the input order.
     */
    init {
        documents?.forEach { document: Document ->
            if (!removedDocumentIds.contains(document.identifier)) {
                items.add(
                    DocumentFlexibleItem(
                        document = document,
                        documentListener = documentsListener,
                        navigationMode = vaultNavigationMode
                    )
                )
            }
        }
        // Every kept document gets its own item with the bottom bar shown.
        updateDataSet(items)
    }
}
