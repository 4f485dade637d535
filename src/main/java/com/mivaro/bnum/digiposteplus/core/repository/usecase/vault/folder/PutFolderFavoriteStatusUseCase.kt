/*
 * Sets or clears a folder's favorite flag on the server, then stores the folder the server returns
 * through FileDAO. The local write runs in doOnSuccess, after a successful response and before the
 * subscriber receives the folder. If the request fails, nothing is stored.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single

import javax.inject.Inject

class PutFolderFavoriteStatusUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    fun putFolderFavoriteStatus(folderId: String, setStatus: Boolean): Single<Folder> =
        digiposteRestClient.getFolderWithFlag(folderId, setStatus)
            .doOnSuccess { folder ->
                // Save status
                saveFavoriteFolder(folder)
            }


    /**
     * Stores the server's copy of the folder, so the local flag matches what the server returned
     * rather than the value that was requested.
     */
    private fun saveFavoriteFolder(serverFolder: Folder) {
        fileDAO.updateFolderFavorite(serverFolder)
    }
}
