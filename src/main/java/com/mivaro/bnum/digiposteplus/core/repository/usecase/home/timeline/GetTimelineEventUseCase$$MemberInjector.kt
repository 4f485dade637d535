/*
 * Sets the only field of GetTimelineEventUseCase, timelineDAO, from the scope.
 * observeTimelineEvents needs this field set first.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import com.mivaro.bnum.digiposteplus.core.repository.locale.TimelineDAO
import toothpick.MemberInjector
import toothpick.Scope

class `GetTimelineEventUseCase$$MemberInjector` : MemberInjector<GetTimelineEventUseCase> {
  override fun inject(gteuc: GetTimelineEventUseCase, scope: Scope) {
    gteuc.timelineDAO = scope.getInstance(TimelineDAO::class.java)
  }

}
