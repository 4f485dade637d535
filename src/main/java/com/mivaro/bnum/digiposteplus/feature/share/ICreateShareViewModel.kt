/*
 * Shared state of the share flow, exposed as mutable properties so callers can read and replace
 * the form data and the removed-id list, plus the document load started by prepareDocuments.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareContactFormData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareLinkFormData

interface ICreateShareViewModel {
    var shareLinkFormData: ShareLinkFormData?
    var shareContactFormData: ShareContactFormData?
    val errorEvent: LiveEvent<Throwable>
    var removedDocumentIds: ArrayList<String>
    val documentsLiveData: MutableLiveData<List<Document>>

    fun prepareDocuments(documentIds: List<String>)

}
