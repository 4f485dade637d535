/*
 * Refreshes the stored vault folder tree by fetching the tree from the server. If the DAO reports
 * folders that do not match it, the code also fetches trash folders and replaces the whole folder
 * table with both lists; otherwise it updates the stored folders in place. The Single carries only
 * Unit, to signal completion.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSFolders
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class UpdateFoldersUseCase @Inject constructor() {

    @Inject lateinit var digiposteRestClient: DigiposteRestClient
    @Inject lateinit var fileDAO : FileDAO

    // ================================================================================
    // updateFolders
    // ================================================================================

    fun updateFolders(): Single<Unit> {
        return digiposteRestClient.getFolderTree()
                .flatMap { wsSafeFolders -> syncSafeFolders(wsSafeFolders) }
    }

    private fun syncSafeFolders(wsSafeFolders: WSFolders): Single<Unit> {
        return if (fileDAO.hasUnmatchedVaultFolders(wsSafeFolders.list)) {
            digiposteRestClient.getUserRemovalFolders()
                    .flatMap { wsTrashFolders ->
                        storeMergedFolders(wsSafeFolders, wsTrashFolders)
                    }
        } else {
            fileDAO.updateFiles(wsSafeFolders.list)
            Single.just(Unit)
        }
    }

    private fun storeMergedFolders(wsSafeFolders: WSFolders, wsTrashFolders: WSFolders): Single<Unit> {
        // Tree folders come first and trash folders follow, and a null list on either side adds
        // nothing; for example, 4 tree folders and 1 trash folder store 5.
        fileDAO.replaceAllFolders(wsSafeFolders.list.orEmpty() + wsTrashFolders.list.orEmpty(), true)
        return Single.just(Unit)
    }
}
