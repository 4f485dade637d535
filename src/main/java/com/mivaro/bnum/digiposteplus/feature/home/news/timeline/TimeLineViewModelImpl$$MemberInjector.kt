/*
 * Fills TimeLineViewModelImpl's injected fields from a Toothpick scope. The BaseViewModel injector
 * runs first for the inherited members, then each of the four use-case fields is looked up by
 * class and assigned. Because the object is built before inject runs, those fields are only usable
 * once this has finished.
 */
package com.mivaro.bnum.digiposteplus.feature.home.news.timeline

import com.mivaro.bnum.digiposteplus.core.di.BaseViewModel
import com.mivaro.bnum.digiposteplus.core.di.`BaseViewModel$$MemberInjector`
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline.ArchiveAllTimelineUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline.ArchiveTimelineItemUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline.GetTimelineEventUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline.UpdateTimelineUseCase
import toothpick.MemberInjector
import toothpick.Scope

class `TimeLineViewModelImpl$$MemberInjector` : MemberInjector<TimeLineViewModelImpl> {
  private val superMemberInjector: MemberInjector<BaseViewModel> = `BaseViewModel$$MemberInjector`();

  override fun inject(target: TimeLineViewModelImpl, scope: Scope?) {
    superMemberInjector.inject(target as BaseViewModel, scope);
    // scope is nullable in the interface but dereferenced with !!, so a null scope throws
    // NullPointerException here, after the superclass injection has already run.
    target.updateTimelineUseCase = scope!!.getInstance(UpdateTimelineUseCase::class.java)
    target.getTimelineUseCase = scope.getInstance(GetTimelineEventUseCase::class.java)
    target.archiveAllTimelineUseCase = scope.getInstance(ArchiveAllTimelineUseCase::class.java)
    target.archiveTimelineItemUseCase = scope.getInstance(ArchiveTimelineItemUseCase::class.java)
  }
}
