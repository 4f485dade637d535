package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import android.content.res.Resources
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import io.reactivex.Single
import javax.inject.Inject

/**
 * Gives information to know if there is offline documents
 */
class HasDocumentOfflineUseCase @Inject constructor(){

    @Inject lateinit var fileDAO: FileDAO
    @Inject lateinit var resources: Resources

    /**
     * Emits if there is any offline document
     */
    fun hasOfflineDocuments(): Single<Boolean> {
        // Only the first emission is taken. If the stream completes without emitting, the empty
        // default gives false. The sort order makes no difference to emptiness.
        return fileDAO.getDocumentsOfflineAsFlowable().first(emptyList<Document>())
                .map({it.isNotEmpty()})
    }
}
