/*
 * Turns a nullable list of documents into swipeable document rows and loads them into the adapter
 * when it is built. Each Document becomes a DocumentFlexibleItem in folder navigation mode, and
 * all of them share the given listener and the adapter's swipeViewBinderHelper.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.details.adapter

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.core.ui.AbsSwipeFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.DocumentFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class UniverseDetailsDocumentsAdapter(
    documentList: List<Document>?,
    private val documentsListener: VaultFlexibleAdapter.DocumentListener
) : AbsSwipeFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>() {

    /**
     * Each row's view type is its item's layout, under which FlexibleAdapter finds the item that creates the row.
     */
    override fun getItemViewType(position: Int): Int = super.getItemViewType(position)

    /**
     * Every row, whatever its position, uses the same swipe layout id.
     */
    override fun getSwipeLayoutResourceId(position: Int): Int = R.id.item_document_swipe

    /**
     * This must be declared before the init block, because Kotlin runs property initializers and
     * init blocks in source order and init fills this list.
     */
    private var documents = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

    init {
        documentList?.forEach {
            documents.add(DocumentFlexibleItem(it, documentsListener, VaultNavigationMode.NAVIGATION_FOLDER, swipeViewBinderHelper))
        }
        // A null list leaves the data set untouched, while an empty list still calls updateDataSet
        // with no items.
        documentList?.let { updateDataSet(documents) }
    }
}
