/*
 * Refreshes a folder's documents by fetching them through the REST client and storing the returned
 * list locally under that folder. The write runs in a Completable chained after the fetch, so a
 * failed fetch stores nothing. Both fields come from injection.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import android.annotation.SuppressLint
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class UpdateDocumentsInFolderUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient
    @Inject
    lateinit var fileDAO: FileDAO

    @SuppressLint("CheckResult")
    fun updateDocumentsInFolder(folderId: String): Completable {
        return digiposteRestClient.getFolderDocuments(folderId)
            .flatMapCompletable { documents ->
                Completable.fromAction {
                    // Saves the list of fetched documents with folderId as their parent.
                    fileDAO.insertDocuments(
                        null,
                        documents = documents.list,
                        parentId = folderId
                    )
                }
            }.applySchedulers()
    }
}
