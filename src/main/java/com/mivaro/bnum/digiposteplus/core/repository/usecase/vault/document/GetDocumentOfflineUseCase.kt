/*
 * Turns FileDAO's stream of offline documents into a stream of VaultFiles sorted by the caller's
 * Sort. Both fields are set by member injection after construction, so they must be filled before
 * loadOfflineDocuments runs.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import android.content.res.Resources
import com.mivaro.bnum.digiposteplus.R
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Get offline documents
 */
class GetDocumentOfflineUseCase @Inject constructor() {

    @Inject lateinit var fileDAO: FileDAO
    @Inject lateinit var resources: Resources

    /**
     * Get offline documents, sorted with [currentSort]
     */
    fun loadOfflineDocuments(currentSort:Sort): Flowable<VaultFiles> {


        // Each DAO emission is sorted by the Sort given at call time, then wrapped with the
        // localized offline string. Using another sort needs a new call.
        return fileDAO.getDocumentsOfflineAsFlowable().map { it.sortDocuments(currentSort) }
                .map { listOfflineDocuments -> VaultFiles(null, listOfflineDocuments,
                        null, resources.getString(R.string.common_offline)) }
    }


}
