/*
 * Describes a view model over senders that exposes the selected, all, result, suggested and
 * category-filtered senders as LiveData and reports errors through getError. Its load, filter,
 * search, suggestion and refresh methods take pids, queries, category ids or names and flags as
 * input.
 */
package com.mivaro.bnum.digiposteplus.feature.home.organization

import androidx.lifecycle.MutableLiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.Sender
import com.mivaro.bnum.digiposteplus.core.data.model.pojo.configuration.SuggestedSender

interface ISenderViewModel {

    fun getSelectedSender(): MutableLiveData<Sender>

    fun getSenders(): MutableLiveData<List<Sender>>

    fun getResultSenders(): MutableLiveData<List<Sender>>

    fun getSuggestedSenders(): MutableLiveData<List<Sender>>

    fun loadSender(pid: String)

    /**
     * Accepts a nullable list of suggested-sender entries from the configuration.
     */
    fun setSuggestedSenders(senderIds: List<SuggestedSender>?)

    fun filterSenders(query: CharSequence?)

    fun updateFilters(allowEmptyPrefix: Boolean, includeNested: Boolean)

    fun refreshSenders(forceUpdate: Boolean)

    /**
     * Senders of one category, filtered by [search] into [filteredSenders].
     */
    val filteredSenders: MutableLiveData<List<Sender>>

    fun loadSenders(categoryId: String)

    fun search(query: CharSequence?, categoryName: String?)

    fun setSendersLoaded(loaded: Boolean)

    fun getError(): LiveEvent<Throwable>
}
