package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

/**
 * Call API to update documents and store them locally
 */
class UpdateAllDocumentsUseCase @Inject constructor(){

    @Inject lateinit var digiposteRestClient: DigiposteRestClient
    @Inject lateinit var fileDAO: FileDAO

    /**
     * Call API and store trash and vault documents in local database
     */
    fun syncDocuments(): Completable {

        // Both requests must succeed. If either errors, zip fails the whole Completable and
        // nothing is saved.
        return Single.zip(digiposteRestClient.getDocuments(),
                digiposteRestClient.getSearchFolders(),
                BiFunction { wsTrashDocuments: WSDocuments, wsVaultDocuments: WSDocuments -> Pair(wsTrashDocuments, wsVaultDocuments) })
                .flatMapCompletable { pair -> Completable.fromAction {
                            // A missing list counts as empty. Trash documents come before vault
                            // documents in the combined list passed to replaceAllDocuments.
                            fileDAO.replaceAllDocuments((pair.first.list ?: emptyList()) +
                                    (pair.second.list ?: emptyList()), true)
                } }
    }

}
