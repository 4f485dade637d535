/*
 * Toothpick factory for LogoutLpcUseCase: it constructs the use case, then passes it to the
 * generated member injector, which sets its client field; no scope annotation or singleton is
 * declared.
 */
package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

class `LogoutLpcUseCase$$Factory` : Factory<LogoutLpcUseCase> {
  private val memberInjector: MemberInjector<LogoutLpcUseCase> = `LogoutLpcUseCase$$MemberInjector`()

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Injection must happen before the instance is returned, because logout reads the lateinit
   * client and would throw if it were unset.
   */
  override fun createInstance(scope: Scope): LogoutLpcUseCase {
    val targetScope = getTargetScope(scope)
    val lluc = LogoutLpcUseCase()
    memberInjector.inject(lluc, targetScope)
    return lluc
  }

  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
