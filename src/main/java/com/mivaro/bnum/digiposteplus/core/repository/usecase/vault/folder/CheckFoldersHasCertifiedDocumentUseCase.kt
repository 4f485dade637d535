package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import io.reactivex.Single
import javax.inject.Inject

/**
 * True when any of the given folders holds a certified document.
 */
class CheckFoldersHasCertifiedDocumentUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    fun checkFoldersHasCertifiedDocument(folderIds: List<String>): Single<Boolean> =
        Single.fromCallable { folderIds.any { fileDAO.hasCertifiedDocumentsInFolder(it) } }
}
