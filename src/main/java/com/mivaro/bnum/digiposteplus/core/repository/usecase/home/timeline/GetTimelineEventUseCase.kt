/*
 * Hands out the local timeline as a Flowable taken straight from the DAO, with no remote call. How
 * and when it emits depends on TimelineDAO.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import com.mivaro.bnum.digiposteplus.core.data.model.database.TimelineEvent
import com.mivaro.bnum.digiposteplus.core.repository.locale.TimelineDAO
import io.reactivex.Flowable
import javax.inject.Inject

class GetTimelineEventUseCase @Inject constructor() {

    @Inject
    lateinit var timelineDAO: TimelineDAO

    fun observeTimelineEvents(): Flowable<List<TimelineEvent>> {
        return timelineDAO.observeTimelineEvents()
    }
}
