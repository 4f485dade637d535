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
     * The type is Any, so observers must check what kind of action they received.
     */
    val pendingAction: LiveData<Any>
    val currentDocument: LiveData<Document>
    /**
     * selectionCount and vaultFiles are mutable, so views can set them directly.
     */
    val selectionCount: MutableLiveData<Int>

    /*LAST DATA STATE*/
    val vaultFiles: MutableLiveData<VaultFiles>

    /*ERROR EVENT*/
    val errorEvent: LiveEvent<Throwable>

    fun selectFolder(folderId: String)
    fun refreshFolder(folderId: String, sort: Sort)
    fun openFolder(folderId: String, sort: Sort)

    fun searchFolder(folderId: String, sort: Sort)
    fun searchDocuments(token: String, sort: Sort)

    fun refreshVault()
    /**
     * fileSelection defaults to null when no selection is passed.
     */
    fun deleteTrash(fileSelection: FileSelection? = null)
    fun restoreSelection(fileSelection: FileSelection)
    fun loadVaultContent(parentFolderId: String, currentSort: Sort, fetchFromApi: Boolean)
    fun clearSubscriptions()

    fun sortBySize(sort: Sort)
    fun sortByDate(sort: Sort)
    fun sortByType(sort: Sort)


    fun applySortOrder(sort: Sort)
    fun loadFolderSorted(folderId: String, sort: Sort)
    fun loadDocumentsSorted(folderId: String, sort: Sort)

    fun createFolder(name: String)
    fun updateSortOrder(sort: Sort)
    fun renameFolder(name: String)
    fun deleteFolder(folderId : String)
    fun sortTrash(sort: Sort)
    fun sortFavorites(sort: Sort)
    fun sortRecent(sort: Sort)
    fun sortMemberships(sort: Sort)
    fun sortSearchResults(sort: Sort)
    fun sortDocuments(sort: Sort)

    /**
     * forceRefresh defaults to false for all three methods, so a refresh is only forced when the
     * caller asks for one.
     */
    fun getFolderContent(folderId: String, sort: Sort, forceRefresh: Boolean = false)
    fun fetchFolderContent(folderId: String, sort: Sort, forceRefresh: Boolean = false)
    fun updateFolderContent(folderId: String, forceRefresh: Boolean = false)



}
