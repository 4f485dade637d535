/*
 * Declares the view model contract that the timeline screen observes: loading, page emptiness, the
 * event list, the clear-all warning and one-shot errors, along with paging, removal and archiving
 * actions.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.timeline

import androidx.lifecycle.LiveData
import com.mivaro.bnum.digiposteplus.core.data.model.LiveEvent
import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent

interface ITimeLineViewModel {
    fun disableClearAllWarning()

    fun requestClearAll()

    val isLoading: LiveData<Boolean>
    fun removeEvent(eventId: String)

    /**
     * Both the list and each of its entries may be null.
     */
    val timelineEvents: LiveData<List<TimelineEvent?>?>
    fun archiveAllEvents()

    fun loadPage(page: Int, pageSize: Int)

    fun observeAndLoadPage(page: Int, pageSize: Int)

    val isPageEmpty: LiveData<Boolean>
    val showClearAllWarning: LiveData<Boolean>
    val errorEvent: LiveEvent<Throwable>
}
