/*
 * Toothpick factory for StubsUpdatedTimelineEventUseCase. createInstance builds the subclass, then
 * injects it with the ReadAssetUseCase member injector. That injector fills only the fields
 * declared on ReadAssetUseCase, which is enough here because the subclass declares none of its
 * own. As with the other factories, the caller's scope is used and no instance is cached.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import com.mivaro.bnum.digiposteplus.core.repository.usecase.ReadAssetUseCase
import com.mivaro.bnum.digiposteplus.core.repository.usecase.`ReadAssetUseCase$$MemberInjector`
import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("unused")
class `StubsUpdatedTimelineEventUseCase$$Factory` : Factory<StubsUpdatedTimelineEventUseCase> {

  override fun createInstance(scope: Scope): StubsUpdatedTimelineEventUseCase {
    val scope: Scope = getTargetScope(scope)
    var suteuc: StubsUpdatedTimelineEventUseCase = StubsUpdatedTimelineEventUseCase()
    memberInjector.inject(suteuc, scope)
    return suteuc
  }


  private val memberInjector: MemberInjector<ReadAssetUseCase> = `ReadAssetUseCase$$MemberInjector`()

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
