/*
 * Contract for the vault list view model. Views observe LiveData for memberships, documents,
 * loading state, folder, pending action, current document, selection count and the last VaultFiles
 * state, and errors arrive as a LiveEvent. Every list source takes a Sort, and most come as a load
 * and fetch pair (shared, asset, offline, unread, health, certified, most recent, favorites), with
 * trash having only a fetch method. Folder content uses get, fetch and update instead.
 */
package com.mivaro.bnum.digiposteplus.feature.home.vault

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.Membership
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.util.FileSelection

interface IVaultViewModel {

    /*LIVEDATA ATTRIBUTES*/
    val memberships: LiveData<List<Membership>>
    val documents: LiveData<List<Document>>
    val isLoading: LiveData<Boolean>
    val folder: LiveData<Folder>
    /**
     * pendingAction is typed Any, so observers must check the value's type themselves.
     */
    val pendingAction: LiveData<Any>
    val currentDocument: LiveData<Document>
    /**
     * selectionCount and vaultFiles are MutableLiveData, so code outside the view model can write
     * them, unlike the read-only streams above.
     */
    val selectionCount: MutableLiveData<Int>

    /*LAST DATA STATE*/
    val vaultFiles: MutableLiveData<VaultFiles>

    /*ERROR EVENT*/
    val errorEvent: LiveEvent<Throwable>

    fun selectFolder(folderId: String)
    fun loadSharedDocuments(folderName: String, currentSort: Sort)
    fun fetchSharedDocuments(folderName: String, currentSort: Sort)

    fun fetchAssetDocuments(naturePid: String, currentSort: Sort)
    fun fetchOfflineContent(folderId: String, currentSort: Sort)

    fun refreshVault()
    /**
     * fileSelection defaults to null, so deleteTrash can be called with no argument.
     */
    fun deleteTrash(fileSelection: FileSelection? = null)
    fun restoreSelection(fileSelection: FileSelection)
    /**
     * The source is chosen here by a fetchFromApi flag instead of the separate load and fetch
     * methods used for the other lists.
     */
    fun loadVaultContent(parentFolderId: String, currentSort: Sort, fetchFromApi: Boolean)
    fun clearSubscriptions()

    fun fetchFavorites(currentSort: Sort)
    fun fetchUnreadDocuments(currentSort: Sort)
    fun fetchTrash(currentSort: Sort)


    fun loadUnreadDocuments(currentSort: Sort)
    fun loadAssetDocuments(naturePid: String, currentSort: Sort)
    fun loadOfflineContent(folderId: String, currentSort: Sort)

    fun loadFolderMemberships(folderId: String)
    fun loadHealthDocuments(currentSort: Sort)
    fun loadFolder(folderId: String)
    fun deleteUploadDocument(id: String)
    fun fetchHealthDocuments(currentSort: Sort)
    fun loadCertifiedDocuments(currentSort: Sort)
    fun fetchMostRecentDocuments(currentSort: Sort)
    fun loadMostRecentDocuments(currentSort: Sort)
    fun loadFavorites(currentSort: Sort)
    fun fetchCertifiedDocuments(currentSort: Sort)

    /**
     * Of these three, forceRefresh defaults to false in each, and updateFolderContent is the only
     * one that takes no Sort.
     */
    fun getFolderContent(folderId: String, sort: Sort, forceRefresh: Boolean = false)
    fun fetchFolderContent(folderId: String, sort: Sort, forceRefresh: Boolean = false)
    fun updateFolderContent(folderId: String, forceRefresh: Boolean = false)



}
