/*
 * Emits the value that fileDAO.persistFolder returns, not the server's answer itself; nothing is
 * persisted if the request fails.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.FolderToCreate
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * Creates the folder on the server and stores the folder it answers.
 */
class CreateFolderUseCase @Inject constructor() {

    /**
     * Set by the member injector; using it before injection throws.
     */
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * Persisting runs inside map, on the thread where the REST Single emits. An exception thrown
     * there becomes the Single's error.
     */
    fun createFolder(folderToCreate: FolderToCreate): Single<Folder> =
        digiposteRestClient.createFolder(folderToCreate)
            .map { fileDAO.persistFolder(it) }
}
