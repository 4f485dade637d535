/*
 * Sets out what the document list screen reads from its view model: the current documents, an
 * error event, and a refresh taking a sender name and sort order.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.documents

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort

interface IDocumentListViewModel {
    fun getDocuments(): LiveData<List<Document>>

    fun getErrorEvent(): LiveEvent<Throwable>

    fun refreshDocuments(senderName: String, currentSort: Sort)
}
