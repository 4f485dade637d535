/*
 * Loads one folder by id from FileDAO inside a Single, so the lookup runs only on subscribe. The
 * execute and getFolder methods make the same call.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Folder
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO

import io.reactivex.Single

import javax.inject.Inject

class GetFolderUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    fun execute(folderId: String) = getFolder(folderId)

    fun getFolder(folderId: String): Single<Folder> {
        // If the DAO returns null, RxJava 2's fromCallable signals an error instead of a value.
        return Single.fromCallable { loadFolder(folderId) }
    }

    private fun loadFolder(folderId: String): Folder? {
        return fileDAO.getFolderById(folderId)
    }
}
