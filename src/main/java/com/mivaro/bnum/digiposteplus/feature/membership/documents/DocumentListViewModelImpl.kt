/*
 * Loads one sender's documents and exposes them as LiveData, sending failures to a single error
 * event. loadDocumentsForSender starts two independent streams. One is a Flowable read that posts
 * every emission to documentsLiveData. The other is a Completable update for the same sender.
 * Errors from either stream go to errorEvent, which the fragment shows as a snackbar.
 */
package com.mivaro.bnum.digiposteplus.feature.membership.documents

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetSenderDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateSenderDocumentsUseCase
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import javax.inject.Inject

class DocumentListViewModelImpl @Inject constructor(application: Application) :
    BaseViewModel(application), IDocumentListViewModel {

    @Inject
    lateinit var getDocumentsUseCase: GetDocumentsUseCase

    @Inject
    lateinit var getSenderDocumentsUseCase: GetSenderDocumentsUseCase

    @Inject
    lateinit var updateDocumentsUseCase: UpdateDocumentsUseCase

    @Inject
    lateinit var updateSenderDocumentsUseCase: UpdateSenderDocumentsUseCase

    private val _documentsLiveData = MutableLiveData<List<Document>>()
    private val _errorEvent = LiveEvent<Throwable>()

    override val documentsLiveData: LiveData<List<Document>>
        get() = _documentsLiveData

    override val errorEvent: LiveEvent<Throwable>
        get() = _errorEvent

    /**
     * postValue can be called from a background thread. If several lists are posted before the
     * main thread handles them, observers see only the last one.
     */
    private fun postDocuments(list: List<Document>) {
        _documentsLiveData.postValue(list)
    }

    override fun loadDocumentsForSender(senderName: String, currentSort: Sort) {
        // Both calls subscribe at once and neither waits for the other, so the read can post a
        // list before the update has finished.
        fetchSenderDocuments(senderName, currentSort)
        updateSenderDocuments(senderName)
    }

    fun fetchSenderDocuments(senderName: String, currentSort: Sort) {
        getSenderDocumentsUseCase.getSenderDocuments(senderName, currentSort)
            .doOnNext {
                postDocuments(it)
            }.subscribeFlowableWithErrors(_errorEvent, this)
    }

    fun updateSenderDocuments(senderName: String) {
        updateSenderDocumentsUseCase.updateSenderDocuments(senderName).subscribeCompletableWithErrors(_errorEvent, this)
    }
}
