/*
 * Toothpick factory for GetTimelineEventUseCase. It constructs the object and injects its single
 * field through the member injector, using the scope it was given. With both annotation checks
 * false, every lookup gets a newly built instance.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("unused")
class `GetTimelineEventUseCase$$Factory` : Factory<GetTimelineEventUseCase> {

  override fun createInstance(scope: Scope): GetTimelineEventUseCase {
    val scope: Scope = getTargetScope(scope)
    var gteuc: GetTimelineEventUseCase = GetTimelineEventUseCase()
    memberInjector.inject(gteuc, scope)
    return gteuc
  }


  private val memberInjector: MemberInjector<GetTimelineEventUseCase> = `GetTimelineEventUseCase$$MemberInjector`()

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
