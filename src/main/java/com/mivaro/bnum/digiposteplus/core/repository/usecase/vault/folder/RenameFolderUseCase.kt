/*
 * Renames a folder on the server through the REST client and, once the server answers with the
 * renamed folder, stores that folder locally through the DAO before passing it on to the
 * subscriber.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class RenameFolderUseCase @Inject constructor() {

    @Inject lateinit var digiposteRestClient: DigiposteRestClient
    @Inject lateinit var fileDAO: FileDAO

    private fun saveRenamedFolder(folder: Folder) {
        fileDAO.persistFolder(folder)
    }

    fun execute(folderId: String, newFolderName: String) = renameFolder(folderId, newFolderName)

    /**
     * Nothing runs until the Single is subscribed; if the request fails, the local save is skipped
     * and the error reaches the subscriber instead.
     */
    fun renameFolder(folderId: String, newFolderName: String): Single<Folder> {
        return digiposteRestClient
                .renameFolder(folderId, newFolderName)
                .doOnSuccess { folder ->
                    saveRenamedFolder(folder)
                }
    }
}
