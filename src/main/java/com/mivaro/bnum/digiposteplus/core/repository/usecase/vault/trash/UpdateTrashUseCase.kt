/*
 * Reloads the trash from the server and merges it into the local file store. loadTrash fetches the
 * trashed folders and one document list together and asks FileDAO whether either list has entries
 * it cannot match. The answers pick one of four update paths, and only unmatched parts cause the
 * base vault content to be fetched again. After a successful update it starts an offline sync
 * without waiting for it.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.trash

import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.SynchronizeOfflineUseCase
import io.reactivex.Single
import javax.inject.Inject

class UpdateTrashUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var synchronizeOfflineUseCase: SynchronizeOfflineUseCase

    /**
     * With includeUserRemovals false, the default that MoveToTrashUseCase relies on, the documents
     * come from getDocuments; with true they come from searchUserRemovalDocuments. Both requests
     * run in parallel, and a failure in either one fails the Single.
     */
    fun loadTrash(includeUserRemovals: Boolean = false): Single<Unit> {
        val loadingDataTrash = Single.zip(
            this@UpdateTrashUseCase.digiposteRestClient.getUserRemovalFolders(),
            if (includeUserRemovals) this@UpdateTrashUseCase.digiposteRestClient.searchUserRemovalDocuments() else this@UpdateTrashUseCase.digiposteRestClient.getDocuments(),
            { firstData, secondData ->
                Pair(firstData, secondData)
            })

        return loadingDataTrash
            .flatMap { trashData ->
                val trashFolders = trashData.first
                val trashDocuments = trashData.second

                // The two flags choose the branch: both true rebuilds the whole store, one true
                // refetches only that side, and both false updates the local trash in place.
                val trashFoldersRequired =
                    this@UpdateTrashUseCase.fileDAO.hasUnmatchedTrashFolders(trashFolders.list)
                val trashDocumentsRequired =
                    this@UpdateTrashUseCase.fileDAO.hasUnmatchedTrashDocuments(trashDocuments.list)

                // The vault content is fetched again only for the parts that need it
                if (trashFoldersRequired && trashDocumentsRequired) {
                    // When both sides are unmatched, the folder tree and search folders are
                    // fetched together and the whole store is replaced with base entries followed
                    // by trash entries. orEmpty turns a null list into an empty one, so a missing
                    // list adds nothing.
                    Single.zip(
                        this@UpdateTrashUseCase.digiposteRestClient.getFolderTree(),
                        this@UpdateTrashUseCase.digiposteRestClient.getSearchFolders(),
                        { baseFolders, baseDocuments ->
                            this@UpdateTrashUseCase.fileDAO.replaceAllFiles(
                                baseFolders.list.orEmpty() + trashFolders.list.orEmpty(),
                                baseDocuments.list.orEmpty() + trashDocuments.list.orEmpty(),
                                true
                            )
                        })
                } else if (trashFoldersRequired) {
                    // When only folders are unmatched, for example one new trashed folder while
                    // all trashed documents are already known, only the folder tree is fetched.
                    // The trashed documents go to updateFilesInFolder with no folders and "trash".
                    // The folder table is then replaced with the trashed folders followed by the
                    // fetched tree.
                    this@UpdateTrashUseCase.digiposteRestClient.getFolderTree()
                        .flatMap { baseFolders ->
                            this@UpdateTrashUseCase.fileDAO.updateFilesInFolder(
                                null,
                                trashData.second.list,
                                "trash"
                            )
                            this@UpdateTrashUseCase.fileDAO.replaceAllFolders(
                                trashFolders.list.orEmpty() + baseFolders.list.orEmpty(),
                                true
                            )

                            Single.just(Unit)
                        }
                } else if (trashDocumentsRequired) {
                    // This mirrors the folder case. The trashed folders go to updateFilesInFolder
                    // with no documents, and the document table is then replaced with the trashed
                    // documents followed by the search results.
                    this@UpdateTrashUseCase.digiposteRestClient.getSearchFolders()
                        .flatMap { baseDocuments ->
                            this@UpdateTrashUseCase.fileDAO.updateFilesInFolder(
                                trashData.first.list,
                                null,
                                "trash"
                            )

                            this@UpdateTrashUseCase.fileDAO.replaceAllDocuments(
                                trashDocuments.list.orEmpty() + baseDocuments.list.orEmpty(),
                                true
                            )

                            Single.just(Unit)
                        }
                } else {
                    // When nothing is unmatched, no vault request is made, and both trash lists
                    // are passed to updateFilesInFolder exactly as the server returned them.
                    this@UpdateTrashUseCase.fileDAO.updateFilesInFolder(
                        trashFolders.list,
                        trashDocuments.list,
                        "trash"
                    )

                    Single.just(Unit)
                }
            }
            .doOnSuccess {
                // The sync is subscribed separately with empty handlers, so loadTrash succeeds
                // before the sync finishes and its errors are dropped. The sync does not start
                // when an earlier step fails.
                applyIoMainSingle(this@UpdateTrashUseCase.synchronizeOfflineUseCase.syncOfflineSingle()).subscribe({

                }, {

                })
            }
    }

}
