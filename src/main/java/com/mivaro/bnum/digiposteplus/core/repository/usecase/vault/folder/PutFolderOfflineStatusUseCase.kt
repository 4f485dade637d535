/*
 * Changes a folder's offline status in the local database. The folder is fetched by id, its
 * offlineStatus is set to the enum's jsonValue, and the folder is saved.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.data.model.database.OfflineStatus
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.vicpin.krealmextensions.save

import io.reactivex.Single

import javax.inject.Inject

class PutFolderOfflineStatusUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * The folder lookup runs as soon as this method is called, not on subscribe. If no folder has
     * this id, the method returns a Single that fails with NullPointerException.
     */
    fun putFolderOfflineStatus(folderId: String, status: OfflineStatus?): Single<Folder> =
        fileDAO.getFolderById(folderId)?.let {
            Single.fromCallable { applyOfflineStatus(it, status) }
        } ?: Single.error(NullPointerException("folder not found with id : $folderId"))


    private fun applyOfflineStatus(folder: Folder, status: OfflineStatus?): Folder =
        folder.apply {
            // A null status clears the stored value.
            offlineStatus = status?.jsonValue
            save()
        }
}
