/*
 * Holds the state of a share-creation flow: the link and contact form data, the ids of removed
 * documents, and the documents being shared. prepareDocuments starts two requests on the same ids.
 * Emissions of the first are posted to documentsLiveData, while the result of the second is only
 * checked for errors. Both report failures to errorEvent.
 */
package com.mivaro.bnum.digiposteplus.feature.share

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareContactFormData
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.ShareLinkFormData
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateDocumentsUseCase

import javax.inject.Inject

class CreateShareViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), ICreateShareViewModel {
    @Inject
    lateinit var getDocumentsUseCase: GetDocumentsUseCase

    override var shareLinkFormData: ShareLinkFormData? = null

    override var shareContactFormData: ShareContactFormData? = null

    @Inject
    lateinit var updateDocumentsUseCase: UpdateDocumentsUseCase

    /**
     * Starts empty; only callers going through the interface change or read it.
     */
    override var removedDocumentIds = ArrayList<String>()

    override val errorEvent = LiveEvent<Throwable>()

    override val documentsLiveData = MutableLiveData<List<Document>>()

    private fun loadDocuments(ids: List<String>) {
        getDocumentsUseCase.getDocuments(ids)
            .doOnNext(this::postDocuments)
            .subscribeFlowableWithErrors(errorEvent, this)
    }

    private fun postDocuments(docs: List<Document>) {
        documentsLiveData.postValue(docs)
    }

    private fun updateDocuments(ids: List<String>) {
        updateDocumentsUseCase.updateDocuments(ids).subscribeSingleWithErrors(errorEvent, this)
    }

    override fun prepareDocuments(documentIds: List<String>) {
        // The load is started before the update, and nothing here orders when they complete.
        loadDocuments(documentIds)
        updateDocuments(documentIds)
    }
}
