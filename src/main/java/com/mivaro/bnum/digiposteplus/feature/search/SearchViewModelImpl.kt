/*
 * Each result list lives in its own LiveData, filled by Rx jobs subscribed with errorEvent and
 * this view model. currentQuery lets onQueryChanged drop a filter result once a newer query has
 * arrived. getProfileOffer builds its LiveData and stream subscription only on its first call.
 */
package com.mivaro.bnum.digiposteplus.feature.search

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer
import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.extension.subscribeFlowableWithErrors
import com.mivaro.bnum.digiposteplus.core.extension.subscribeSingleWithErrors
import com.mivaro.bnum.digiposteplus.core.repository.locale.FileDAO
import com.mivaro.bnum.digiposteplus.core.repository.usecase.profile.GetProfileOfferUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.search.SearchDocumentsByTextUseCase
import io.reactivex.Single
import javax.inject.Inject

/**
 * Typing searches the documents kept in the database by name (documentResults); submitting asks
 * the server for the documents whose content matches (searchResults). A blank query gives empty
 * results without a request.
 */
class SearchViewModelImpl @Inject constructor(application: Application) :
    BaseViewModel(application), ISearchViewModel {

    @Inject
    lateinit var searchDocumentsByTextUseCase: SearchDocumentsByTextUseCase

    @Inject
    lateinit var getProfileOfferUseCase: GetProfileOfferUseCase

    @Inject
    lateinit var fileDAO: FileDAO

    private val errorEvent = LiveEvent<Throwable>()
    private val searchResults = MutableLiveData<List<Document>>()
    private val documentResults = MutableLiveData<List<Document>>()
    private var profileOffer: MutableLiveData<ProfileOffer>? = null
    /**
     * Written by onQueryChanged and read back in doOnSuccess, possibly on another thread; volatile
     * makes the latest write visible there.
     */
    @Volatile
    private var currentQuery: String? = null

    override fun search(query: String?) {
        val text = query?.trim().orEmpty()
        if (text.isEmpty()) {
            // setValue, not postValue, so a blank search must be made on the main thread; the list
            // updates at once.
            searchResults.value = emptyList()
            return
        }
        searchDocumentsByTextUseCase.searchByText(text, false)
            .doOnSuccess { searchResults.postValue(it) }
            .subscribeSingleWithErrors(errorEvent, this)
    }

    override fun onQueryChanged(query: String?) {
        val text = query?.trim().orEmpty()
        // Set before the blank check, so clearing the field also makes any running filter stale.
        // After "inv" then "", the late "inv" result is dropped and the list stays empty.
        currentQuery = text
        if (text.isEmpty()) {
            documentResults.value = emptyList()
            return
        }
        // Lists the documents from fileDAO and keeps those whose filename or title contains the
        // text, ignoring case. A null field never matches; "fact" finds the title "Facture".
        Single.fromCallable {
            fileDAO.listDocumentsRecursively("").filter { document ->
                document.filename?.contains(text, ignoreCase = true) == true ||
                    document.title?.contains(text, ignoreCase = true) == true
            }
        }
            .doOnSuccess { if (text == currentQuery) documentResults.postValue(it) }
            .subscribeSingleWithErrors(errorEvent, this)
    }

    override fun reset() {
        // Observers receive null here, not an empty list, and must handle it.
        searchResults.value = null
        documentResults.value = null
    }

    override fun getErrorEvent(): LiveEvent<Throwable> = errorEvent

    override fun getSearchResults(): MutableLiveData<List<Document>> = searchResults

    override fun getDocumentResults(): MutableLiveData<List<Document>> = documentResults

    /**
     * Later calls return the stored LiveData without subscribing again.
     */
    override fun getProfileOffer(): LiveData<ProfileOffer> =
        profileOffer ?: MutableLiveData<ProfileOffer>().also { offer ->
            profileOffer = offer
            getProfileOfferUseCase.observeProfileOffer()
                .doOnNext { offer.postValue(it) }
                .subscribeFlowableWithErrors(errorEvent, this)
        }
}
