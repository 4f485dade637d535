package com.mivaro.bnum.digiposteplus.core.repository.usecase.help.faq

import toothpick.Factory
import toothpick.MemberInjector
import toothpick.Scope

/**
 * This class is the Toothpick auto-generated factory for the [UpdateFAQUseCase] class.
 *
 * DO NOT MODIFY THIS CLASS MANUALLY !
 *
 * scopes annotations = []
 */
class `UpdateFAQUseCase$$Factory` : Factory<UpdateFAQUseCase> {
  /* Member injector for this class*/
  private val memberInjector : MemberInjector<UpdateFAQUseCase> = `UpdateFAQUseCase$$MemberInjector`()

  /**
   * Constructs with no arguments, then injects both fields. update() throws if it is used before
   * inject returns.
   */
  override fun createInstance(scope: Scope): UpdateFAQUseCase {
      val targetScope = getTargetScope(scope)
      val updateFAQUseCase = UpdateFAQUseCase()

      memberInjector.inject(updateFAQUseCase, targetScope)
      return updateFAQUseCase
    }

  /**
   * With no scope annotation, the caller's scope is used unchanged.
   */
  override fun getTargetScope(scope: Scope): Scope {
    return scope
  }

  override fun hasScopeAnnotation(): Boolean {
    return false
  }

  /**
   * Returns false, so each request builds a new instance rather than one cached in the scope.
   */
  override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
    return false
  }
}
