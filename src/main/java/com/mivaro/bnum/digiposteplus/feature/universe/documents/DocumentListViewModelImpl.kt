/*
 * Exposes one sender's documents and any errors to the UI. refreshDocuments starts two streams: a
 * Flowable from GetSenderDocumentsUseCase, whose emissions are posted to documentsLiveData, and a
 * Completable from UpdateSenderDocumentsUseCase for the same sender. Both are subscribed through
 * helpers that receive errorEvent, with the view model passed as listener. The use-case and DAO
 * fields are lateinit and set by the member injector after construction, so no method may run
 * before injection.
 */
package com.mivaro.bnum.digiposteplus.feature.universe.documents

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletable
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowable
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.GetSenderDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateDocumentsUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.vault.document.UpdateSenderDocumentsUseCase
import com.mivaro.bnum.digiposteplus.feature.home.vault.Sort
import javax.inject.Inject

class DocumentListViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), IDocumentListViewModel {
    @Inject
    lateinit var documentDao: FileDAO

    @Inject
    lateinit var getSenderDocumentsUseCase: GetSenderDocumentsUseCase

    @Inject
    lateinit var updateDocumentsUseCase: UpdateDocumentsUseCase

    @Inject
    lateinit var updateSenderDocumentsUseCase: UpdateSenderDocumentsUseCase

    /**
     * Holds the latest list emitted by the sender-documents stream; it is empty until the first
     * emission arrives.
     */
    private val documentsLiveData = MutableLiveData<List<Document>>()
    override fun getDocuments(): LiveData<List<Document>> = documentsLiveData

    /**
     * Single-shot error channel handed to both subscribe helpers, so failures from the load and
     * from the update reach the same observer.
     */
    private val errorEvent = LiveEvent<Throwable>()
    override fun getErrorEvent(): LiveEvent<Throwable> = errorEvent

    fun loadDocuments(senderName: String, currentSort: Sort) {
        // postValue may be called from any thread; if several lists are posted before the main
        // thread handles them, observers see only the last one.
        val flowable = getSenderDocumentsUseCase.execute(senderName, currentSort).doOnNext { topSenderDocuments ->
            documentsLiveData.postValue(topSenderDocuments)
        }

        flowable.subscribeFlowable(
            errorEvent = errorEvent,
            listener = this
        )
    }

    fun updateSenderDocuments(senderName: String) {
        // Only completion or failure comes back from this Completable; it produces no data for
        // documentsLiveData.
        updateSenderDocumentsUseCase.execute(senderName).subscribeCompletable(
            errorEvent = errorEvent,
            listener = this
        )
    }

    /**
     * The load subscribes before the update starts, and neither call waits for the other. Each
     * call to refreshDocuments subscribes to both streams again.
     */
    override fun refreshDocuments(senderName: String, currentSort: Sort) {
        loadDocuments(senderName, currentSort)
        updateSenderDocuments(senderName)
    }

}
