/*
 * Refreshes the local file store from the server and requests trash content only for the kinds
 * where FileDAO reports unmatched vault entries. execute first zips the vault folder and document
 * requests and asks FileDAO about each list. It then takes one of four branches: both kinds,
 * folders only, documents only, or neither. Each branch makes at most two extra requests, writes
 * once through replaceAllFiles and emits Unit, after which an offline sync starts without being
 * awaited.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSFolders
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single
import io.reactivex.functions.BiFunction

import javax.inject.Inject

class UpdateVaultUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var synchronizeOfflineUseCase: SynchronizeOfflineUseCase

    /**
     * A failed request, or an exception thrown by a DAO call inside the flatMap lambdas, errors
     * the Single before doOnSuccess, so the offline sync is not started.
     */
    fun execute(): Single<Unit> {
        // The Pair only carries both vault responses so the flatMap below can destructure them.
        return Single.zip(digiposteRestClient.getFolderTree(),
            digiposteRestClient.getSearchFolders(),
            BiFunction<WSFolders, WSDocuments, Pair<WSFolders, WSDocuments>> { wsFolders, wsDocuments ->
                return@BiFunction Pair(wsFolders, wsDocuments)
            }).flatMap { (notNullVaultFolders, notNullVaultDocuments) ->
                val hasUnmatchedFolders =
                    fileDAO.hasUnmatchedVaultFolders(notNullVaultFolders.list)
                val hasUnmatchedDocuments =
                    fileDAO.hasUnmatchedVaultDocuments(notNullVaultDocuments.list)
                // When both flags are true, trash folders and trash documents are fetched in
                // parallel through zip, and each merged list is passed with true as the third
                // argument.
                if (hasUnmatchedFolders && hasUnmatchedDocuments) {
                    // search all
                    return@flatMap Single.zip(digiposteRestClient.getUserRemovalFolders(),
                        digiposteRestClient.getDocuments(),
                        BiFunction<WSFolders, WSDocuments, Pair<WSFolders, WSDocuments>> { wsTrashFolders, wsTrashDocuments ->
                            return@BiFunction Pair(wsTrashFolders, wsTrashDocuments)
                        }).flatMap { (notNullTrashFolders, notNullTrashDocuments) ->
                            fileDAO.replaceAllFiles(
                                notNullVaultFolders.list.orEmpty() + notNullTrashFolders.list.orEmpty(),
                                notNullVaultDocuments.list.orEmpty() + notNullTrashDocuments.list.orEmpty(),
                                true
                            )
                            return@flatMap Single.just(Unit)
                        }
                } else if (hasUnmatchedFolders) {
                    // search with folder list + vault documents
                    return@flatMap digiposteRestClient.getUserRemovalFolders().flatMap { wsTrashFolders ->
                        fileDAO.replaceAllFiles(
                            notNullVaultFolders.list.orEmpty() + wsTrashFolders.list.orEmpty(),
                            notNullVaultDocuments.list,
                            true
                        )
                        // In the folders-only case one extra request runs: for example, 2 vault
                        // folders and 1 trash folder give 3 folders, while the documents stay the
                        // vault list as returned, with no trash documents.
                        return@flatMap Single.just(Unit)
                    }
                } else if (hasUnmatchedDocuments) {
                    // search trash + vault folders
                    return@flatMap digiposteRestClient.getDocuments().flatMap { wsTrashDocuments ->
                        fileDAO.replaceAllFiles(
                            notNullVaultFolders.list,
                            notNullVaultDocuments.list.orEmpty() + wsTrashDocuments.list.orEmpty(),
                            true
                        )
                        // The documents-only case mirrors the folder case: the folders are the
                        // vault list alone, and only getDocuments is called.
                        return@flatMap Single.just(Unit)
                    }
                } else {
                    // vault content only, no trash lookup
                    fileDAO.replaceAllFiles(
                        notNullVaultFolders.list,
                        notNullVaultDocuments.list
                    )

                    // When neither flag is set, no trash request runs, and replaceAllFiles is
                    // called without the true flag used in the other branches.
                    return@flatMap Single.just(Unit)
                }
            }.doOnSuccess {
            // offline sync is fired and forgotten
            synchronizeOfflineUseCase.syncOfflineSingle().applyIoMainSingle()
                .subscribe({}, {})
        }
    }


}
