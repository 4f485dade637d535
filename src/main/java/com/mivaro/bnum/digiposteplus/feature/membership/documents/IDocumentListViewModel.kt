/*
 * Contract used by the documents fragment: it calls loadDocumentsForSender with a sender and a
 * sort, then observes documentsLiveData and errorEvent.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.documents

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort

interface IDocumentListViewModel {

    val errorEvent : LiveEvent<Throwable>

    fun loadDocumentsForSender(senderName : String, currentSort: Sort)

    val documentsLiveData : LiveData<List<Document>>

}
