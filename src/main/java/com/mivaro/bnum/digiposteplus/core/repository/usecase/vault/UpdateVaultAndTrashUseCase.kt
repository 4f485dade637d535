/*
 * Refreshes the local file store with both vault and trash content from the server, unless the
 * stored profile offer lacks offline mode. execute zips four remote requests and merges the vault
 * and trash lists into a single replaceAllFiles call. It then starts an offline sync whose result
 * and errors are ignored. The injected fields must be set before execute runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSFolders
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.locale.ProfileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function4

import javax.inject.Inject

class UpdateVaultAndTrashUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    @Inject
    lateinit var profileDAO: ProfileDAO

    @Inject
    lateinit var synchronizeOfflineUseCase: SynchronizeOfflineUseCase

    fun execute(): Completable {
        // All four requests must succeed: if any fails, zip errors, the DAO is not written and no
        // sync starts. Null lists count as empty, so 3 vault folders with a null trash folder list
        // store 3 folders.
        val vaultAndTrashSingle = Single.zip(
            digiposteRestClient.getFolderTree(),
            digiposteRestClient.getSearchFolders(),
            digiposteRestClient.getUserRemovalFolders(),
            digiposteRestClient.getDocuments(),
            Function4<WSFolders, WSDocuments, WSFolders, WSDocuments, Unit> { safeFolders, safeDocuments, trashFolders, trashDocuments ->
                fileDAO.replaceAllFiles(
                    safeFolders.list.orEmpty() + trashFolders.list.orEmpty(),
                    safeDocuments.list.orEmpty() + trashDocuments.list.orEmpty(),
                    true
                )

            }
        ).doOnSuccess {
            // offline sync is fired and forgotten
            synchronizeOfflineUseCase.syncOfflineSingle().applyIoMainSingle()
                .subscribe({}, {})
        }.toCompletable()

        // With no stored offer the refresh still runs, while an offer without offline mode skips
        // it and completes at once.
        return profileDAO.getProfileOffer()?.let {
            if (it.isHasOfflineModeAbility) {
                vaultAndTrashSingle
            } else {
                Completable.complete()
            }
        } ?: vaultAndTrashSingle
    }

}
