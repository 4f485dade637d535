package com.mivaro.bnum.digiposteplus.core.repository.usecase.login

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * Supplies CheckHealthUseCase to Toothpick by constructing it and then injecting its client field
 * through the member injector, in that order.
 */
class `CheckHealthUseCase$$Factory` : Factory<CheckHealthUseCase> {
  private var memberInjector: MemberInjector<CheckHealthUseCase> = `CheckHealthUseCase$$MemberInjector`()

  override fun createInstance(scope: Scope): CheckHealthUseCase {
    val targetScope = getTargetScope(scope)
    val checkHealthUseCase = CheckHealthUseCase()
    // Injection must finish before the instance is returned, or checkHealth would hit an
    // uninitialised client.
    memberInjector.inject(checkHealthUseCase, targetScope)
    return checkHealthUseCase
  }

  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  /**
   * Both flags are false, so no single instance is kept in the scope and each request builds a
   * fresh one.
   */
  override fun hasScopeAnnotation() = false

  override fun hasProvidesSingletonInScopeAnnotation() = false
}
