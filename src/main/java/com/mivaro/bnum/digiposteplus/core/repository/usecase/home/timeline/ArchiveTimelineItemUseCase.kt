/*
 * Archives one timeline item by id on the server, then removes the matching event from the local
 * store.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import com.mivaro.bnum.digiposteplus.core.data.model.pojo.webservice.StatusFromObject
import com.mivaro.bnum.digiposteplus.core.repository.locale.TimelineDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import io.reactivex.Completable
import javax.inject.Inject

class ArchiveTimelineItemUseCase @Inject constructor() {
    @Inject
    lateinit var digiposteRestClient: DigiposteRestClient

    @Inject
    lateinit var timelineDAO: TimelineDAO

    /**
     * The same itemId goes to both the remote status update and the local delete. The delete runs
     * only on successful completion, so a failed request keeps the local event. Nothing is sent
     * until the Completable is subscribed.
     */
    fun archiveTimelineItem(itemId: String): Completable =
        digiposteRestClient
            .updateItemStatus(
                itemId,
                StatusFromObject(
                    true, true
                )
            )
            .doOnComplete {
                timelineDAO.deleteTimelineEvent(itemId)
            }
}
