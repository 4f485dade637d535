/*
 * Builds GetTopProceduresUseCase for Toothpick. createInstance calls the no-argument constructor,
 * then has the member injector set both DAO fields. getTargetScope returns the caller's scope
 * unchanged, so those DAOs come from that same scope.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.procedures

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

@Suppress("ClassName")
class `GetTopProceduresUseCase$$Factory` : Factory<GetTopProceduresUseCase> {

  private val memberInjector: MemberInjector<GetTopProceduresUseCase> = `GetTopProceduresUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): GetTopProceduresUseCase {
    val targetScope = getTargetScope(scope)
    val gtpuc = GetTopProceduresUseCase()
    memberInjector.inject(gtpuc, targetScope)
    return gtpuc
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both annotation checks return false, so Toothpick treats this use case as unscoped rather than
   * as a singleton of any scope.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }
}
