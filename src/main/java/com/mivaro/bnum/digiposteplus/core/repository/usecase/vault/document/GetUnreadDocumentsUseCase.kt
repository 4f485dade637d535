/*
 * Streams the stored documents whose "read" flag is false, and wraps each emitted list, sorted, in
 * a VaultFiles.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.VaultFiles
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Observes the stored documents not read yet, in the given order.
 */
class GetUnreadDocumentsUseCase @Inject constructor() {

    /**
     * Filled by the member injector; reading it before injection throws.
     */
    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * Each new list the DAO emits is sorted with the sort passed here; a different sort needs a
     * new call.
     */
    fun getUnreadDocuments(currentSort: Sort): Flowable<VaultFiles> =
        fileDAO.getDocumentsWithFlagAsFlowable("read", false)
            .map { VaultFiles(documents = it.sortDocuments(currentSort)) }
}
