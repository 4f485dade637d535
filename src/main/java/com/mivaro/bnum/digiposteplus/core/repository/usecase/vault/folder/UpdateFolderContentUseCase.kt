/*
 * Refreshes the local copy of one vault folder by fetching the folder tree and that folder's
 * documents together and checking both against the DAO. When the DAO finds unmatched entries, the
 * code fetches trash and search content and replaces the stored tables; otherwise it updates the
 * stored rows in place. The Single emits whether the folder has no documents, and each success
 * also starts an offline sync on a separate subscription.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSFolders
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.SynchronizeOfflineUseCase
import io.reactivex.Single
import javax.inject.Inject

class UpdateFolderContentUseCase @Inject constructor() {

    @Inject lateinit var digiposteRestClient: DigiposteRestClient
    @Inject lateinit var fileDAO: FileDAO
    @Inject lateinit var synchronizeOfflineUseCase: SynchronizeOfflineUseCase

    // ================================================================================
    // updateFolderContent
    // ================================================================================

    fun updateFolderContent(parentFolderId: String, isSearch: Boolean): Single<Boolean> {
        // Both requests start on subscription, and a failure in either fails the whole chain; zip
        // only pairs the two results so flatMap receives them as one value.
        return Single.zip(digiposteRestClient.getFolderTree(), digiposteRestClient.getFolderDocuments(parentFolderId),
                { wsFolders, wsDocuments -> pairFolderDocuments(wsFolders, wsDocuments) })
                .flatMap { pair -> resolveFolderSync(parentFolderId, isSearch, pair) }
                .doOnSuccess { isFolderEmpty ->
                    applyIoMainSingle(synchronizeOfflineUseCase.syncOfflineSingle())
                            .subscribe({ emptyList -> onSyncSuccess(emptyList) }, { error -> onSyncError(error) })
                }
    }

    private fun pairFolderDocuments(wsFolders: WSFolders, wsDocuments: WSDocuments): Pair<WSFolders, WSDocuments> {
        return Pair(wsFolders, wsDocuments)
    }

    private fun resolveFolderSync(parentFolderId: String, isSearch: Boolean, pair: Pair<WSFolders, WSDocuments>): Single<Boolean> {
        val wsFolders = pair.first
        val wsDocuments = pair.second

        val hasUnmatchedFolders = fileDAO.hasUnmatchedVaultFolders(wsFolders.list)
        val hasUnmatchedDocs = fileDAO.hasUnmatchedVaultDocumentsInFolder(parentFolderId, wsDocuments.list)

        return when {
            // When both kinds are unmatched, search documents, trash folders and trash documents
            // are fetched in parallel, and every stored file is replaced.
            hasUnmatchedFolders && hasUnmatchedDocs -> Single.zip(
                    digiposteRestClient.getSearchFolders(),
                    digiposteRestClient.getUserRemovalFolders(),
                    digiposteRestClient.searchUserRemovalDocuments(),
                    { wsVaultDocuments, wsTrashFolders, wsTrashDocuments ->
                        storeVaultAndTrashContent(wsFolders, wsDocuments, wsVaultDocuments, wsTrashFolders, wsTrashDocuments)
                    })
            // When only folders are unmatched, trash folders are fetched to rebuild the folder
            // table, while documents are updated in place.
            hasUnmatchedFolders -> digiposteRestClient.getUserRemovalFolders()
                    .flatMap { wsTrashFolders ->
                        storeFoldersAndCheckDocuments(wsDocuments, parentFolderId, isSearch, wsFolders, wsTrashFolders)
                    }
            // When only documents are unmatched, search documents and trash documents are fetched
            // to rebuild the document table, while folders are updated in place.
            hasUnmatchedDocs -> Single.zip(digiposteRestClient.getSearchFolders(), digiposteRestClient.searchUserRemovalDocuments(),
                    { vaultDocuments, trashDocuments ->
                        storeDocumentsAndCheckFolders(wsFolders, parentFolderId, isSearch, wsDocuments, vaultDocuments, trashDocuments)
                    })
            else -> {
                fileDAO.updateFiles(wsFolders.list, wsDocuments.list, parentFolderId, isSearch)
                // Only this branch also requires isFolderEmptyInTree; the other branches check the
                // document list alone, so there a null or empty list yields true.
                val isFolderEmpty = wsDocuments.list.isNullOrEmpty() && fileDAO.isFolderEmptyInTree(wsFolders.list, parentFolderId)
                Single.just(isFolderEmpty)
            }
        }
    }

    /**
     * Folders become tree plus trash, and documents become search plus trash; for example, 3 and 2
     * folders give 5 entries, and null lists add nothing. The flag comes from the folder's own
     * documents.
     */
    private fun storeVaultAndTrashContent(wsFolders: WSFolders, wsDocuments: WSDocuments, wsVaultDocuments: WSDocuments, wsTrashFolders: WSFolders, wsTrashDocuments: WSDocuments): Boolean {
        fileDAO.replaceAllFiles(wsFolders.list.orEmpty() + wsTrashFolders.list.orEmpty(), wsVaultDocuments.list.orEmpty() + wsTrashDocuments.list.orEmpty(), true)
        return wsDocuments.list.isNullOrEmpty()
    }

    /**
     * Documents are updated in place with a null folder list, and then the folder table is
     * replaced with trash folders followed by tree folders.
     */
    private fun storeFoldersAndCheckDocuments(wsDocuments: WSDocuments, parentFolderId: String, isSearch: Boolean, wsFolders: WSFolders, trashFolders: WSFolders): Single<Boolean> {
        fileDAO.updateFiles(null, wsDocuments.list, parentFolderId, isSearch)
        fileDAO.replaceAllFolders(trashFolders.list.orEmpty() + wsFolders.list.orEmpty(), true)
        return Single.just(wsDocuments.list.isNullOrEmpty())
    }

    /**
     * Folders are updated in place with a null document list, and then the document table is
     * replaced with trash documents followed by search documents.
     */
    private fun storeDocumentsAndCheckFolders(wsFolders: WSFolders, parentFolderId: String, isSearch: Boolean, wsDocuments: WSDocuments, vaultDocuments: WSDocuments, trashDocuments: WSDocuments): Boolean {
        fileDAO.updateFiles(wsFolders.list, null, parentFolderId, isSearch)
        fileDAO.replaceAllDocuments(trashDocuments.list.orEmpty() + vaultDocuments.list.orEmpty(), true)
        return wsDocuments.list.isNullOrEmpty()
    }

    // ================================================================================
    // Event handling
    // ================================================================================

    private fun onSyncSuccess(emptyList: Unit?) {

    }

    private fun onSyncError(error: Throwable) {

    }
}
