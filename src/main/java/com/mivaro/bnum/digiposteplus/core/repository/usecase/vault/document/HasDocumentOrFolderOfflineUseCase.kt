/*
 * Runs its DAO queries when the Single is subscribed to, not when the method is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import io.reactivex.Single
import javax.inject.Inject

/**
 * True when any document or folder is kept offline.
 */
class HasDocumentOrFolderOfflineUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * `||` short-circuits, so offline folders are queried only when no offline document exists.
     */
    fun hasDocumentOrFolderOffline(): Single<Boolean> = Single.fromCallable {
        fileDAO.getAllOfflineDocuments().isNotEmpty() || fileDAO.getAllOfflineFolders().isNotEmpty()
    }
}
