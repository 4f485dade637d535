/*
 * Streams the locally stored documents of one nature, sorted by the chosen Sort, as a Flowable.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.asset

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort

import io.reactivex.Flowable

import javax.inject.Inject

class GetAssetDocumentUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    fun getAssetDocuments(naturePid: String, currentSort: Sort): Flowable<List<Document>> {
        // Each emission from the DAO is re-sorted with currentSort, which is fixed at call time,
        // so a new sort needs a new call.
        return fileDAO.getAssetDocumentsForNatureAsFlowable(naturePid).map { it.sortDocuments(currentSort) }
    }
}
