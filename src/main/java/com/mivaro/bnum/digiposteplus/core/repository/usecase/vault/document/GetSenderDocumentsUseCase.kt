package com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document

import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.extension.realm.sortDocuments
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import io.reactivex.Flowable
import javax.inject.Inject

/**
 * Observes the stored documents of one sender, sorted when a sort is given.
 */
class GetSenderDocumentsUseCase @Inject constructor() {

    @Inject
    lateinit var fileDAO: FileDAO

    /**
     * With firstOnly, only the list stored now is emitted and the stream ends.
     */
    fun getSenderDocuments(senderName: String, currentSort: Sort?, firstOnly: Boolean = false): Flowable<List<Document>> {
        val documents = fileDAO.getSenderDocumentsAsFlowable(senderName)
            .map { list -> currentSort?.let { list.sortDocuments(it) } ?: list }
        return if (firstOnly) documents.take(1) else documents
    }

    fun execute(senderName: String, currentSort: Sort?): Flowable<List<Document>> =
        getSenderDocuments(senderName, currentSort)
}
