/*
 * Holds the state of the sender list as LiveData: senders, the selected sender, search results,
 * suggested senders and errors. Remote refreshes go through the update use cases, while
 * fetchSenders streams the stored senders. The sendersLoaded flag decides whether an empty stored
 * list may replace what is shown. Search text flows through searchSubject, so filterSenders does
 * nothing until updateFilters has built the pipeline.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.SuggestedSender
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainObservable
import com.mivaro.bnum.digiposteplus.core.extension.applyIoMainSingle
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeCompletableWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.locale.SenderDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.GetSendersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.SearchSendersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSenderForIdUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSendersUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.sender.UpdateSendersForCategoryUseCase
import com.mivaro.bnum.digiposteplus.core.subscribers.RxFlowableSubscriber
import com.mivaro.bnum.digiposteplus.core.util.logError
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.reactivestreams.Subscription
import javax.inject.Inject

/**
 * View Model : Sender List
 */
class SenderViewModelImpl @Inject constructor(application: Application) : BaseViewModel(application), ISenderViewModel {

    @Inject
    lateinit var updateSendersUseCase: UpdateSendersUseCase
    @Inject
    lateinit var getSendersUseCase: GetSendersUseCase
    @Inject
    lateinit var updateSenderForIdUseCase: UpdateSenderForIdUseCase
    @Inject
    lateinit var searchSendersUseCase: SearchSendersUseCase
    @Inject
    lateinit var senderDAO: SenderDAO
    @Inject
    lateinit var updateSendersForCategoryUseCase: UpdateSendersForCategoryUseCase

    /**
     * Stays false until a refresh succeeds or setSendersLoaded sets it. While it is false,
     * fetchSenders ignores empty lists, so an empty cache cannot blank the list.
     */
    private var sendersLoaded = false
    /**
     * A PublishSubject keeps no history, so queries sent before updateFilters subscribes are lost.
     */
    private val searchSubject = PublishSubject.create<CharSequence>()
    private val senders = MutableLiveData<List<Sender>>()
    private val updatedSender = MutableLiveData<Sender>()
    private val errors = LiveEvent<Throwable>()
    private val searchResults = MutableLiveData<List<Sender>>()
    private val suggestedSenders = MutableLiveData<List<Sender>>()
    private var categoryId: String? = null
    private var sendersSubscription: Subscription? = null
    override val filteredSenders = MutableLiveData<List<Sender>>()
    override fun getSuggestedSenders() = suggestedSenders
    override fun getSenders(): MutableLiveData<List<Sender>> = senders
    override fun getSelectedSender(): MutableLiveData<Sender> = updatedSender
    override fun getResultSenders() = searchResults

    override fun setSuggestedSenders(ids: List<SuggestedSender>?) {
        this.updateSuggestedSenders(ids.orEmpty())
    }

    fun updateSenders(refresh: Boolean) {
        updateSendersUseCase.fetchSenders(refresh).doOnSuccess {
            sendersLoaded = true
            // A refresh only fills an empty list and never replaces senders already shown; a null
            // result posts an empty list.
            if (senders.value.isNullOrEmpty()) {
                senders.postValue(it ?: listOf())
            }
        }.subscribeSingleWithErrors(errors, this)
    }

    /**
     * A null query sends nothing and returns Unit.
     */
    override fun filterSenders(query: CharSequence?) = query?.trim()?.run(searchSubject::onNext) ?: Unit

    override fun loadSender(pid: String) {
        updateSenderForIdUseCase.fetchSenderById(pid)
            .doOnSuccess { updatedSender.postValue(it) }
            .subscribeSingleWithErrors(errors, this)
    }

    override fun updateFilters(allowEmptyPrefix: Boolean, includeNested: Boolean) {
        // An empty prefix passes only when allowEmptyPrefix is true. switchMapSingle drops a
        // pending search when a newer prefix arrives, and retry resubscribes after an error so
        // that later searches still run.
        searchSubject.distinctUntilChanged()
            .filter { allowEmptyPrefix || it.isNotEmpty() }
            .switchMapSingle { prefix ->
                searchSendersUseCase.searchSenders(prefix, includeNested)
            }
            .doOnError { error -> logError(this, error, "Failed to get search results") }
            .retry()
            .applyIoMainObservable().subscribe({ searchResults.postValue(it) }, { error ->
                logError(this, error, "Failed to get search results")
            })
    }

    override fun getError() = errors

    fun fetchSenders(refresh: Boolean) {
        // Cancelling first means that only the latest stream posts to senders.
        sendersSubscription?.cancel()
        return getSendersUseCase.getSenders(refresh)
            .doOnSubscribe { sendersSubscription = it }
            .doOnNext {
                // Non-empty lists are always posted. Empty ones are posted only once a refresh has
                // succeeded.
                if (!it.isNullOrEmpty() || sendersLoaded) {
                    senders.postValue(it)
                }
            }
            .subscribe(RxFlowableSubscriber())
    }

    override fun refreshSenders(forceUpdate: Boolean) {
        // Starts the remote refresh and the stored stream together; the sendersLoaded rules decide
        // which of their lists is shown.
        updateSenders(forceUpdate)
        fetchSenders(forceUpdate)
    }

    override fun loadSenders(categoryId: String) {
        // Stays set for later searches until another loadSenders call replaces it.
        this.categoryId = categoryId
        // Once the category's senders are stored, every stored sender is posted; search keeps this category's.
        updateSendersForCategoryUseCase.updateSendersForCategory(categoryId)
            .doOnComplete { senders.postValue(senderDAO.getSenders(false) + senderDAO.getSenders(true)) }
            .subscribeCompletableWithErrors(errors, this)
    }

    /**
     * Keeps the senders of the loaded category whose name holds the trimmed query, ignoring case.
     */
    override fun search(query: CharSequence?, categoryName: String?) {
        // Example: the query "  Bank " becomes "Bank" and matches "My bank". A null query becomes
        // "", which every name contains, so all senders of the category are kept. A sender with no
        // name matches only an empty query.
        val text = query?.trim()?.toString().orEmpty()
        filteredSenders.postValue(senders.value.orEmpty().filter { sender ->
            (categoryId.isNullOrEmpty() || sender.categoryId == categoryId) && sender.name.orEmpty().contains(text, ignoreCase = true)
        })
    }

    override fun setSendersLoaded(loaded: Boolean) {
        sendersLoaded = loaded
    }

    override fun onCleared() {
        sendersSubscription?.cancel()
        super.onCleared()
    }

    private fun updateSuggestedSenders(ids: List<SuggestedSender>) {
        // Senders are fetched one at a time in ascending index order, and concatMap keeps that
        // order, so indexes 2, 0, 1 give senders 0, 1, 2. One failed fetch posts to errors and
        // ends the whole list.
        val observable: Single<MutableList<Sender>> = Observable.fromIterable(ids.sortedBy { it.index }).concatMap {
            updateSenderForIdUseCase.fetchSenderById(it.senderId)
                .toObservable()
        }.doOnError { errors.postValue(it) }.toList()
        observable.applyIoMainSingle()
            .subscribe({
                suggestedSenders.postValue(it)
            }, {
                logError(this, it, "Failed to get suggested senders")
            })
    }
}
