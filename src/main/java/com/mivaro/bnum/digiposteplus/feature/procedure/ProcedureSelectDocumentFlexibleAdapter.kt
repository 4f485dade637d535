/*
 * Turns a VaultFiles snapshot into rows for the document picker: folders first, then documents,
 * with placeholder rows while loading. Rows call back into this adapter as their DocumentListener.
 * The adapter relays selections, open requests and sort requests to the Listener given at
 * construction.
 */
package com.mivaro.bnum.digiposteplus.feature.procedure

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.UploadDocumentStatus
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleAdapter
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.DocumentFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.FolderFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.TemporaryDocumentFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.home.vault.adapter.VaultFlexibleAdapter
import com.mivaro.bnum.digiposteplus.feature.skeleton.SkeletonFlexibleItem
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

class ProcedureSelectDocumentFlexibleAdapter (
    private val listener: ProcedureSelectDocumentFlexibleAdapter.Listener
) : AbsFlexibleAdapter<AbstractFlexibleItem<AbsFlexibleViewHolder>, AbsFlexibleViewHolder>(), VaultFlexibleAdapter.DocumentListener {

    //region [Interface]

    interface Listener {
        /**
         * Reports the id and type of a row whose selection changed; selected is false when the row
         * is deselected.
         */
        fun onSelectionChanged(id: String, type: VaultItemType, selected: Boolean)
        fun onItemClicked(id: String, type: VaultItemType)
        fun onSortRequested()
    }

    //endregion [Interface]

    //region [VaultFlexibleAdapter - DocumentListener]

    override fun onDocumentClick(id: String, type: VaultItemType, selected: Boolean, hasSelection: Boolean, isSelectionMode: Boolean) {
        // When a row becomes selected, the whole list is rebound before the listener hears of it.
        // A deselection skips the rebind and only notifies. hasSelection and isSelectionMode are
        // ignored.
        if (selected) {
            notifyDataSetChanged()
        }
        listener.onSelectionChanged(id, type, selected)
    }

    //endregion [VaultFlexibleAdapter - DocumentListener]

    //region [Fields / Getters / Setters]
    private var files: VaultFiles? = null
    //endregion [Fields / Getters / Setters]

    //region [Public methods]

    fun setVaultFiles(files: VaultFiles?) {
        // The snapshot is stored even when it is null. A null snapshot never reaches
        // updateDataSet, so the current rows, such as the skeleton, stay on screen.
        this.files = files
        files?.let {
            val items = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()

            // Folders
            val foldersCount = it.folders?.size ?: 0
            // Only the last folder gets true as its final flag. With 3 folders, indices 0, 1 and 2
            // are compared against 2, so only the third is marked. A null folder list counts as 0
            // and adds nothing.
            it.folders?.forEachIndexed { index, folder ->
                items.add(FolderFlexibleItem(folder, this, VaultNavigationMode.SELECT_DOCUMENTS, index == foldersCount - 1))
            }

            // Documents
            it.documents?.forEach { document ->
                when {
                    (document.isTempFile &&
                            (document.uploadStatusEnum == UploadDocumentStatus.WAITING || document.uploadStatusEnum == UploadDocumentStatus.PENDING))
                    -> {
                        // Temporary files still WAITING or PENDING upload get a row built without
                        // this adapter as listener. Temporary files in any other status fall
                        // through to a normal row.
                        items.add(TemporaryDocumentFlexibleItem(document))
                    }
                    else -> {
                        // Regular rows get this adapter as listener and the SELECT_DOCUMENTS
                        // navigation mode.
                        items.add(DocumentFlexibleItem(document, this, VaultNavigationMode.SELECT_DOCUMENTS))
                    }
                }
            }

            // items to adapter
            updateDataSet(items)
        }
    }

    /**
     * Replaces the list with six placeholders, two folder-shaped and then four document-shaped,
     * until setVaultFiles swaps in real rows.
     */
    fun showSkeleton() {
        val items = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
        for (i in 1..2) {
            items.add(SkeletonFlexibleItem(R.layout.skeleton_item_folder))
        }
        for (i in 1..4) {
            items.add(SkeletonFlexibleItem(R.layout.skeleton_item_document))
        }
        updateDataSet(items)
    }

    //endregion [Public methods]

    //region [DocumentListener]

    override fun onDocumentOpen(id: String, type: VaultItemType) {
        // An open request from an item reaches the fragment as a click. The fragment only acts on
        // it for folders.
        listener.onItemClicked(id, type)
    }

    //endregion [DocumentListener]

    //region [DocumentListener]
    override fun onSortRequested() {
        // A sort request from the header is passed on to the listener.
        listener.onSortRequested()
    }
    //endregion [DocumentListener]

}
