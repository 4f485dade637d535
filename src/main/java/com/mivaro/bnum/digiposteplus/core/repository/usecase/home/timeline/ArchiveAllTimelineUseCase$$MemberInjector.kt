/*
 * Sets digiposteRestClient and timelineDAO on an ArchiveAllTimelineUseCase from the scope. The
 * factory calls this right after construction, so archiveAllTimeline can rely on both lateinit
 * fields being set.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import com.mivaro.bnum.digiposteplus.core.repository.locale.TimelineDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `ArchiveAllTimelineUseCase$$MemberInjector` : MemberInjector<ArchiveAllTimelineUseCase> {
    override fun inject(aatuc: ArchiveAllTimelineUseCase, scope: Scope) {
        aatuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        aatuc.timelineDAO = scope.getInstance(TimelineDAO::class.java)
    }

}
