/*
 * Sets the REST client, the DAO and the stubs use case on an UpdateTimelineUseCase from the scope.
 * The StubsUpdatedTimelineEventUseCase lookup goes through that class's own factory, so it gets a
 * freshly built, injected instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import com.mivaro.bnum.digiposteplus.core.repository.locale.TimelineDAO
import com.mivaro.bnum.digiposteplus.core.repository.remote.api.digiposte.DigiposteRestClient
import toothpick.MemberInjector
import toothpick.Scope

class `UpdateTimelineUseCase$$MemberInjector` : MemberInjector<UpdateTimelineUseCase> {
  override fun inject(utuc: UpdateTimelineUseCase, scope: Scope) {
    utuc.digiposteRestClient = scope.getInstance(DigiposteRestClient::class.java)
    utuc.timelineDao = scope.getInstance(TimelineDAO::class.java)
    utuc.stubsTimeline = scope.getInstance(StubsUpdatedTimelineEventUseCase::class.java)
  }

}
