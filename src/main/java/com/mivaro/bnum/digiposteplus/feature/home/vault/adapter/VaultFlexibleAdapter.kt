/*
 * Turns the vault's data (folders, documents, uploads, memberships, trash count and profile offer)
 * into the flat list of flexible items that the vault screen shows. Each public setter stores its
 * value and then rebuilds the list through setVaultFiles or setDocuments, so the newest value of
 * each field always shows up in the next rebuild. setVaultFiles builds the full vault layout from
 * the current navigation mode, and setDocuments builds a plain document list. Upload progress
 * comes in as events while the adapter is attached to a RecyclerView and is cached by document id,
 * so a rebuild keeps the percentage already shown. showSkeleton fills the list with placeholders
 * until real data arrives.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault.adapter

import androidx.recyclerview.widget.RecyclerView

import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.extension.realm.hasVaultContent
import com.mivaro.bnum.digiposteplus.core.extension.realm.isVaultEmpty
import com.mivaro.bnum.digiposteplus.core.network.AppEventManager
import com.mivaro.bnum.digiposteplus.core.services.events.ProgressUploadEvent
import com.mivaro.bnum.digiposteplus.core.ui.AbsFlexibleViewHolder
import com.mivaro.bnum.digiposteplus.feature.home.VaultItemType
import com.mivaro.bnum.digiposteplus.feature.home.vault.AbsDocumentListAdapter
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import com.mivaro.bnum.digiposteplus.feature.home.vault.VaultNavigationMode
import com.mivaro.bnum.digiposteplus.feature.home.vault.memberships.HorizontalMembershipThumbListener
import com.mivaro.bnum.digiposteplus.feature.home.vault.memberships.MembershipHorizontalThumbs
import com.mivaro.bnum.digiposteplus.feature.skeleton.SkeletonFlexibleItem
import com.mivaro.bnum.digiposteplus.feature.skeleton.vault.SkeletonShortcutsFlexibleItem

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem

import java.util.EnumSet

import kotlin.math.roundToInt

import org.greenrobot.eventbus.Subscribe

class VaultFlexibleAdapter(
    navigationMode: VaultNavigationMode,
    shortcutItemListener: AbsDocumentListAdapter.ShortcutItemListener?,
    documentHeaderListener: DocumentListener,
    trashListener: TrashListener,
    vaultStorageFooterListener: VaultStorageFooterListener,
    horizontalMembershipThumbListener: HorizontalMembershipThumbListener? = null,
    private val isFromOffline: Boolean = false
) : AbsDocumentListAdapter(navigationMode) {

    /**
     * Like the other privately set fields below, this changes only through its setter, which also
     * rebuilds the list.
     */
    var vaultFiles: VaultFiles? = null
        private set

    var documents: List<Document>? = null
        private set

    /**
     * Public and rebuild-free: a new sort reaches the action headers only on the next
     * setVaultFiles or setDocuments call.
     */
    var sort: Sort? = null

    var trashCount: Int = 0
        private set

    var memberships: List<Membership>? = null
        private set

    var profileOffer: ProfileOffer? = null
        private set

    var isOfflineMode: Boolean = false
        private set

    /**
     * Kept across rebuilds so the same shortcuts row is reused and only its listener and offline
     * flag are updated.
     */
    private var shortcutsItem: VaultShortcutsFlexibleItem? = null

    private val shortcutListener = shortcutItemListener
    private val documentListener = documentHeaderListener
    private val trashListener = trashListener
    private val storageFooterListener = vaultStorageFooterListener
    private val membershipThumbListener = horizontalMembershipThumbListener

    /**
     * Last rounded progress for each uploading document id, read when upload rows are rebuilt;
     * documents with no entry start at 0.
     */
    private var uploadProgressMap: HashMap<String, Int> = hashMapOf()


    interface DocumentListener {
        fun onSelectRequested(){}
        fun onSortRequested(){}
        fun onClearTrashRequested(){}
        fun onSelectAllRequested(){}
        fun onUnselectAllRequested(){}
        fun onDocumentClick(id: String, type: VaultItemType, isSelected: Boolean,
                            isCertified: Boolean, isOffline: Boolean){}
        fun onDocumentOpen(id: String, type: VaultItemType){}
        fun onUploadDelete(id: String){}
        fun onDocumentMove(id: String){}
        fun onDocumentDelete(id: String){}
        fun onDocumentRename(id: String){}
        fun onRefreshRequested(){}

        fun onDocumentSelectionChanged(id: String, type: VaultItemType, isSelected: Boolean,
                                       isCertified: Boolean, isOffline: Boolean){}

        fun onDocumentMenuAction(id: String, type: VaultItemType, isHealth: Boolean, isCertified: Boolean,
                                 isOffline: Boolean, isFavorite: Boolean){}

        fun onUploadProgressChanged(id: String, position: Int, isCertified: Boolean){}
        fun onUploadFailed(id: String){}
        fun openDocument(id: String, type: VaultItemType){}
        fun onDeleteItemClick(id: String, position: Int, isCertified: Boolean){}
    }

    interface TrashListener {
        fun onTrashRequested()
    }

    interface VaultStorageFooterListener {
        fun onStorageFooterClick()
    }

    init {
        // Headers are shown from the first data set, not only after the first scroll.
        setDisplayHeadersAtStartUp(true)
    }

    // Visible shortcut rows are notified through their view holder
    override fun onVisibleItemsChanged(visibleItems: List<Int>) {
        for (position in visibleItems) {
            val vh = recyclerView.findViewHolderForAdapterPosition(position)
            when (vh) {
                is VaultShortcutsFlexibleItem.ViewHolder -> vh.onRecycled()
            }
        }
    }


    /**
     * Builds a flat document list in which every item shares one action header carrying the
     * current sort. The field is stored before the null check, so onNavigationModeChanged can
     * replay it later. A null list or missing mode leaves the displayed items unchanged.
     */
    fun setDocuments(newDocuments: List<Document>?) {
        documents = newDocuments
        val navigationMode = this.navigationMode
        if (navigationMode == null || newDocuments == null) {
            return
        }

        val newItems = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
        val headerItem = ActionHeaderFlexibleItem(documentListener, navigationMode, sort = sort)
        newDocuments.forEach { document: Document -> newItems.add(
                DocumentSectionnableFlexibleItem(headerItem, document, documentListener = documentListener, navigationMode = navigationMode,
                        swipeHelper = swipeViewBinderHelper)) }
        updateDataSet(newItems)
    }

    fun setVaultFiles(newVaultFiles: VaultFiles?) {
        this.vaultFiles = newVaultFiles
        // Returning early below skips updateDataSet, so null files or a missing mode keep the
        // current items; the field has already been replaced, though.
        val newItems: MutableList<AbstractFlexibleItem<AbsFlexibleViewHolder>> = mutableListOf()

        val navigationMode = this.navigationMode
        val vaultFiles = this.vaultFiles
        if (navigationMode == null || vaultFiles == null) return


        // Folder only => display folders only
        if (navigationMode === VaultNavigationMode.FOLDER_ONLY) {
            vaultFiles.folders?.let { folders ->
                folders.forEachIndexed { index, it ->
                    newItems.add(FolderFlexibleItem(folder = it, documentListener = documentListener,
                            navigationMode = VaultNavigationMode.FOLDER_ONLY, margin = index == folders.size-1))
                }
            }
        } else if ((trashCount > 0 && vaultFiles.isVaultEmpty()) || vaultFiles.hasVaultContent()) {
            // Memberships
            memberships?.let { newItems.add(MembershipHorizontalThumbs(it, membershipThumbListener)) }

            // The default mode is also checked, so a selection mode opened from the root still
            // shows the shortcuts row.
            if (navigationMode == VaultNavigationMode.NAVIGATION_ROOT || defaultNavigationMode == VaultNavigationMode.NAVIGATION_ROOT) {
                val hasOfflineModeAbility = profileOffer?.isHasOfflineModeAbility ?: false
                shortcutsItem?.let {
                    // In selection modes the shortcuts get a null listener, which leaves them
                    // without a click handler.
                    it.updateListener(if (navigationMode.isSelectedItem) null else shortcutListener, hasOfflineModeAbility)
                    newItems.add(it)
                } ?: run {
                    shortcutsItem = VaultShortcutsFlexibleItem(if (navigationMode.isSelectedItem) null else shortcutListener, hasOfflineModeAbility)
                    shortcutsItem?.let { newItems.add(it) }
                }
            }

            if (EnumSet.of(
                    VaultNavigationMode.NAVIGATION_ROOT,
                    VaultNavigationMode.NAVIGATION_FOLDER,
                    VaultNavigationMode.SELECT_DOCUMENTS_IN_ONE_FOLDER_ON_ROOT,
                    VaultNavigationMode.SELECT_DOCUMENTS_IN_ONE_FOLDER
                ).contains(navigationMode)
            ) {
                vaultFiles.documents?.let { singleUploadingItems ->
                    val uploadingItems = singleUploadingItems.filter { document: Document -> document.isTempFile }
                    if (uploadingItems.isNotEmpty()) {
                        newItems.add(DocumentsHeaderFlexibleItem(navigationMode, true))
                        uploadingItems.forEach { document ->
                            val progress = if (uploadProgressMap.containsKey(document.identifier)) uploadProgressMap[document.identifier]!! else 0
                            newItems.add(UploadDocumentFlexibleItem(document, documentListener, progress))
                        }
                    }
                }
            }

            // Modes flagged noHeaderWithTitle get no section header at all; the others get either
            // a title/description header or the plain documents header.
            if (!navigationMode.noHeaderWithTitle) {
                if (navigationMode.hasHeaderText()) {
                    val headerTitleRes = navigationMode.headerTitleRes
                    val headerDescriptionRes = navigationMode.headerDescriptionRes
                    newItems.add(TitleDescriptionHeaderFlexibleItem(headerTitleRes, headerDescriptionRes))
                } else {
                    newItems.add(DocumentsHeaderFlexibleItem(navigationMode, false))
                }
            }


            // Action header shared by the folder and document items
            val headerItem = ActionHeaderFlexibleItem(documentListener, navigationMode, isFromOffline = isFromOffline,
                    allSelected = isOfflineMode, sort = sort)

            // Item order after the headers: folders, then finished documents, then, at the root,
            // the trash entry and the storage footer when a profile offer exists.
            vaultFiles.folders?.let {folders ->
                // Folders
                folders.forEachIndexed { index, it ->
                    newItems.add(FolderSectionnableFlexibleItem(headerItem, it, documentListener = documentListener,
                            navigationMode = navigationMode, margin = index == folders.size-1, isFromOffline = isFromOffline))
                }
            }

            // Documents
            vaultFiles.documents?.let { singleItems ->
                singleItems.forEach {
                    if (!it.isTempFile) {
                        newItems.add(DocumentSectionnableFlexibleItem(
                                headerItem, it, documentListener = documentListener, navigationMode = navigationMode,
                                swipeHelper = swipeViewBinderHelper, isFromOffline = isFromOffline))
                    }
                }
            }
            if (navigationMode == VaultNavigationMode.NAVIGATION_ROOT || defaultNavigationMode == VaultNavigationMode.NAVIGATION_ROOT) {
                // The trash entry is added even when trashCount is 0; only its listener is
                // withheld in selection modes.
                newItems.add(TrashEntryFlexibleItem(if (navigationMode.isSelectedItem) null else trashListener, trashCount))
                profileOffer?.let { newItems.add(StorageEntryFlexibleItem(it, storageFooterListener)) }
            }
        }


        updateDataSet(newItems)
    }
    /**
     * Rebuilds only if data was loaded before. If only documents is set, setVaultFiles(null)
     * returns early and leaves the items unchanged.
     */
    fun setMemberships(newMemberships: List<Membership>?) {
        memberships = newMemberships
        if (vaultFiles != null || documents != null)
            setVaultFiles(vaultFiles)
    }

    fun setProfileOffer(newProfileOffer: ProfileOffer?) {
        profileOffer = newProfileOffer
        setVaultFiles(vaultFiles)
    }

    /**
     * At the root this shows a shortcuts placeholder, two headers, 2 folder rows, 4 document rows
     * and a storage row. Other modes show 5 document rows, preceded by an action header unless the
     * mode is FOLDER_ONLY.
     */
    fun showSkeleton() {
        val navigationMode = this.navigationMode
        if (navigationMode == null) return
        val newItems = mutableListOf<AbstractFlexibleItem<AbsFlexibleViewHolder>>()
        if (navigationMode == VaultNavigationMode.NAVIGATION_ROOT) {
            newItems.add(SkeletonShortcutsFlexibleItem())
            newItems.add(SkeletonFlexibleItem(R.layout.skeleton_documents_section_header))
            newItems.add(SkeletonFlexibleItem(R.layout.skeleton_vault_action_header))
            var i = 1
            while (i < 3) {
                newItems.add(SkeletonFlexibleItem(R.layout.skeleton_item_folder))
                i++
            }
            i = 1
            while (i < 5) {
                newItems.add(SkeletonFlexibleItem(R.layout.skeleton_item_document))
                i++
            }
            newItems.add(SkeletonFlexibleItem(R.layout.skeleton_item_storage_used))
        } else {
            if (navigationMode != VaultNavigationMode.FOLDER_ONLY) {
                newItems.add(SkeletonFlexibleItem(R.layout.skeleton_vault_action_header))
            }

            var i = 1
            while (i < 6) {
                newItems.add(SkeletonFlexibleItem(R.layout.skeleton_item_document))
                i++
            }
        }
        updateDataSet(newItems)
    }

    fun setTrashCount(newTrashCount: Int) {
        trashCount = newTrashCount
        setVaultFiles(vaultFiles)
    }

    fun resetAll() {
        clearSelection()
        setOfflineMode(false)
    }

    /**
     * Both builders are replayed. setDocuments runs second, so when documents is non-null its flat
     * list replaces the vault layout; when it is null, the vault layout stays.
     */
    override fun onNavigationModeChanged() {
        setVaultFiles(vaultFiles)
        setDocuments(documents)
    }

    // region AppEvents
    @Subscribe
    fun getUploadProgress(event: ProgressUploadEvent) {
        // Progress is recorded only for uploads currently shown as UploadDocumentFlexibleItem;
        // events for other ids are dropped, not cached.
        val uploadDocumentItem = currentItems.filterIsInstance<UploadDocumentFlexibleItem>()
                .firstOrNull{ fi -> fi.document.identifier == event.documentId}
        uploadDocumentItem?.let {
            // For example, a progress of 42.6 is shown and cached as 43.
            val rounded = event.progress.roundToInt()
            it.updateProgress(rounded)
            uploadProgressMap.put(event.documentId, rounded)
        }
    }
    // endregion

    // region lifecycle
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Sticky headers are switched on before the superclass attaches.
        setStickyHeaders(true)
        super.onAttachedToRecyclerView(recyclerView)
        // Event delivery to getUploadProgress only happens between this registration and the
        // unregister on detach.
        AppEventManager.getInstance().register(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        AppEventManager.getInstance().unregister(this)
        // A fresh map drops the cached percentages, so a later attach starts every upload row at
        // 0.
        uploadProgressMap = hashMapOf()
    }
    //endregion

    fun useLinearLayout() {
        // Selects the items of the two linear layouts, then sets offline mode to true, which
        // triggers a rebuild.
        selectAll(R.layout.item_folder_linear, R.layout.item_document_linear)
        setOfflineMode(true)
    }


    /**
     * The flag reaches the action header as allSelected, so a rebuild is needed for it
     * to take effect.
     */
    fun setOfflineMode(newOfflineMode: Boolean) {
        this.isOfflineMode = newOfflineMode
        setVaultFiles(vaultFiles)
    }

    override fun isScrollListenerEnabled() = true;
    override fun getSwipeLayoutResourceId(position: Int) = 2131296971
}
