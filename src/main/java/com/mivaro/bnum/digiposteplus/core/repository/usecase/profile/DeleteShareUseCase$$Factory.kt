/*
 * Produces DeleteShareUseCase objects for a Toothpick scope. The object is created with no
 * arguments, and the member injector sets its rest client. Both flags are false and the incoming
 * scope is kept.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.profile

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `DeleteShareUseCase$$Factory` : Factory<DeleteShareUseCase> {
  private val memberInjector : MemberInjector<DeleteShareUseCase> = `DeleteShareUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): DeleteShareUseCase? {
    val scope = getTargetScope(scope)
    val deleteShareUseCase = DeleteShareUseCase()
    // The lateinit client is set here, before deleteShare can be called.
    memberInjector.inject(deleteShareUseCase, scope)
    return deleteShareUseCase
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }
}
