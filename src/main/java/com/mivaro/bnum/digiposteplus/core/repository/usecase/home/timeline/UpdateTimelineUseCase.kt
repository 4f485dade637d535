/*
 * Fetches one page of the remote timeline for a given mode and page number, stores that page's
 * events through the DAO, and emits whether the page was empty.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.WSTimeline
import com.mivaro.bnum.digiposteplus.core.repository.locale.TimelineDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Single
import javax.inject.Inject

class UpdateTimelineUseCase @Inject constructor() {

  @Inject
  lateinit var digiposteRestClient: DigiposteRestClient

  @Inject
  lateinit var stubsTimeline: StubsUpdatedTimelineEventUseCase

  @Inject
  lateinit var timelineDao: TimelineDAO;

  /**
   * applyTimelineUpdate runs inside map, so the DAO write happens on the thread that delivers the
   * remote result. A fetch error skips the write and reaches the subscriber. An exception thrown
   * by the DAO turns the Single into an error.
   */
  fun updateTimeline(mode: Int, page: Int): Single<Boolean> {
    return digiposteRestClient.getTimeline(mode, page)
        .map { timeline: WSTimeline ->
          applyTimelineUpdate(mode, timeline)
        }
  }



  // Returns true when the fetched page holds no events
  private fun applyTimelineUpdate(
      mode: Int,
      timeline: WSTimeline
  ): Boolean {
    // Mode 1 uses saveAllTimelineEvents; any other value, such as 0 or 2, uses saveTimelineEvents.
    // Both calls receive the page's event list unchanged.
    if (mode == 1) {
      timelineDao.saveAllTimelineEvents(timeline.events)
    } else {
      timelineDao.saveTimelineEvents(timeline.events)
    }
    return timeline.events.isEmpty()
  }
}
