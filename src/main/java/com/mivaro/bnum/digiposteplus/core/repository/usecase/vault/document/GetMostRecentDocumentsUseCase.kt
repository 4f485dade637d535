/*
 * Maps each list from the DAO's recent-documents stream into a VaultFiles. Only the documents
 * argument is given, and that argument holds the list sorted.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Observes the stored most recent documents, in the given order.
 */
class GetMostRecentDocumentsUseCase @Inject constructor() {

    /**
     * Set by the member injector; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * The sort is fixed for each call. Every later list the DAO emits is sorted the same way, and
     * a different sort needs a new call.
     */
    fun getMostRecentDocuments(currentSort: Sort): Flowable<VaultFiles> =
        fileDAO.getMostRecentDocumentAsFlowable()
            .map { VaultFiles(documents = it.sortDocuments(currentSort)) }
}
