package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import io.reactivex.Single
import javax.inject.Inject

/**
 * Every stored document under a folder, its sub-folders included.
 */
class GetAllChildrenDocumentFolderUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * With includeOfflineAvailableFolders false, sub-folders kept offline on their own are skipped.
     */
    fun getAllChildrenDocuments(folderId: String, includeOfflineAvailableFolders: Boolean = true): Single<List<Document>> =
        Single.fromCallable { fileDAO.listDocumentsRecursively(folderId, includeOfflineAvailableFolders) }
}
