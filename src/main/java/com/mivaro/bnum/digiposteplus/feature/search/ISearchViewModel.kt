/*
 * Contract for a search screen's view model. search, reset and onQueryChanged accept queries and
 * actions, while search results, document results, the profile offer and errors are exposed as
 * observable live data.
 */
package com.mivaro.bnum.digiposteplus.feature.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Document
import com.mivaro.bnum.digiposteplus.core.data.model.database.ProfileOffer

interface ISearchViewModel {

  fun search(query: String?)

  fun reset()

  fun getErrorEvent(): LiveEvent<Throwable>

  fun getSearchResults(): MutableLiveData<List<Document>>

  fun getDocumentResults(): MutableLiveData<List<Document>>

  fun getProfileOffer(): LiveData<ProfileOffer>

  fun onQueryChanged(query: String?)
}
