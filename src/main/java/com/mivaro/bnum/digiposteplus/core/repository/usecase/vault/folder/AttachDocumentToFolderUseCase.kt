/*
 * Fetches the documents of one folder from the Digiposte REST client and stores them for that
 * folder through FileDAO, giving the outcome as a Single<Boolean>. The remote call runs first, and
 * its list feeds the local save only when the list is present.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.folder

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.extension.applySchedulers
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient

import io.reactivex.Single
import io.reactivex.functions.Function

import javax.inject.Inject

class AttachDocumentToFolderUseCase @Inject constructor() {

    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient
    @Inject
    lateinit var fileDAO: FileDAO

    fun attachDocumentsToFolder(rke: String): Single<Boolean> {
        val singleTask: Single<Boolean> =
            digiposteRestClient.getFolderDocuments(rke)
                .flatMap(
                    Function<WSDocuments, Single<Boolean>?> {
                        // A null list skips the save and yields false; otherwise the Single
                        // returned by the DAO decides the result.
                        it.list?.let { files -> fileDAO.saveFolderDocuments(rke, files) } ?: Single.just(false)
                    }
                )
        return singleTask.applySchedulers()
    }

}
