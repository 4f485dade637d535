/*
 * Turns a list of documents into FlexibleAdapter items for a sender's document screen. Assigning
 * documents or a change of navigation mode rebuilds the whole item list. Waiting or pending
 * temporary uploads get their own item type, and every other document becomes a sectionable item
 * under one shared action header. That header carries the listener, the navigation mode and the
 * sort. Headers are shown from start-up and made sticky when the adapter attaches to a
 * RecyclerView.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.documents

import androidx.recyclerview.widget.RecyclerView
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.UploadDocumentStatus
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.vault.AbsDocumentListAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.ActionHeaderFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.DocumentSectionnableFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.TemporaryDocumentFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class DocumentListAdapter(navigationMode: VaultNavigationMode, val listener: VaultFlexibleAdapter.DocumentListener) :
    AbsDocumentListAdapter(navigationMode) {

    var documents: List<Document>? = null
        set(value) {
            field = value
            // Any assignment, even of the same list or of null, rebuilds and replaces the whole
            // data set.
            onNavigationModeChanged()
        }

    /**
     * Changing sort alone triggers no rebuild; the header picks up the new value on the next
     * rebuild.
     */
    var sort: Sort? = null

    init {
        setDisplayHeadersAtStartUp(true)
    }

    override fun getItemResId(position: Int): Int {
        // Returns the same resource id for every position.
        return 2131296971
    }

    override fun onNavigationModeChanged() {
        val items = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

        // With no navigation mode, items stays empty, so updateDataSet clears the list.
        navigationMode?.let { navigationMode ->
            val headerFlexibleItem =
                ActionHeaderFlexibleItem(
                    listener = listener,
                    navigationMode = navigationMode,
                    sort = sort
                )

            // les items sont créés à partir de la liste de documents
            // 2 types :
            // - document (sectionnable flexible item)
            // - document temporaire (envoi en attente ou en cours)
            documents?.let { documents ->
                documents.forEach {
                    // A temporary file whose status is neither WAITING nor PENDING falls through
                    // to the sectionable branch, like a regular document; all sectionable items
                    // share the one header instance.
                    when {
                        // document temporaire
                        it.isTempFile && (it.uploadStatusEnum == UploadDocumentStatus.WAITING || it.uploadStatusEnum == UploadDocumentStatus.PENDING) ->
                            items.add(TemporaryDocumentFlexibleItem(it))
                        // autre document -> sectionable flexible item
                        else -> items += DocumentSectionnableFlexibleItem(
                            header = headerFlexibleItem,
                            document = it,
                            listener = listener,
                            navigationMode = navigationMode,
                            swipeViewBinderHelper = swipeViewBinderHelper
                        )
                    }
                }
            }
        }

        updateDataSet(items)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Sticky headers are switched on at each attach, before the base class handles the attach.
        setStickyHeaders(true)
        super.onAttachedToRecyclerView(recyclerView)
    }

}
