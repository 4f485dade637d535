/*
 * Keeps the sender category list for the UI. fetchSenderCategories starts an update, either of all
 * categories or of the category list only, and also subscribes to the local category stream from
 * senderDAO. Local emissions are posted to the LiveData, and the fetched flag, set when an update
 * completes, decides whether an empty list may be posted. Update errors go to errorEvent.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.SenderCategory
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSendersCategoriesUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSendersForAllCategoriesUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxFlowableSubscriber
import javax.inject.Inject

class SendersCategoryViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), ISendersCategoryViewModel {

    @Inject
    internal lateinit var senderDAO: SenderDAO

    @Inject
    internal lateinit var updateSendersCategoriesUseCase: UpdateSendersCategoriesUseCase
    @Inject
    internal lateinit var updateSendersForAllCategoriesUseCase: UpdateSendersForAllCategoriesUseCase

    private var errorEvent = LiveEvent<Throwable>()

    private val senderCategories = MutableLiveData<List<SenderCategory>>()

    /**
     * Set after the first completed update and never reset; until then, empty local emissions are
     * not posted.
     */
    private var fetched = false

    override fun fetchSenderCategories(forceUpdate: Boolean) {
        if (forceUpdate) {
            updateSendersForAllCategories()
        } else {
            updateSendersCategories()
        }
        // The local stream is subscribed without waiting for the update, whose completion is
        // handled separately in doOnComplete.
        loadSenderCategories()
    }

    override fun getErrorEvent(): LiveEvent<Throwable> {
        return errorEvent
    }

    override fun getSenderCategories(): MutableLiveData<List<SenderCategory>> {
        return senderCategories
    }

    fun loadSenderCategories() {
        senderDAO.getSenderCategories().doOnNext {
            // An empty list is only published once a remote update has completed
            if (!it.isNullOrEmpty() || fetched) {
                senderCategories.postValue(it)
            }
        }.subscribe(RxFlowableSubscriber())
    }

    fun updateSendersCategories() {
        updateSendersCategoriesUseCase.updateSendersCategories()
                .doOnComplete {
                    fetched = true
                    // value?.isEmpty() != false holds when the value is null or empty, so a null
                    // value becomes an empty list while a list of three categories is left alone.
                    if (senderCategories.value?.isEmpty() != false) {
                        senderCategories.postValue(listOf())
                    }
                }.subscribeCompletableWithErrors(errorEvent, this)
    }

    /**
     * Same flow as updateSendersCategories but through the use case for all categories; it is
     * chosen when forceUpdate is true.
     */
    fun updateSendersForAllCategories() {
        updateSendersForAllCategoriesUseCase.updateAllSendersCategories()
                .doOnComplete {
                    fetched = true
                    if (senderCategories.value?.isEmpty() != false) {
                        senderCategories.postValue(listOf())
                    }
                }.subscribeCompletableWithErrors(errorEvent, this)
    }
}
