/*
 * Creates UpdateTimelineUseCase for Toothpick. It calls the constructor and then runs the member
 * injector in the unchanged caller scope, so all three lateinit fields are filled. Neither
 * annotation check is true, so a new object is built on each request.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.home.timeline

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("unused")
class `UpdateTimelineUseCase$$Factory` : Factory<UpdateTimelineUseCase> {

  override fun createInstance(scope: Scope): UpdateTimelineUseCase {
    val scope: Scope = getTargetScope(scope)
    var utuc: UpdateTimelineUseCase = UpdateTimelineUseCase()
    memberInjector.inject(utuc, scope)
    return utuc
  }


  private val memberInjector: MemberInjector<UpdateTimelineUseCase> = `UpdateTimelineUseCase$$MemberInjector`()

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
