/*
 * Builds GetAllProceduresUseCase for Toothpick. createInstance calls the no-argument constructor,
 * then passes the new object to the member injector, which fills its fields. getTargetScope
 * returns the caller's scope unchanged, so the dependencies come from that same scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.procedures

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `GetAllProceduresUseCase$$Factory` : Factory<GetAllProceduresUseCase> {

  private val memberInjector: MemberInjector<GetAllProceduresUseCase> = `GetAllProceduresUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): GetAllProceduresUseCase {
    val targetScope = getTargetScope(scope)
    val gapuc = GetAllProceduresUseCase()
    memberInjector.inject(gapuc, targetScope)
    return gapuc
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both annotation checks return false, so Toothpick treats the use case as unscoped and does not
   * bind it as a singleton in any scope.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
