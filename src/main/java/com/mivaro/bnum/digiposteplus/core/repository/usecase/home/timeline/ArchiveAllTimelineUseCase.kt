/*
 * Marks the whole timeline as archived on the server, then clears every timeline event from the
 * local store.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.StatusFromObject
import com.mivaro.bnum.digiposteplus.core.repository.locale.TimelineDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class ArchiveAllTimelineUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var timelineDAO: TimelineDAO


    /**
     * StatusFromObject(true, true) is sent once for the whole timeline. The local delete runs only
     * after the server call completes, so a failed request leaves the local events in place.
     */
    fun archiveAllTimeline(): Completable =
        digiposteRestClient.updateStatus(StatusFromObject(true, true)).doOnComplete {
            timelineDAO.deleteAllTimelineEvents()
        }

}
