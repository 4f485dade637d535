/*
 * Sets the REST client and timelineDAO fields of an ArchiveTimelineItemUseCase from the scope.
 * archiveTimelineItem touches both fields, so this must run before that method is called.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import com.mivaro.bnum.digiposteplus.core.repository.locale.TimelineDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `ArchiveTimelineItemUseCase$$MemberInjector` : MemberInjector<ArchiveTimelineItemUseCase> {
    override fun inject(atiuc: ArchiveTimelineItemUseCase, scope: Scope) {
        atiuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
        atiuc.timelineDAO = scope.getInstance(TimelineDAO::class.java)
    }

}
