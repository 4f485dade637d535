/*
 * Turns a list of documents into the rows of a FlexibleAdapter-based list with sticky headers.
 * setDocuments stores the list and calls buildItems, which builds every row again and passes them
 * to updateDataSet, replacing the rows on display. Temporary files whose upload is still waiting
 * or pending get a temporary row. Every other document gets a sectioned row under one shared
 * action header, using the listener, the navigation mode and the adapter's swipe binder helper.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.documents

import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.UploadDocumentStatus
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.AbsDocumentListAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.ActionHeaderFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.DocumentSectionnableFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.TemporaryDocumentFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class DocumentListAdapter(
    navigationMode: VaultNavigationMode,
    private var listener: VaultFlexibleAdapter.DocumentListener
) : AbsDocumentListAdapter(
    navigationMode
) {

    /**
     * This holds the last list given to setDocuments, and buildItems treats null the same as an
     * empty list.
     */
    private var documents: List<Document>? = null

    init {
        // Headers are shown from the first data set, so the action header appears together with
        // the rows.
        setDisplayHeadersAtStartUp(true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Sticky headers are turned on every time this adapter is attached to a RecyclerView.
        setStickyHeaders(true)
        super.onAttachedToRecyclerView(recyclerView)
    }

    // Each row's view type is its item's layout, under which FlexibleAdapter finds the item that creates the row
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    // The rows' swipe layout (item_document_linear's item_document_swipe), which the swipe binder looks up in each row
    override fun getSwipeLayoutResourceId(position: Int): Int = R.id.item_document_swipe

    fun buildItems() {
        val items: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>> = mutableListOf()
        val mode = navigationMode
        // Without a navigation mode no rows are built, so the empty list passed to updateDataSet
        // clears the display.
        if (mode != null) {
            // All sectioned rows share this single header instance, so they are grouped under one
            // section.
            val header = ActionHeaderFlexibleItem(listener, mode)
            documents?.forEach { document: Document ->
                if (document.isTempFile
                    && (document.uploadStatusEnum == UploadDocumentStatus.WAITING
                            || document.uploadStatusEnum == UploadDocumentStatus.PENDING)
                ) {
                    items.add(TemporaryDocumentFlexibleItem(document))

                } else {
                    items.add(
                        DocumentSectionnableFlexibleItem(
                            header,
                            document,
                            listener,
                            mode,
                            swipeViewBinderHelper
                        )
                    )
                }
            }
        }
        updateDataSet(items)
    }

    fun setDocuments(d: List<Document>?) {
        documents = d
        buildItems()
    }
}
